/*
 * Inflates or wraps the fragment_authenticator layout and exposes its views as typed final fields,
 * so callers need no ID lookups or casts of their own. Both inflate overloads end in bind, which
 * resolves every required child by ID, throws a NullPointerException naming the first absent ID,
 * and only then calls the private constructor. The search bar is held as a nested
 * SearchbarLayoutBinding built from the view found under faSearchBar, so its inner views are
 * reached through that object.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.miterio.authenticator.R;

public final class FragmentAuthenticatorBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, cast to CoordinatorLayout in bind and exposed only through
   * getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout faCodeItemState;

  @NonNull
  public final ConstraintLayout faCodeItemStateEmpty;

  @NonNull
  public final MaterialButton faEnterManually;

  @NonNull
  public final ConstraintLayout faFabContainer;

  @NonNull
  public final ExtendedFloatingActionButton faFabEnterManually;

  @NonNull
  public final ExtendedFloatingActionButton faFabImportCsv;

  @NonNull
  public final ExtendedFloatingActionButton faFabNew2Fa;

  @NonNull
  public final ExtendedFloatingActionButton faFabNewFolder;

  @NonNull
  public final ExtendedFloatingActionButton faFabScanQR;

  @NonNull
  public final RecyclerView faItemsRv;

  @NonNull
  public final TextView faLowerString;

  @NonNull
  public final ProgressBar faProgressBar;

  @NonNull
  public final MaterialButton faScanQr;

  /**
   * Holds a nested binding rather than a View: bind finds the included view by ID and wraps it
   * with SearchbarLayoutBinding.bind.
   */
  @NonNull
  public final SearchbarLayoutBinding faSearchBar;

  @NonNull
  public final TextView faSearchEmpty;

  @NonNull
  public final TextView faUpperString;

  @NonNull
  public final AppCompatImageView fsuAppIcon;

  /**
   * Private, so an instance can only come from bind or an inflate overload, and bind checks every
   * argument for null before calling it.
   */
  private FragmentAuthenticatorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout faCodeItemState, @NonNull ConstraintLayout faCodeItemStateEmpty,
      @NonNull MaterialButton faEnterManually, @NonNull ConstraintLayout faFabContainer,
      @NonNull ExtendedFloatingActionButton faFabEnterManually,
      @NonNull ExtendedFloatingActionButton faFabImportCsv,
      @NonNull ExtendedFloatingActionButton faFabNew2Fa,
      @NonNull ExtendedFloatingActionButton faFabNewFolder,
      @NonNull ExtendedFloatingActionButton faFabScanQR, @NonNull RecyclerView faItemsRv,
      @NonNull TextView faLowerString, @NonNull ProgressBar faProgressBar,
      @NonNull MaterialButton faScanQr, @NonNull SearchbarLayoutBinding faSearchBar,
      @NonNull TextView faSearchEmpty, @NonNull TextView faUpperString,
      @NonNull AppCompatImageView fsuAppIcon) {
    this.rootView = rootView;
    this.faCodeItemState = faCodeItemState;
    this.faCodeItemStateEmpty = faCodeItemStateEmpty;
    this.faEnterManually = faEnterManually;
    this.faFabContainer = faFabContainer;
    this.faFabEnterManually = faFabEnterManually;
    this.faFabImportCsv = faFabImportCsv;
    this.faFabNew2Fa = faFabNew2Fa;
    this.faFabNewFolder = faFabNewFolder;
    this.faFabScanQR = faFabScanQR;
    this.faItemsRv = faItemsRv;
    this.faLowerString = faLowerString;
    this.faProgressBar = faProgressBar;
    this.faScanQr = faScanQr;
    this.faSearchBar = faSearchBar;
    this.faSearchEmpty = faSearchEmpty;
    this.faUpperString = faUpperString;
    this.fsuAppIcon = fsuAppIcon;
  }

  /**
   * Returns the exact view that bind received, not a copy or wrapper, so it is the view to place
   * in or return to the screen's hierarchy.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes get no parent to
   * be resolved against, and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentAuthenticatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * then called on it.
   */
  @NonNull
  public static FragmentAuthenticatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params for the root
    // while leaving attachment to the explicit addView below, so root is always the layout's own
    // top view.
    View root = inflater.inflate(R.layout.fragment_authenticator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view surfaces here as bind's NullPointerException, after inflation and any addView
    // have already taken place.
    return bind(root);
  }

  /**
   * rootView must be the layout's CoordinatorLayout root; if it is some other type, the final cast
   * throws ClassCastException, but only after all lookups have succeeded.
   */
  @NonNull
  public static FragmentAuthenticatorBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Labeled block used as a forward jump: any break leaves it with id still holding the ID that
    // failed, skipping the constructor and reaching the throw.
    missingId: {
      // id is set before each lookup so that on failure the message names this view; setting it
      // after the lookup would report the previous ID instead.
      id = R.id.faCodeItemState;
      AppBarLayout faCodeItemState = ViewBindings.findChildViewById(rootView, id);
      if (faCodeItemState == null) {
        break missingId;
      }

      id = R.id.faCodeItemStateEmpty;
      ConstraintLayout faCodeItemStateEmpty = ViewBindings.findChildViewById(rootView, id);
      if (faCodeItemStateEmpty == null) {
        break missingId;
      }

      id = R.id.fa_enter_manually;
      MaterialButton faEnterManually = ViewBindings.findChildViewById(rootView, id);
      if (faEnterManually == null) {
        break missingId;
      }

      id = R.id.faFabContainer;
      ConstraintLayout faFabContainer = ViewBindings.findChildViewById(rootView, id);
      if (faFabContainer == null) {
        break missingId;
      }

      id = R.id.faFabEnterManually;
      ExtendedFloatingActionButton faFabEnterManually = ViewBindings.findChildViewById(rootView, id);
      if (faFabEnterManually == null) {
        break missingId;
      }

      id = R.id.faFabImportCsv;
      ExtendedFloatingActionButton faFabImportCsv = ViewBindings.findChildViewById(rootView, id);
      if (faFabImportCsv == null) {
        break missingId;
      }

      id = R.id.fa_fab_new_2_fa;
      ExtendedFloatingActionButton faFabNew2Fa = ViewBindings.findChildViewById(rootView, id);
      if (faFabNew2Fa == null) {
        break missingId;
      }

      id = R.id.faFabNewFolder;
      ExtendedFloatingActionButton faFabNewFolder = ViewBindings.findChildViewById(rootView, id);
      if (faFabNewFolder == null) {
        break missingId;
      }

      id = R.id.faFabScanQR;
      ExtendedFloatingActionButton faFabScanQR = ViewBindings.findChildViewById(rootView, id);
      if (faFabScanQR == null) {
        break missingId;
      }

      id = R.id.fa_items_rv;
      RecyclerView faItemsRv = ViewBindings.findChildViewById(rootView, id);
      if (faItemsRv == null) {
        break missingId;
      }

      id = R.id.faLowerString;
      TextView faLowerString = ViewBindings.findChildViewById(rootView, id);
      if (faLowerString == null) {
        break missingId;
      }

      id = R.id.faProgressBar;
      ProgressBar faProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (faProgressBar == null) {
        break missingId;
      }

      id = R.id.fa_scan_qr;
      MaterialButton faScanQr = ViewBindings.findChildViewById(rootView, id);
      if (faScanQr == null) {
        break missingId;
      }

      id = R.id.faSearchBar;
      // Looked up as a plain View because it only serves as input to the nested binding below.
      View faSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (faSearchBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from the nested bind appears ahead of
      // the checks for faSearchEmpty, faUpperString and fsuAppIcon.
      SearchbarLayoutBinding binding_faSearchBar = SearchbarLayoutBinding.bind(faSearchBar);

      id = R.id.faSearchEmpty;
      TextView faSearchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (faSearchEmpty == null) {
        break missingId;
      }

      id = R.id.faUpperString;
      TextView faUpperString = ViewBindings.findChildViewById(rootView, id);
      if (faUpperString == null) {
        break missingId;
      }

      id = R.id.fsuAppIcon;
      AppCompatImageView fsuAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (fsuAppIcon == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null.
      return new FragmentAuthenticatorBinding((CoordinatorLayout) rootView, faCodeItemState,
          faCodeItemStateEmpty, faEnterManually, faFabContainer, faFabEnterManually, faFabImportCsv,
          faFabNew2Fa, faFabNewFolder, faFabScanQR, faItemsRv, faLowerString, faProgressBar,
          faScanQr, binding_faSearchBar, faSearchEmpty, faUpperString, fsuAppIcon);
    }
    // getResourceName turns the numeric id into its full package:type/entry name; for example, an
    // absent fa_items_rv gives a name ending in id/fa_items_rv. It throws
    // Resources.NotFoundException itself if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception signals that the layout lacks a view this class requires, so the layout file
    // and this binding no longer match.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
