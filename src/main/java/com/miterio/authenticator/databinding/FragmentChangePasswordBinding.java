/*
 * Inflates or wraps the fragment_change_password layout and exposes three TextInputLayout and
 * three TextInputEditText fields, a MaterialButton, a plain View and three TextViews as final
 * references. Callers go through inflate or bind; bind checks each ID in turn and hands the
 * results to the private constructor, or throws a NullPointerException naming the first one it
 * cannot find. The class holds nothing but these references and the root returned by getRoot.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.miterio.authenticator.R;

public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * Root of the bound layout; bind casts the passed view to ConstraintLayout only after every
   * child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout fchpConfirmPasswordInputLayout;

  @NonNull
  public final TextInputEditText fchpConfirmPasswordInputString;

  @NonNull
  public final MaterialButton fchpContinue;

  @NonNull
  public final TextInputLayout fchpCurrentPasswordInputLayout;

  @NonNull
  public final TextInputEditText fchpCurrentPasswordInputString;

  /**
   * Typed as plain View, so only View methods are available without a cast; the lookup accepts a
   * view of any class under this ID.
   */
  @NonNull
  public final View fchpDivider;

  @NonNull
  public final TextView fchpEnterNewPasswordContainer;

  @NonNull
  public final TextView fchpEnterNewPasswordHint;

  @NonNull
  public final TextInputLayout fchpEnterNewPasswordInputLayout;

  @NonNull
  public final TextInputEditText fchpEnterNewPasswordInputString;

  @NonNull
  public final TextView fchpForgotPassword;

  /**
   * Private; the only callers are bind and, through it, the inflate overloads, so all arguments
   * reaching it are non-null.
   */
  private FragmentChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout fchpConfirmPasswordInputLayout,
      @NonNull TextInputEditText fchpConfirmPasswordInputString,
      @NonNull MaterialButton fchpContinue,
      @NonNull TextInputLayout fchpCurrentPasswordInputLayout,
      @NonNull TextInputEditText fchpCurrentPasswordInputString, @NonNull View fchpDivider,
      @NonNull TextView fchpEnterNewPasswordContainer,
      @NonNull TextView fchpEnterNewPasswordHint,
      @NonNull TextInputLayout fchpEnterNewPasswordInputLayout,
      @NonNull TextInputEditText fchpEnterNewPasswordInputString,
      @NonNull TextView fchpForgotPassword) {
    this.rootView = rootView;
    this.fchpConfirmPasswordInputLayout = fchpConfirmPasswordInputLayout;
    this.fchpConfirmPasswordInputString = fchpConfirmPasswordInputString;
    this.fchpContinue = fchpContinue;
    this.fchpCurrentPasswordInputLayout = fchpCurrentPasswordInputLayout;
    this.fchpCurrentPasswordInputString = fchpCurrentPasswordInputString;
    this.fchpDivider = fchpDivider;
    this.fchpEnterNewPasswordContainer = fchpEnterNewPasswordContainer;
    this.fchpEnterNewPasswordHint = fchpEnterNewPasswordHint;
    this.fchpEnterNewPasswordInputLayout = fchpEnterNewPasswordInputLayout;
    this.fchpEnterNewPasswordInputString = fchpEnterNewPasswordInputString;
    this.fchpForgotPassword = fchpForgotPassword;
  }

  /**
   * Returns the same object bind was given, which is the top view of the inflated layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; adding the returned root to a
   * container is left to the caller.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since addView is then called on it.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false so that, whatever the flag, root is the layout's own top
    // view and can be handed straight to bind.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required view missing from the layout makes this throw NullPointerException, even if
    // root was already added to parent.
    return bind(root);
  }

  /**
   * The passed view must be the root of this layout, a ConstraintLayout containing every required
   * ID; otherwise a NullPointerException (missing ID) or ClassCastException (wrong root type) is
   * thrown.
   */
  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A break from this labeled block skips the constructor and jumps to the throw, with id left
    // at the ID that failed.
    missingId: {
      // id is assigned before each lookup so the failure message names the view actually missing.
      id = R.id.fchpConfirmPasswordInputLayout;
      TextInputLayout fchpConfirmPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fchpConfirmPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.fchpConfirmPasswordInputString;
      TextInputEditText fchpConfirmPasswordInputString = ViewBindings.findChildViewById(rootView, id);
      if (fchpConfirmPasswordInputString == null) {
        break missingId;
      }

      id = R.id.fchpContinue;
      MaterialButton fchpContinue = ViewBindings.findChildViewById(rootView, id);
      if (fchpContinue == null) {
        break missingId;
      }

      id = R.id.fchpCurrentPasswordInputLayout;
      TextInputLayout fchpCurrentPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fchpCurrentPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.fchpCurrentPasswordInputString;
      TextInputEditText fchpCurrentPasswordInputString = ViewBindings.findChildViewById(rootView, id);
      if (fchpCurrentPasswordInputString == null) {
        break missingId;
      }

      id = R.id.fchpDivider;
      View fchpDivider = ViewBindings.findChildViewById(rootView, id);
      if (fchpDivider == null) {
        break missingId;
      }

      id = R.id.fchpEnterNewPasswordContainer;
      TextView fchpEnterNewPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (fchpEnterNewPasswordContainer == null) {
        break missingId;
      }

      id = R.id.fchpEnterNewPasswordHint;
      TextView fchpEnterNewPasswordHint = ViewBindings.findChildViewById(rootView, id);
      if (fchpEnterNewPasswordHint == null) {
        break missingId;
      }

      id = R.id.fchpEnterNewPasswordInputLayout;
      TextInputLayout fchpEnterNewPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fchpEnterNewPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.fchpEnterNewPasswordInputString;
      TextInputEditText fchpEnterNewPasswordInputString = ViewBindings.findChildViewById(rootView, id);
      if (fchpEnterNewPasswordInputString == null) {
        break missingId;
      }

      id = R.id.fchpForgotPassword;
      TextView fchpForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (fchpForgotPassword == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null; the cast is the one remaining way to
      // fail.
      return new FragmentChangePasswordBinding((ConstraintLayout) rootView,
          fchpConfirmPasswordInputLayout, fchpConfirmPasswordInputString, fchpContinue,
          fchpCurrentPasswordInputLayout, fchpCurrentPasswordInputString, fchpDivider,
          fchpEnterNewPasswordContainer, fchpEnterNewPasswordHint, fchpEnterNewPasswordInputLayout,
          fchpEnterNewPasswordInputString, fchpForgotPassword);
    }
    // Converts the numeric ID into its full resource name so the message is readable; for example,
    // a missing fchpContinue yields a name ending in id/fchpContinue.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so callers never receive a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
