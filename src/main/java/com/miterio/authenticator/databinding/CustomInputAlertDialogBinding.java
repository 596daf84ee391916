/*
 * Wraps the custom_input_alert_dialog layout in one object whose public final fields give typed
 * access to its title, subtitle, image, two text buttons, text input views and a Barrier. Either
 * inflate overload reads the layout and passes the root to bind. bind looks up every child by id
 * and calls the private constructor only once all of them are found. Callers that already hold the
 * inflated view can call bind directly and skip inflation.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.miterio.authenticator.R;

public final class CustomInputAlertDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires; it is
   * the same view that bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView ciadButtonNegative;

  @NonNull
  public final TextView ciadButtonPositive;

  @NonNull
  public final ImageView ciadImage;

  @NonNull
  public final TextInputLayout ciadInput;

  @NonNull
  public final TextView ciadSubtitle;

  @NonNull
  public final TextView ciadTitle;

  /**
   * Looked up separately from ciadInput, so bind fails if the layout lacks either id.
   */
  @NonNull
  public final TextInputEditText fapLinkString;

  /**
   * Private, so instances come only from bind, after every required view has been checked to be
   * non-null.
   */
  private CustomInputAlertDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull TextView ciadButtonNegative,
      @NonNull TextView ciadButtonPositive, @NonNull ImageView ciadImage,
      @NonNull TextInputLayout ciadInput, @NonNull TextView ciadSubtitle,
      @NonNull TextView ciadTitle, @NonNull TextInputEditText fapLinkString) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ciadButtonNegative = ciadButtonNegative;
    this.ciadButtonPositive = ciadButtonPositive;
    this.ciadImage = ciadImage;
    this.ciadInput = ciadInput;
    this.ciadSubtitle = ciadSubtitle;
    this.ciadTitle = ciadTitle;
    this.fapLinkString = fapLinkString;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomInputAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are applied and nothing is attached; the caller
    // places the root itself, for example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomInputAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs. Attaching is then done by hand, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_input_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomInputAlertDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Ids are checked in the order listed, so a layout missing several views reports only the
    // first one, e.g. barrier before ciadTitle.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.ciadButtonNegative;
      TextView ciadButtonNegative = ViewBindings.findChildViewById(rootView, id);
      if (ciadButtonNegative == null) {
        break missingId;
      }

      id = R.id.ciadButtonPositive;
      TextView ciadButtonPositive = ViewBindings.findChildViewById(rootView, id);
      if (ciadButtonPositive == null) {
        break missingId;
      }

      id = R.id.ciadImage;
      ImageView ciadImage = ViewBindings.findChildViewById(rootView, id);
      if (ciadImage == null) {
        break missingId;
      }

      id = R.id.ciadInput;
      TextInputLayout ciadInput = ViewBindings.findChildViewById(rootView, id);
      if (ciadInput == null) {
        break missingId;
      }

      id = R.id.ciadSubtitle;
      TextView ciadSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ciadSubtitle == null) {
        break missingId;
      }

      id = R.id.ciadTitle;
      TextView ciadTitle = ViewBindings.findChildViewById(rootView, id);
      if (ciadTitle == null) {
        break missingId;
      }

      id = R.id.fapLinkString;
      TextInputEditText fapLinkString = ViewBindings.findChildViewById(rootView, id);
      if (fapLinkString == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type raises
      // ClassCastException here instead of the missing-view error.
      return new CustomInputAlertDialogBinding((ConstraintLayout) rootView, barrier,
          ciadButtonNegative, ciadButtonPositive, ciadImage, ciadInput, ciadSubtitle, ciadTitle,
          fapLinkString);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view
    // instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
