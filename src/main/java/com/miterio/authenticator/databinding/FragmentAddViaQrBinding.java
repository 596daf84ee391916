/*
 * Holds typed references to the views of the fragment_add_via_qr layout, including a
 * CodeScannerView from the code scanner library and a MaterialButton. The inflate overloads build
 * the tree and pass its root to bind. bind checks for six required children by ID, then calls the
 * private constructor; it can also wrap a tree inflated elsewhere. faqRootView is not looked up
 * like the others: it is the root itself cast to ConstraintLayout, so it and getRoot return the
 * same object.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.budiyev.android.codescanner.CodeScannerView;
import com.google.android.material.button.MaterialButton;
import com.miterio.authenticator.R;

public final class FragmentAddViaQrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout faqRootView;

  @NonNull
  public final CardView favqCameraPermissionMissed;

  @NonNull
  public final TextView favqCameraPermissionMissedSettings;

  @NonNull
  public final TextView favqCameraPermissionMissedTitle;

  @NonNull
  public final ProgressBar favqProgressBar;

  @NonNull
  public final CodeScannerView fqBarcodeFinder;

  @NonNull
  public final MaterialButton fqEnterManually;

  /**
   * Only bind creates instances, and every argument has already been checked for null there.
   */
  private FragmentAddViaQrBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout faqRootView, @NonNull CardView favqCameraPermissionMissed,
      @NonNull TextView favqCameraPermissionMissedSettings,
      @NonNull TextView favqCameraPermissionMissedTitle, @NonNull ProgressBar favqProgressBar,
      @NonNull CodeScannerView fqBarcodeFinder, @NonNull MaterialButton fqEnterManually) {
    this.rootView = rootView;
    this.faqRootView = faqRootView;
    this.favqCameraPermissionMissed = favqCameraPermissionMissed;
    this.favqCameraPermissionMissedSettings = favqCameraPermissionMissedSettings;
    this.favqCameraPermissionMissedTitle = favqCameraPermissionMissedTitle;
    this.favqProgressBar = favqProgressBar;
    this.fqBarcodeFinder = fqBarcodeFinder;
    this.fqEnterManually = fqEnterManually;
  }

  /**
   * Same object as faqRootView, so either reference reaches the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddViaQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static FragmentAddViaQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the layout root; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_add_via_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddViaQrBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break from any check skips the constructor and leaves id naming the view that was not
    // found.
    missingId: {
      // The cast comes first, so a root of another type throws ClassCastException before any child
      // is searched for. No ID is recorded for this step.
      ConstraintLayout faqRootView = (ConstraintLayout) rootView;

      // Setting id before the lookup is what makes the error name correct. For example, if
      // fqBarcodeFinder is absent, the break at its check leaves id equal to R.id.fqBarcodeFinder.
      id = R.id.favqCameraPermissionMissed;
      CardView favqCameraPermissionMissed = ViewBindings.findChildViewById(rootView, id);
      if (favqCameraPermissionMissed == null) {
        break missingId;
      }

      id = R.id.favqCameraPermissionMissedSettings;
      TextView favqCameraPermissionMissedSettings = ViewBindings.findChildViewById(rootView, id);
      if (favqCameraPermissionMissedSettings == null) {
        break missingId;
      }

      id = R.id.favqCameraPermissionMissedTitle;
      TextView favqCameraPermissionMissedTitle = ViewBindings.findChildViewById(rootView, id);
      if (favqCameraPermissionMissedTitle == null) {
        break missingId;
      }

      id = R.id.favqProgressBar;
      ProgressBar favqProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (favqProgressBar == null) {
        break missingId;
      }

      id = R.id.fqBarcodeFinder;
      CodeScannerView fqBarcodeFinder = ViewBindings.findChildViewById(rootView, id);
      if (fqBarcodeFinder == null) {
        break missingId;
      }

      id = R.id.fqEnterManually;
      MaterialButton fqEnterManually = ViewBindings.findChildViewById(rootView, id);
      if (fqEnterManually == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as faqRootView.
      return new FragmentAddViaQrBinding((ConstraintLayout) rootView, faqRootView,
          favqCameraPermissionMissed, favqCameraPermissionMissedSettings,
          favqCameraPermissionMissedTitle, favqProgressBar, fqBarcodeFinder, fqEnterManually);
    }
    // The resource name, for example "com.miterio.authenticator:id/fqEnterManually", identifies
    // the missing view better than its integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so callers handling a malformed layout must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
