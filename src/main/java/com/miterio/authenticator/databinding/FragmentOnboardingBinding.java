/*
 * Binds the views of the fragment_onboarding layout to typed, final fields so callers can reach
 * each widget without their own id lookups. The inflate overloads inflate that layout and pass its
 * root to bind. bind looks up every required child id in a fixed order. If all lookups succeed, it
 * passes the views to the private constructor. Otherwise it throws, naming the first id it could
 * not find. Nothing here re-reads the view tree after bind returns, so the fields keep pointing at
 * the views found at bind time even if the hierarchy is later changed.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.miterio.authenticator.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * holding one means every field below was found and is non-null.
 */
public final class FragmentOnboardingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it receives to ConstraintLayout,
   * so the layout's root must be that class or binding fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field's declared type must match, or be a supertype of, the class the layout
   * declares for that id. findChildViewById returns a generic type that is cast on assignment, so
   * a mismatch fails inside bind with a ClassCastException rather than here.
   */
  @NonNull
  public final MaterialButton allowCameraButton;

  /**
   * CircularProgressBar comes from an external library; this class only stores the reference and
   * sets nothing on it.
   */
  @NonNull
  public final CircularProgressBar circularProgress;

  @NonNull
  public final CircularProgressBar circularProgressBackground;

  @NonNull
  public final FrameLayout circularProgressContainer;

  @NonNull
  public final CardView emptyButtonSkip;

  @NonNull
  public final ConstraintLayout emptyContainer;

  @NonNull
  public final TextView emptySubTitle;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final ImageView foBigImage;

  @NonNull
  public final ConstraintLayout foButtonsContainer;

  @NonNull
  public final ConstraintLayout foCardContainer;

  @NonNull
  public final TextView foCardSubTitle;

  @NonNull
  public final TextView foCardTitle;

  @NonNull
  public final ImageView foCloudSyncImage;

  @NonNull
  public final MaterialButton foContinue;

  @NonNull
  public final ConstraintLayout foErrorContainer;

  @NonNull
  public final CardView foImageContainer;

  @NonNull
  public final ConstraintLayout foImageContainerConstraints;

  @NonNull
  public final ConstraintLayout foListContainer;

  @NonNull
  public final ConstraintLayout foLoadingContainer;

  @NonNull
  public final ImageView foPasswordImage;

  @NonNull
  public final ConstraintLayout foQRtContainer;

  @NonNull
  public final TextView foSubTitle;

  @NonNull
  public final ConstraintLayout foTextsContainer;

  @NonNull
  public final TextView foTitle;

  /**
   * Guideline is a ConstraintLayout helper that is never drawn; other views in the layout are
   * constrained to its position, so changing its attributes moves those views.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * A second Guideline, found and stored the same way as guideline; both ids must exist in the
   * layout for bind to succeed.
   */
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final LinearProgressIndicator horizontalProgress;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView name;

  @NonNull
  public final FrameLayout permissionRequiredContainer;

  @NonNull
  public final TextView permissionText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressServices;

  @NonNull
  public final ConstraintLayout progressServicesContainer;

  @NonNull
  public final ConstraintLayout qrBottomContainer;

  @NonNull
  public final ConstraintLayout qrButtonsContainer;

  @NonNull
  public final ImageView qrCodeImageView;

  @NonNull
  public final CardView qrImportButton;

  @NonNull
  public final CardView qrPermissionNeeded;

  @NonNull
  public final CardView qrScannerContainer;

  @NonNull
  public final FrameLayout scannerViewContainer;

  @NonNull
  public final MaterialCardView searchContainer;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView serviceIcon;

  @NonNull
  public final ImageView serviceTopIcon;

  /**
   * Flow is a ConstraintLayout virtual-layout helper, not a container. It arranges sibling views
   * it references by id, so views meant to be laid out by it are added to the parent
   * ConstraintLayout and referenced, rather than added as its children.
   */
  @NonNull
  public final Flow servicesContainer;

  @NonNull
  public final ConstraintLayout servicesContainerLayout;

  /**
   * NestedScrollView can host only one direct child; whatever is scrolled must sit inside that
   * single child in the layout.
   */
  @NonNull
  public final NestedScrollView servicesScrollView;

  @NonNull
  public final MaterialButton skipButton;

  @NonNull
  public final MaterialButton skipButtonServices;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final ImageView topIcon;

  /**
   * Every argument is assigned to the field of the same name. Many arguments share a type (about
   * fifteen ConstraintLayout and several TextView and ImageView parameters), so swapping two of
   * them in this list or in bind's call would still compile but bind the wrong widgets.
   */
  private FragmentOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton allowCameraButton, @NonNull CircularProgressBar circularProgress,
      @NonNull CircularProgressBar circularProgressBackground,
      @NonNull FrameLayout circularProgressContainer, @NonNull CardView emptyButtonSkip,
      @NonNull ConstraintLayout emptyContainer, @NonNull TextView emptySubTitle,
      @NonNull TextView emptyTitle, @NonNull ImageView foBigImage,
      @NonNull ConstraintLayout foButtonsContainer, @NonNull ConstraintLayout foCardContainer,
      @NonNull TextView foCardSubTitle, @NonNull TextView foCardTitle,
      @NonNull ImageView foCloudSyncImage, @NonNull MaterialButton foContinue,
      @NonNull ConstraintLayout foErrorContainer, @NonNull CardView foImageContainer,
      @NonNull ConstraintLayout foImageContainerConstraints,
      @NonNull ConstraintLayout foListContainer, @NonNull ConstraintLayout foLoadingContainer,
      @NonNull ImageView foPasswordImage, @NonNull ConstraintLayout foQRtContainer,
      @NonNull TextView foSubTitle, @NonNull ConstraintLayout foTextsContainer,
      @NonNull TextView foTitle, @NonNull Guideline guideline,
      @NonNull Guideline guidelineCenter, @NonNull LinearProgressIndicator horizontalProgress,
      @NonNull TextView loadingText, @NonNull TextView name,
      @NonNull FrameLayout permissionRequiredContainer, @NonNull TextView permissionText,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressServices,
      @NonNull ConstraintLayout progressServicesContainer,
      @NonNull ConstraintLayout qrBottomContainer, @NonNull ConstraintLayout qrButtonsContainer,
      @NonNull ImageView qrCodeImageView, @NonNull CardView qrImportButton,
      @NonNull CardView qrPermissionNeeded, @NonNull CardView qrScannerContainer,
      @NonNull FrameLayout scannerViewContainer, @NonNull MaterialCardView searchContainer,
      @NonNull EditText searchEditText, @NonNull ImageView serviceIcon,
      @NonNull ImageView serviceTopIcon, @NonNull Flow servicesContainer,
      @NonNull ConstraintLayout servicesContainerLayout,
      @NonNull NestedScrollView servicesScrollView, @NonNull MaterialButton skipButton,
      @NonNull MaterialButton skipButtonServices, @NonNull ConstraintLayout topContainer,
      @NonNull ImageView topIcon) {
    // Plain reference stores: the constructor neither changes the views nor checks them again,
    // relying on bind having already rejected nulls.
    this.rootView = rootView;
    this.allowCameraButton = allowCameraButton;
    this.circularProgress = circularProgress;
    this.circularProgressBackground = circularProgressBackground;
    this.circularProgressContainer = circularProgressContainer;
    this.emptyButtonSkip = emptyButtonSkip;
    this.emptyContainer = emptyContainer;
    this.emptySubTitle = emptySubTitle;
    this.emptyTitle = emptyTitle;
    this.foBigImage = foBigImage;
    this.foButtonsContainer = foButtonsContainer;
    this.foCardContainer = foCardContainer;
    this.foCardSubTitle = foCardSubTitle;
    this.foCardTitle = foCardTitle;
    this.foCloudSyncImage = foCloudSyncImage;
    this.foContinue = foContinue;
    this.foErrorContainer = foErrorContainer;
    this.foImageContainer = foImageContainer;
    this.foImageContainerConstraints = foImageContainerConstraints;
    this.foListContainer = foListContainer;
    this.foLoadingContainer = foLoadingContainer;
    this.foPasswordImage = foPasswordImage;
    this.foQRtContainer = foQRtContainer;
    this.foSubTitle = foSubTitle;
    this.foTextsContainer = foTextsContainer;
    this.foTitle = foTitle;
    this.guideline = guideline;
    this.guidelineCenter = guidelineCenter;
    this.horizontalProgress = horizontalProgress;
    this.loadingText = loadingText;
    this.name = name;
    this.permissionRequiredContainer = permissionRequiredContainer;
    this.permissionText = permissionText;
    this.progressBar = progressBar;
    this.progressServices = progressServices;
    this.progressServicesContainer = progressServicesContainer;
    this.qrBottomContainer = qrBottomContainer;
    this.qrButtonsContainer = qrButtonsContainer;
    this.qrCodeImageView = qrCodeImageView;
    this.qrImportButton = qrImportButton;
    this.qrPermissionNeeded = qrPermissionNeeded;
    this.qrScannerContainer = qrScannerContainer;
    this.scannerViewContainer = scannerViewContainer;
    this.searchContainer = searchContainer;
    this.searchEditText = searchEditText;
    this.serviceIcon = serviceIcon;
    this.serviceTopIcon = serviceTopIcon;
    this.servicesContainer = servicesContainer;
    this.servicesContainerLayout = servicesContainerLayout;
    this.servicesScrollView = servicesScrollView;
    this.skipButton = skipButton;
    this.skipButtonServices = skipButtonServices;
    this.topContainer = topContainer;
    this.topIcon = topIcon;
  }

  /**
   * Returns the same ConstraintLayout that bind received. Its covariant return type lets callers
   * use ConstraintLayout methods without casting, while still satisfying the ViewBinding contract
   * of returning a View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater ignores the
   * root element's layout_width and layout_height, so the root gets default layout params until it
   * is added somewhere.
   */
  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent may be true only when parent is non-null, because the parent is
   * dereferenced directly in that case.
   */
  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when the caller asked to attach. With true,
    // LayoutInflater returns the parent instead of the inflated root, and bind would then search
    // and cast the parent. Passing parent here still lets the root's layout params be built for
    // that parent type.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so root stays the layout's own top view and is
      // appended as the last child of parent.
      parent.addView(root);
    }
    // Any missing id makes this throw after inflation and, when attachToParent was true, after
    // root is already added to parent. A failure can therefore leave the inflated tree attached.
    return bind(root);
  }

  /**
   * Looks up each required id among the descendants of rootView, not matching rootView itself, and
   * returns a binding only when all of them are present. The ids are checked in alphabetical order
   * of their names, and the first one not found stops the search. For example, if both foTitle and
   * topIcon are absent, the exception names foTitle and topIcon is never looked up. rootView must
   * be a ConstraintLayout.
   */
  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed, which the error message needs.
    int id;
    // Labeled block used as a forward jump. Every failed lookup breaks out of it, skipping the
    // return, so control reaches the throw only when some id was not found. Success always leaves
    // through the return inside.
    missingId: {
      id = R.id.allowCameraButton;
      // findChildViewById searches the children of rootView and their subtrees. A view with this
      // id directly on rootView itself would not be matched.
      MaterialButton allowCameraButton = ViewBindings.findChildViewById(rootView, id);
      // Each null check below follows the same pattern: set id, look it up, break on null. Adding
      // a new required view means adding one such step and a matching constructor argument and
      // field.
      if (allowCameraButton == null) {
        break missingId;
      }

      id = R.id.circularProgress;
      CircularProgressBar circularProgress = ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }

      id = R.id.circularProgressBackground;
      CircularProgressBar circularProgressBackground = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBackground == null) {
        break missingId;
      }

      id = R.id.circularProgressContainer;
      FrameLayout circularProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressContainer == null) {
        break missingId;
      }

      id = R.id.emptyButtonSkip;
      CardView emptyButtonSkip = ViewBindings.findChildViewById(rootView, id);
      if (emptyButtonSkip == null) {
        break missingId;
      }

      id = R.id.emptyContainer;
      ConstraintLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.emptySubTitle;
      TextView emptySubTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptySubTitle == null) {
        break missingId;
      }

      id = R.id.emptyTitle;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.foBigImage;
      ImageView foBigImage = ViewBindings.findChildViewById(rootView, id);
      if (foBigImage == null) {
        break missingId;
      }

      id = R.id.foButtonsContainer;
      ConstraintLayout foButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (foButtonsContainer == null) {
        break missingId;
      }

      id = R.id.foCardContainer;
      ConstraintLayout foCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (foCardContainer == null) {
        break missingId;
      }

      id = R.id.foCardSubTitle;
      TextView foCardSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (foCardSubTitle == null) {
        break missingId;
      }

      id = R.id.foCardTitle;
      TextView foCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (foCardTitle == null) {
        break missingId;
      }

      id = R.id.foCloudSyncImage;
      ImageView foCloudSyncImage = ViewBindings.findChildViewById(rootView, id);
      if (foCloudSyncImage == null) {
        break missingId;
      }

      id = R.id.foContinue;
      MaterialButton foContinue = ViewBindings.findChildViewById(rootView, id);
      if (foContinue == null) {
        break missingId;
      }

      id = R.id.foErrorContainer;
      ConstraintLayout foErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (foErrorContainer == null) {
        break missingId;
      }

      id = R.id.foImageContainer;
      CardView foImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (foImageContainer == null) {
        break missingId;
      }

      id = R.id.foImageContainerConstraints;
      ConstraintLayout foImageContainerConstraints = ViewBindings.findChildViewById(rootView, id);
      if (foImageContainerConstraints == null) {
        break missingId;
      }

      id = R.id.foListContainer;
      ConstraintLayout foListContainer = ViewBindings.findChildViewById(rootView, id);
      if (foListContainer == null) {
        break missingId;
      }

      id = R.id.foLoadingContainer;
      ConstraintLayout foLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (foLoadingContainer == null) {
        break missingId;
      }

      id = R.id.foPasswordImage;
      ImageView foPasswordImage = ViewBindings.findChildViewById(rootView, id);
      if (foPasswordImage == null) {
        break missingId;
      }

      id = R.id.foQRtContainer;
      ConstraintLayout foQRtContainer = ViewBindings.findChildViewById(rootView, id);
      if (foQRtContainer == null) {
        break missingId;
      }

      id = R.id.foSubTitle;
      TextView foSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (foSubTitle == null) {
        break missingId;
      }

      id = R.id.foTextsContainer;
      ConstraintLayout foTextsContainer = ViewBindings.findChildViewById(rootView, id);
      if (foTextsContainer == null) {
        break missingId;
      }

      id = R.id.foTitle;
      TextView foTitle = ViewBindings.findChildViewById(rootView, id);
      if (foTitle == null) {
        break missingId;
      }

      // Guidelines are found like any other view, so removing the guideline from the layout makes
      // bind throw even though it draws nothing.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.horizontalProgress;
      LinearProgressIndicator horizontalProgress = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProgress == null) {
        break missingId;
      }

      id = R.id.loadingText;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // The id is the bare resource name "name"; it is resolved through R.id like the others and
      // needs no special handling.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.permissionRequiredContainer;
      FrameLayout permissionRequiredContainer = ViewBindings.findChildViewById(rootView, id);
      if (permissionRequiredContainer == null) {
        break missingId;
      }

      id = R.id.permissionText;
      TextView permissionText = ViewBindings.findChildViewById(rootView, id);
      if (permissionText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressServices;
      ProgressBar progressServices = ViewBindings.findChildViewById(rootView, id);
      if (progressServices == null) {
        break missingId;
      }

      id = R.id.progressServicesContainer;
      ConstraintLayout progressServicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressServicesContainer == null) {
        break missingId;
      }

      id = R.id.qrBottomContainer;
      ConstraintLayout qrBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (qrBottomContainer == null) {
        break missingId;
      }

      id = R.id.qrButtonsContainer;
      ConstraintLayout qrButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (qrButtonsContainer == null) {
        break missingId;
      }

      id = R.id.qrCodeImageView;
      ImageView qrCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImageView == null) {
        break missingId;
      }

      id = R.id.qrImportButton;
      CardView qrImportButton = ViewBindings.findChildViewById(rootView, id);
      if (qrImportButton == null) {
        break missingId;
      }

      id = R.id.qrPermissionNeeded;
      CardView qrPermissionNeeded = ViewBindings.findChildViewById(rootView, id);
      if (qrPermissionNeeded == null) {
        break missingId;
      }

      id = R.id.qrScannerContainer;
      CardView qrScannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (qrScannerContainer == null) {
        break missingId;
      }

      id = R.id.scannerViewContainer;
      FrameLayout scannerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (scannerViewContainer == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      MaterialCardView searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.serviceIcon;
      ImageView serviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceIcon == null) {
        break missingId;
      }

      id = R.id.serviceTopIcon;
      ImageView serviceTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceTopIcon == null) {
        break missingId;
      }

      // Found and cast to Flow; if the layout declared a different class for this id, the
      // assignment here throws ClassCastException instead of returning null, so the missing-id
      // path is not taken.
      id = R.id.servicesContainer;
      Flow servicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (servicesContainer == null) {
        break missingId;
      }

      id = R.id.servicesContainerLayout;
      ConstraintLayout servicesContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (servicesContainerLayout == null) {
        break missingId;
      }

      id = R.id.servicesScrollView;
      NestedScrollView servicesScrollView = ViewBindings.findChildViewById(rootView, id);
      if (servicesScrollView == null) {
        break missingId;
      }

      id = R.id.skipButton;
      MaterialButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.skipButtonServices;
      MaterialButton skipButtonServices = ViewBindings.findChildViewById(rootView, id);
      if (skipButtonServices == null) {
        break missingId;
      }

      id = R.id.topContainer;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // Last lookup in the sequence. It runs only when all earlier ids were found, so a missing
      // topIcon is reported only when every other view exists.
      id = R.id.topIcon;
      ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast of rootView happens here,
      // after all lookups, so a root that is not a ConstraintLayout fails only once all children
      // have been found.
      return new FragmentOnboardingBinding((ConstraintLayout) rootView, allowCameraButton,
          circularProgress, circularProgressBackground, circularProgressContainer, emptyButtonSkip,
          emptyContainer, emptySubTitle, emptyTitle, foBigImage, foButtonsContainer, foCardContainer,
          foCardSubTitle, foCardTitle, foCloudSyncImage, foContinue, foErrorContainer,
          foImageContainer, foImageContainerConstraints, foListContainer, foLoadingContainer,
          foPasswordImage, foQRtContainer, foSubTitle, foTextsContainer, foTitle, guideline,
          guidelineCenter, horizontalProgress, loadingText, name, permissionRequiredContainer,
          permissionText, progressBar, progressServices, progressServicesContainer,
          qrBottomContainer, qrButtonsContainer, qrCodeImageView, qrImportButton, qrPermissionNeeded,
          qrScannerContainer, scannerViewContainer, searchContainer, searchEditText, serviceIcon,
          serviceTopIcon, servicesContainer, servicesContainerLayout, servicesScrollView,
          skipButton, skipButtonServices, topContainer, topIcon);
    }
    // Reached only through a break. getResourceName turns the failed id into its full resource
    // name, formatted as package, type and entry: a missing topIcon becomes
    // "com.miterio.authenticator:id/topIcon".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals a required view that was null. With the example above the
    // message reads "Missing required view with ID: com.miterio.authenticator:id/topIcon", naming
    // only the first missing id even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
