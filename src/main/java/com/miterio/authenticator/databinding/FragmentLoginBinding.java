/*
 * Binds the login layout's views to typed final fields under a ConstraintLayout root. Each inflate
 * overload builds the tree from R.layout.fragment_login and passes its root to bind. bind looks up
 * twelve required children by id, in the order the fields are declared, before the private
 * constructor stores them. The first missing child stops bind with a NullPointerException naming
 * its id, so no binding is created with a null view. Nothing here reads or changes the views; the
 * object only carries references to them.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.miterio.authenticator.R;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's final cast requires the view it is given to be a ConstraintLayout,
   * or it throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView flAppIcon;

  @NonNull
  public final ImageView flBackButton;

  @NonNull
  public final MaterialButton flContinue;

  /**
   * Each input appears twice. The TextInputLayout wrapper and the TextInputEditText inside it are
   * separate fields, so code that wants the typed text goes to the edit field, not the layout.
   */
  @NonNull
  public final TextInputLayout flEmailInputLayout;

  @NonNull
  public final TextInputEditText flEmailInputString;

  @NonNull
  public final MaterialCardView flGoogleButton;

  @NonNull
  public final TextView flGoogleText;

  @NonNull
  public final TextView flInfoText;

  @NonNull
  public final TextView flInfoTextButton;

  @NonNull
  public final TextInputLayout flPasswordInputLayout;

  @NonNull
  public final TextInputEditText flPasswordInputString;

  @NonNull
  public final TextView flTitleText;

  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView flAppIcon, @NonNull ImageView flBackButton,
      @NonNull MaterialButton flContinue, @NonNull TextInputLayout flEmailInputLayout,
      @NonNull TextInputEditText flEmailInputString, @NonNull MaterialCardView flGoogleButton,
      @NonNull TextView flGoogleText, @NonNull TextView flInfoText,
      @NonNull TextView flInfoTextButton, @NonNull TextInputLayout flPasswordInputLayout,
      @NonNull TextInputEditText flPasswordInputString, @NonNull TextView flTitleText) {
    this.rootView = rootView;
    this.flAppIcon = flAppIcon;
    this.flBackButton = flBackButton;
    this.flContinue = flContinue;
    this.flEmailInputLayout = flEmailInputLayout;
    this.flEmailInputString = flEmailInputString;
    this.flGoogleButton = flGoogleButton;
    this.flGoogleText = flGoogleText;
    this.flInfoText = flInfoText;
    this.flInfoTextButton = flInfoTextButton;
    this.flPasswordInputLayout = flPasswordInputLayout;
    this.flPasswordInputString = flPasswordInputString;
    this.flTitleText = flTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false in every case. The parent only sets the root's LayoutParams
    // type, and the addView below attaches it, which keeps the inflated root, not the parent, as
    // the value passed to bind.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in field order, and each null breaks out of this block, skipping the return.
    // When control reaches the code after the block, id therefore names the first view that was
    // not found.
    missingId: {
      id = R.id.flAppIcon;
      AppCompatImageView flAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (flAppIcon == null) {
        break missingId;
      }

      id = R.id.flBackButton;
      ImageView flBackButton = ViewBindings.findChildViewById(rootView, id);
      if (flBackButton == null) {
        break missingId;
      }

      id = R.id.flContinue;
      MaterialButton flContinue = ViewBindings.findChildViewById(rootView, id);
      if (flContinue == null) {
        break missingId;
      }

      id = R.id.flEmailInputLayout;
      TextInputLayout flEmailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (flEmailInputLayout == null) {
        break missingId;
      }

      id = R.id.flEmailInputString;
      TextInputEditText flEmailInputString = ViewBindings.findChildViewById(rootView, id);
      if (flEmailInputString == null) {
        break missingId;
      }

      id = R.id.flGoogleButton;
      MaterialCardView flGoogleButton = ViewBindings.findChildViewById(rootView, id);
      if (flGoogleButton == null) {
        break missingId;
      }

      id = R.id.flGoogleText;
      TextView flGoogleText = ViewBindings.findChildViewById(rootView, id);
      if (flGoogleText == null) {
        break missingId;
      }

      id = R.id.flInfoText;
      TextView flInfoText = ViewBindings.findChildViewById(rootView, id);
      if (flInfoText == null) {
        break missingId;
      }

      id = R.id.flInfoTextButton;
      TextView flInfoTextButton = ViewBindings.findChildViewById(rootView, id);
      if (flInfoTextButton == null) {
        break missingId;
      }

      id = R.id.flPasswordInputLayout;
      TextInputLayout flPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (flPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.flPasswordInputString;
      TextInputEditText flPasswordInputString = ViewBindings.findChildViewById(rootView, id);
      if (flPasswordInputString == null) {
        break missingId;
      }

      id = R.id.flTitleText;
      TextView flTitleText = ViewBindings.findChildViewById(rootView, id);
      if (flTitleText == null) {
        break missingId;
      }

      return new FragmentLoginBinding((ConstraintLayout) rootView, flAppIcon, flBackButton,
          flContinue, flEmailInputLayout, flEmailInputString, flGoogleButton, flGoogleText,
          flInfoText, flInfoTextButton, flPasswordInputLayout, flPasswordInputString, flTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with flEmailInputString absent, the icon, back button, continue button and email
    // layout lookups pass. id then holds R.id.flEmailInputString, and the seven later lookups
    // never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
