/*
 * Ties the custom_info_alert_dialog layout to typed fields: a ConstraintLayout root, a barrier, an
 * image, title and subtitle texts and two text buttons. inflate builds the tree unattached, adds
 * it to the parent only when asked, then calls bind. bind finds the six children by id in field
 * order and returns them together, or throws naming the first id not found.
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

public final class CustomInfoAlertDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper, found and stored like the visible children.
   */
  @NonNull
  public final Barrier ciadBarrier;

  @NonNull
  public final TextView ciadButtonNegative;

  @NonNull
  public final TextView ciadButtonPositive;

  @NonNull
  public final ImageView ciadImage;

  @NonNull
  public final TextView ciadSubtitle;

  @NonNull
  public final TextView ciadTitle;

  private CustomInfoAlertDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier ciadBarrier, @NonNull TextView ciadButtonNegative,
      @NonNull TextView ciadButtonPositive, @NonNull ImageView ciadImage,
      @NonNull TextView ciadSubtitle, @NonNull TextView ciadTitle) {
    this.rootView = rootView;
    this.ciadBarrier = ciadBarrier;
    this.ciadButtonNegative = ciadButtonNegative;
    this.ciadButtonPositive = ciadButtonPositive;
    this.ciadImage = ciadImage;
    this.ciadSubtitle = ciadSubtitle;
    this.ciadTitle = ciadTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomInfoAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomInfoAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters during inflation; attachment is a
    // separate step.
    View root = inflater.inflate(R.layout.custom_info_alert_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; reached only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomInfoAlertDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Because id is set before each search, the break leaves it on the first missing view; for
    // example, if ciadImage is absent, the barrier and both buttons were found and id is
    // R.id.ciadImage.
    missingId: {
      id = R.id.ciadBarrier;
      Barrier ciadBarrier = ViewBindings.findChildViewById(rootView, id);
      if (ciadBarrier == null) {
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

      // Throws ClassCastException if the root is not a ConstraintLayout, even with all six
      // children present.
      return new CustomInfoAlertDialogBinding((ConstraintLayout) rootView, ciadBarrier,
          ciadButtonNegative, ciadButtonPositive, ciadImage, ciadSubtitle, ciadTitle);
    }
    // The message carries the resource name of the missing id, and the method throws rather than
    // returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
