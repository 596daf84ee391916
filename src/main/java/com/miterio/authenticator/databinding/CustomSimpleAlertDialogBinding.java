/*
 * Wraps the custom_simple_alert_dialog layout: a title, subtitle, image, two text buttons and a
 * Barrier, with no input field. Both inflate overloads read the layout and delegate to bind. bind
 * resolves each child by id and builds the object only when all six are present; otherwise it
 * throws naming the first absent id. The instance holds only view references, so it can be rebuilt
 * at any time with bind on the same root.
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

import com.miterio.authenticator.R;

public final class CustomSimpleAlertDialogBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; it is the same view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier csadBarrier;

  @NonNull
  public final TextView csadButtonNegative;

  @NonNull
  public final TextView csadButtonPositive;

  @NonNull
  public final ImageView csadImage;

  @NonNull
  public final TextView csadSubtitle;

  @NonNull
  public final TextView csadTitle;

  /**
   * Reached only from bind, so every field is non-null by the time a caller sees the object.
   */
  private CustomSimpleAlertDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier csadBarrier, @NonNull TextView csadButtonNegative,
      @NonNull TextView csadButtonPositive, @NonNull ImageView csadImage,
      @NonNull TextView csadSubtitle, @NonNull TextView csadTitle) {
    this.rootView = rootView;
    this.csadBarrier = csadBarrier;
    this.csadButtonNegative = csadButtonNegative;
    this.csadButtonPositive = csadButtonPositive;
    this.csadImage = csadImage;
    this.csadSubtitle = csadSubtitle;
    this.csadTitle = csadTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSimpleAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSimpleAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, which bind must receive. Attaching happens
    // afterwards, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_simple_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSimpleAlertDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each failed lookup breaks out of this block with id still set, so the code after the block
    // knows which view was missing.
    missingId: {
      id = R.id.csadBarrier;
      Barrier csadBarrier = ViewBindings.findChildViewById(rootView, id);
      if (csadBarrier == null) {
        break missingId;
      }

      id = R.id.csadButtonNegative;
      TextView csadButtonNegative = ViewBindings.findChildViewById(rootView, id);
      if (csadButtonNegative == null) {
        break missingId;
      }

      id = R.id.csadButtonPositive;
      TextView csadButtonPositive = ViewBindings.findChildViewById(rootView, id);
      if (csadButtonPositive == null) {
        break missingId;
      }

      id = R.id.csadImage;
      ImageView csadImage = ViewBindings.findChildViewById(rootView, id);
      if (csadImage == null) {
        break missingId;
      }

      id = R.id.csadSubtitle;
      TextView csadSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (csadSubtitle == null) {
        break missingId;
      }

      id = R.id.csadTitle;
      TextView csadTitle = ViewBindings.findChildViewById(rootView, id);
      if (csadTitle == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a ConstraintLayout; a different root
      // would fail here with ClassCastException.
      return new CustomSimpleAlertDialogBinding((ConstraintLayout) rootView, csadBarrier,
          csadButtonNegative, csadButtonPositive, csadImage, csadSubtitle, csadTitle);
    }
    // Resolves the numeric id to its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
