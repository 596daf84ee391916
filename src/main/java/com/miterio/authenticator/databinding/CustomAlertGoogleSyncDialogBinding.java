/*
 * Ties the custom_alert_google_sync_dialog layout to typed fields: a LinearLayout root, an image,
 * two texts and two MaterialCardView buttons. inflate builds the tree unattached, adds it to the
 * parent only when asked, then calls bind. bind finds the five children by id and returns them
 * together, or throws naming the first id it could not find.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.miterio.authenticator.R;

public final class CustomAlertGoogleSyncDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cagsdImage;

  /**
   * Typed as MaterialCardView, so a view with this id of another type fails the cast in bind.
   */
  @NonNull
  public final MaterialCardView cagsdNegativeButton;

  @NonNull
  public final MaterialCardView cagsdPositiveButton;

  @NonNull
  public final TextView cagsdSubTitleText;

  @NonNull
  public final TextView cagsdTitleText;

  private CustomAlertGoogleSyncDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cagsdImage, @NonNull MaterialCardView cagsdNegativeButton,
      @NonNull MaterialCardView cagsdPositiveButton, @NonNull TextView cagsdSubTitleText,
      @NonNull TextView cagsdTitleText) {
    this.rootView = rootView;
    this.cagsdImage = cagsdImage;
    this.cagsdNegativeButton = cagsdNegativeButton;
    this.cagsdPositiveButton = cagsdPositiveButton;
    this.cagsdSubTitleText = cagsdSubTitleText;
    this.cagsdTitleText = cagsdTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertGoogleSyncDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertGoogleSyncDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; the parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.custom_alert_google_sync_dialog, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertGoogleSyncDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups stop at the first null, and id then still holds that view's id, e.g.
    // R.id.cagsdPositiveButton when the image and negative button were found but that card was
    // not.
    missingId: {
      id = R.id.cagsdImage;
      ImageView cagsdImage = ViewBindings.findChildViewById(rootView, id);
      if (cagsdImage == null) {
        break missingId;
      }

      id = R.id.cagsdNegativeButton;
      MaterialCardView cagsdNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (cagsdNegativeButton == null) {
        break missingId;
      }

      id = R.id.cagsdPositiveButton;
      MaterialCardView cagsdPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (cagsdPositiveButton == null) {
        break missingId;
      }

      id = R.id.cagsdSubTitleText;
      TextView cagsdSubTitleText = ViewBindings.findChildViewById(rootView, id);
      if (cagsdSubTitleText == null) {
        break missingId;
      }

      id = R.id.cagsdTitleText;
      TextView cagsdTitleText = ViewBindings.findChildViewById(rootView, id);
      if (cagsdTitleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here after
      // all lookups succeeded.
      return new CustomAlertGoogleSyncDialogBinding((LinearLayout) rootView, cagsdImage,
          cagsdNegativeButton, cagsdPositiveButton, cagsdSubTitleText, cagsdTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException carrying the resource name, not as a
    // null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
