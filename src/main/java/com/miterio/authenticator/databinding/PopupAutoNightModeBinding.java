/*
 * Binds the popup_auto_night_mode layout, a MaterialCardView holding three option rows named
 * disabled, enabled and system, each made of a ConstraintLayout container, an ImageView icon and a
 * TextView label. bind looks up all nine views in that row order and aborts at the first absent
 * one, reporting its resource name, so a returned binding always has every field set. The fields
 * are final, and getRoot returns the card so the caller can show or attach the whole popup.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.miterio.authenticator.R;

public final class PopupAutoNightModeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Each of the nine row fields is found by its own id search beneath the root, so how the rows
   * nest in the layout does not change the lookup.
   */
  @NonNull
  public final ConstraintLayout panmDisabledContainer;

  @NonNull
  public final ImageView panmDisabledIcon;

  @NonNull
  public final TextView panmDisabledText;

  @NonNull
  public final ConstraintLayout panmEnabledContainer;

  @NonNull
  public final ImageView panmEnabledIcon;

  @NonNull
  public final TextView panmEnabledText;

  @NonNull
  public final ConstraintLayout panmSystemContainer;

  @NonNull
  public final ImageView panmSystemIcon;

  @NonNull
  public final TextView panmSystemText;

  private PopupAutoNightModeBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout panmDisabledContainer, @NonNull ImageView panmDisabledIcon,
      @NonNull TextView panmDisabledText, @NonNull ConstraintLayout panmEnabledContainer,
      @NonNull ImageView panmEnabledIcon, @NonNull TextView panmEnabledText,
      @NonNull ConstraintLayout panmSystemContainer, @NonNull ImageView panmSystemIcon,
      @NonNull TextView panmSystemText) {
    this.rootView = rootView;
    this.panmDisabledContainer = panmDisabledContainer;
    this.panmDisabledIcon = panmDisabledIcon;
    this.panmDisabledText = panmDisabledText;
    this.panmEnabledContainer = panmEnabledContainer;
    this.panmEnabledIcon = panmEnabledIcon;
    this.panmEnabledText = panmEnabledText;
    this.panmSystemContainer = panmSystemContainer;
    this.panmSystemIcon = panmSystemIcon;
    this.panmSystemText = panmSystemText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAutoNightModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAutoNightModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from parent,
    // while keeping the returned view the card itself rather than parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.popup_auto_night_mode, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAutoNightModeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The disabled row is searched first; because lookups stop at the first miss, a layout
      // missing both panmDisabledIcon and panmSystemText reports only the icon.
      id = R.id.panmDisabledContainer;
      ConstraintLayout panmDisabledContainer = ViewBindings.findChildViewById(rootView, id);
      if (panmDisabledContainer == null) {
        break missingId;
      }

      id = R.id.panmDisabledIcon;
      ImageView panmDisabledIcon = ViewBindings.findChildViewById(rootView, id);
      if (panmDisabledIcon == null) {
        break missingId;
      }

      id = R.id.panmDisabledText;
      TextView panmDisabledText = ViewBindings.findChildViewById(rootView, id);
      if (panmDisabledText == null) {
        break missingId;
      }

      // The enabled row's lookups start here and are reached only after all three disabled-row
      // views are found.
      id = R.id.panmEnabledContainer;
      ConstraintLayout panmEnabledContainer = ViewBindings.findChildViewById(rootView, id);
      if (panmEnabledContainer == null) {
        break missingId;
      }

      id = R.id.panmEnabledIcon;
      ImageView panmEnabledIcon = ViewBindings.findChildViewById(rootView, id);
      if (panmEnabledIcon == null) {
        break missingId;
      }

      id = R.id.panmEnabledText;
      TextView panmEnabledText = ViewBindings.findChildViewById(rootView, id);
      if (panmEnabledText == null) {
        break missingId;
      }

      // The system row is checked last; reaching the constructor below means all nine ids
      // resolved.
      id = R.id.panmSystemContainer;
      ConstraintLayout panmSystemContainer = ViewBindings.findChildViewById(rootView, id);
      if (panmSystemContainer == null) {
        break missingId;
      }

      id = R.id.panmSystemIcon;
      ImageView panmSystemIcon = ViewBindings.findChildViewById(rootView, id);
      if (panmSystemIcon == null) {
        break missingId;
      }

      id = R.id.panmSystemText;
      TextView panmSystemText = ViewBindings.findChildViewById(rootView, id);
      if (panmSystemText == null) {
        break missingId;
      }

      return new PopupAutoNightModeBinding((MaterialCardView) rootView, panmDisabledContainer,
          panmDisabledIcon, panmDisabledText, panmEnabledContainer, panmEnabledIcon,
          panmEnabledText, panmSystemContainer, panmSystemIcon, panmSystemText);
    }
    // id still holds the failing lookup's resource id, because each step set it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
