/*
 * Inflates or wraps the fragment_close_app_bottom_sheet layout, exposing two MaterialButtons, a
 * FrameLayout, a TextView and the root ConstraintLayout as typed fields. Unlike the other views,
 * fcabsContainer is not found by ID: bind casts the root itself, so fcabsContainer and getRoot()
 * return the same object.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.miterio.authenticator.R;

public final class FragmentCloseAppBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton fcabsButtonCancel;

  @NonNull
  public final MaterialButton fcabsButtonClose;

  @NonNull
  public final ConstraintLayout fcabsContainer;

  /**
   * A FrameLayout whose children are not bound here, so anything a caller places inside it is
   * outside this binding.
   */
  @NonNull
  public final FrameLayout fcabsNativeAd;

  @NonNull
  public final TextView fcabsTextTitle;

  /**
   * Private; instances come only from bind, which passes the root twice, as rootView and as
   * fcabsContainer.
   */
  private FragmentCloseAppBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton fcabsButtonCancel, @NonNull MaterialButton fcabsButtonClose,
      @NonNull ConstraintLayout fcabsContainer, @NonNull FrameLayout fcabsNativeAd,
      @NonNull TextView fcabsTextTitle) {
    this.rootView = rootView;
    this.fcabsButtonCancel = fcabsButtonCancel;
    this.fcabsButtonClose = fcabsButtonClose;
    this.fcabsContainer = fcabsContainer;
    this.fcabsNativeAd = fcabsNativeAd;
    this.fcabsTextTitle = fcabsTextTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCloseAppBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloseAppBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, so root is the layout's top view and attaching happens only
    // through the addView call below.
    View root = inflater.inflate(R.layout.fragment_close_app_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloseAppBottomSheetBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.fcabsButtonCancel;
      MaterialButton fcabsButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (fcabsButtonCancel == null) {
        break missingId;
      }

      id = R.id.fcabsButtonClose;
      MaterialButton fcabsButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (fcabsButtonClose == null) {
        break missingId;
      }

      // This cast happens after the two button lookups but before the rest, so a root of the wrong
      // type throws ClassCastException before fcabsNativeAd or fcabsTextTitle are checked.
      ConstraintLayout fcabsContainer = (ConstraintLayout) rootView;

      id = R.id.fcabsNativeAd;
      FrameLayout fcabsNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (fcabsNativeAd == null) {
        break missingId;
      }

      id = R.id.fcabsTextTitle;
      TextView fcabsTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (fcabsTextTitle == null) {
        break missingId;
      }

      return new FragmentCloseAppBottomSheetBinding((ConstraintLayout) rootView, fcabsButtonCancel,
          fcabsButtonClose, fcabsContainer, fcabsNativeAd, fcabsTextTitle);
    }
    // id still holds whichever ID failed, for example fcabsTextTitle, and its full resource name
    // becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
