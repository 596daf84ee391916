/*
 * Ties the custom_alert_dialog layout to typed fields for its seven required children under a
 * ConstraintLayout root. inflate builds the view tree unattached, adds it to the parent only when
 * asked, then calls bind. bind finds each child by id in field order and either returns a binding
 * holding them all or throws naming the first id it could not find.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.authenticator.R;

public final class CustomAlertDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper that is found and kept like any other child view.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView cadCancel;

  @NonNull
  public final ImageView cadImage;

  @NonNull
  public final ProgressBar cadProgressBar;

  @NonNull
  public final TextView cadStartOver;

  @NonNull
  public final TextView cadSubtitle;

  @NonNull
  public final TextView cadTitle;

  private CustomAlertDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull TextView cadCancel, @NonNull ImageView cadImage,
      @NonNull ProgressBar cadProgressBar, @NonNull TextView cadStartOver,
      @NonNull TextView cadSubtitle, @NonNull TextView cadTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cadCancel = cadCancel;
    this.cadImage = cadImage;
    this.cadProgressBar = cadProgressBar;
    this.cadStartOver = cadStartOver;
    this.cadSubtitle = cadSubtitle;
    this.cadTitle = cadTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters; attachment, if any,
    // happens just below and requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before searching, so when a lookup returns null the break leaves id on
    // that view; for example a missing cadImage ends the search after barrier and cadCancel were
    // found.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cadCancel;
      TextView cadCancel = ViewBindings.findChildViewById(rootView, id);
      if (cadCancel == null) {
        break missingId;
      }

      id = R.id.cadImage;
      ImageView cadImage = ViewBindings.findChildViewById(rootView, id);
      if (cadImage == null) {
        break missingId;
      }

      id = R.id.cadProgressBar;
      ProgressBar cadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cadProgressBar == null) {
        break missingId;
      }

      id = R.id.cadStartOver;
      TextView cadStartOver = ViewBindings.findChildViewById(rootView, id);
      if (cadStartOver == null) {
        break missingId;
      }

      id = R.id.cadSubtitle;
      TextView cadSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cadSubtitle == null) {
        break missingId;
      }

      id = R.id.cadTitle;
      TextView cadTitle = ViewBindings.findChildViewById(rootView, id);
      if (cadTitle == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if bind is handed a view that is not a
      // ConstraintLayout, even when every child was found.
      return new CustomAlertDialogBinding((ConstraintLayout) rootView, barrier, cadCancel, cadImage,
          cadProgressBar, cadStartOver, cadSubtitle, cadTitle);
    }
    // getResourceName turns the numeric id back into its resource name so the exception message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
