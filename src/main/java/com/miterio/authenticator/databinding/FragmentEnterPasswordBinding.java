/*
 * Binds the enter-password layout, R.layout.fragment_enter_password, to typed fields for the
 * title, subtitle, password input, continue button and related views. Callers either inflate
 * through one of the inflate methods, which end in bind, or call bind on an existing tree. bind
 * checks each of the eight required ids in a fixed sequence and stops at the first absent one,
 * throwing with its resource name. As a result, an instance exists only when every field is
 * non-null.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.miterio.authenticator.R;

public final class FragmentEnterPasswordBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, typed as ConstraintLayout to match that override's
   * narrower return type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView fepAppIcon;

  @NonNull
  public final MaterialButton fepContinue;

  @NonNull
  public final TextView fepForgotPassword;

  /**
   * The outer TextInputLayout; the editable text sits in fepPasswordInputString, which bind looks
   * up separately by its own id.
   */
  @NonNull
  public final TextInputLayout fepPasswordInputLayout;

  @NonNull
  public final TextInputEditText fepPasswordInputString;

  @NonNull
  public final ImageView fepRestore;

  @NonNull
  public final TextView fepSubtitle;

  @NonNull
  public final TextView fepTitle;

  private FragmentEnterPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView fepAppIcon, @NonNull MaterialButton fepContinue,
      @NonNull TextView fepForgotPassword, @NonNull TextInputLayout fepPasswordInputLayout,
      @NonNull TextInputEditText fepPasswordInputString, @NonNull ImageView fepRestore,
      @NonNull TextView fepSubtitle, @NonNull TextView fepTitle) {
    this.rootView = rootView;
    this.fepAppIcon = fepAppIcon;
    this.fepContinue = fepContinue;
    this.fepForgotPassword = fepForgotPassword;
    this.fepPasswordInputLayout = fepPasswordInputLayout;
    this.fepPasswordInputString = fepPasswordInputString;
    this.fepRestore = fepRestore;
    this.fepSubtitle = fepSubtitle;
    this.fepTitle = fepTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the inflated root; attaching, when asked for, is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_enter_password, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterPasswordBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id in 'id'.
    int id;
    // Lookups run in field order and each sets id first, so the first failure breaks out with that
    // id. If both fepSubtitle and fepTitle are missing, only R.id.fepSubtitle is reported, since
    // it is checked first.
    missingId: {
      id = R.id.fepAppIcon;
      AppCompatImageView fepAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (fepAppIcon == null) {
        break missingId;
      }

      id = R.id.fepContinue;
      MaterialButton fepContinue = ViewBindings.findChildViewById(rootView, id);
      if (fepContinue == null) {
        break missingId;
      }

      id = R.id.fepForgotPassword;
      TextView fepForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (fepForgotPassword == null) {
        break missingId;
      }

      id = R.id.fepPasswordInputLayout;
      TextInputLayout fepPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fepPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.fepPasswordInputString;
      TextInputEditText fepPasswordInputString = ViewBindings.findChildViewById(rootView, id);
      if (fepPasswordInputString == null) {
        break missingId;
      }

      id = R.id.fepRestore;
      ImageView fepRestore = ViewBindings.findChildViewById(rootView, id);
      if (fepRestore == null) {
        break missingId;
      }

      id = R.id.fepSubtitle;
      TextView fepSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fepSubtitle == null) {
        break missingId;
      }

      id = R.id.fepTitle;
      TextView fepTitle = ViewBindings.findChildViewById(rootView, id);
      if (fepTitle == null) {
        break missingId;
      }

      // All eight views were found; the root is cast to ConstraintLayout, throwing
      // ClassCastException for any other root type.
      return new FragmentEnterPasswordBinding((ConstraintLayout) rootView, fepAppIcon, fepContinue,
          fepForgotPassword, fepPasswordInputLayout, fepPasswordInputString, fepRestore,
          fepSubtitle, fepTitle);
    }
    // getResourceName gives a readable name for the missing id, used in the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
