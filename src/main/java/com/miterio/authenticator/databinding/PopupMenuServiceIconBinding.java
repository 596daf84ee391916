/*
 * Wraps the popup_menu_service_icon layout, whose root is a MaterialCardView, in an object that
 * exposes its eight child views as final fields. The two inflate overloads build the view tree and
 * pass it to bind. bind looks up each child by id and calls the private constructor only when all
 * eight are found; otherwise it throws, naming the first id it could not find. Callers then reach
 * the cancel, change-icon and remove-icon views through the fields, and the card through getRoot.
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

public final class PopupMenuServiceIconBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns the concrete MaterialCardView
   * so callers need no cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Each public view field is assigned once by the constructor from bind's lookups, so it is
   * non-null for the whole life of the binding.
   */
  @NonNull
  public final ConstraintLayout pmsiCancelContainer;

  @NonNull
  public final TextView pmsiCancelTitle;

  @NonNull
  public final ConstraintLayout pmsiChangeIconContainer;

  @NonNull
  public final ImageView pmsiChangeIconImageView;

  @NonNull
  public final TextView pmsiChangeIconTitle;

  @NonNull
  public final ConstraintLayout pmsiRemoveIconContainer;

  @NonNull
  public final ImageView pmsiRemoveIconImageView;

  @NonNull
  public final TextView pmsiRemoveIconTitle;

  /**
   * Private, so bind is the only way to create an instance, and it does so only after every lookup
   * has succeeded.
   */
  private PopupMenuServiceIconBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout pmsiCancelContainer, @NonNull TextView pmsiCancelTitle,
      @NonNull ConstraintLayout pmsiChangeIconContainer, @NonNull ImageView pmsiChangeIconImageView,
      @NonNull TextView pmsiChangeIconTitle, @NonNull ConstraintLayout pmsiRemoveIconContainer,
      @NonNull ImageView pmsiRemoveIconImageView, @NonNull TextView pmsiRemoveIconTitle) {
    this.rootView = rootView;
    this.pmsiCancelContainer = pmsiCancelContainer;
    this.pmsiCancelTitle = pmsiCancelTitle;
    this.pmsiChangeIconContainer = pmsiChangeIconContainer;
    this.pmsiChangeIconImageView = pmsiChangeIconImageView;
    this.pmsiChangeIconTitle = pmsiChangeIconTitle;
    this.pmsiRemoveIconContainer = pmsiRemoveIconContainer;
    this.pmsiRemoveIconImageView = pmsiRemoveIconImageView;
    this.pmsiRemoveIconTitle = pmsiRemoveIconTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMenuServiceIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container, and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMenuServiceIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the layout root and not the parent;
    // when attaching is wanted, it is done by hand on the next lines.
    View root = inflater.inflate(R.layout.popup_menu_service_icon, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMenuServiceIconBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path on the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. For
    // example, a missing pmsiChangeIconTitle leaves id equal to R.id.pmsiChangeIconTitle, and the
    // three lookups after it never run.
    missingId: {
      id = R.id.pmsiCancelContainer;
      ConstraintLayout pmsiCancelContainer = ViewBindings.findChildViewById(rootView, id);
      if (pmsiCancelContainer == null) {
        break missingId;
      }

      id = R.id.pmsiCancelTitle;
      TextView pmsiCancelTitle = ViewBindings.findChildViewById(rootView, id);
      if (pmsiCancelTitle == null) {
        break missingId;
      }

      id = R.id.pmsiChangeIconContainer;
      ConstraintLayout pmsiChangeIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (pmsiChangeIconContainer == null) {
        break missingId;
      }

      id = R.id.pmsiChangeIconImageView;
      ImageView pmsiChangeIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (pmsiChangeIconImageView == null) {
        break missingId;
      }

      id = R.id.pmsiChangeIconTitle;
      TextView pmsiChangeIconTitle = ViewBindings.findChildViewById(rootView, id);
      if (pmsiChangeIconTitle == null) {
        break missingId;
      }

      id = R.id.pmsiRemoveIconContainer;
      ConstraintLayout pmsiRemoveIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (pmsiRemoveIconContainer == null) {
        break missingId;
      }

      id = R.id.pmsiRemoveIconImageView;
      ImageView pmsiRemoveIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (pmsiRemoveIconImageView == null) {
        break missingId;
      }

      id = R.id.pmsiRemoveIconTitle;
      TextView pmsiRemoveIconTitle = ViewBindings.findChildViewById(rootView, id);
      if (pmsiRemoveIconTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's MaterialCardView root; binding a view of
      // another type throws ClassCastException.
      return new PopupMenuServiceIconBinding((MaterialCardView) rootView, pmsiCancelContainer,
          pmsiCancelTitle, pmsiChangeIconContainer, pmsiChangeIconImageView, pmsiChangeIconTitle,
          pmsiRemoveIconContainer, pmsiRemoveIconImageView, pmsiRemoveIconTitle);
    }
    // Reached only through a break. It turns the numeric id into its resource name, of the form
    // package:id/entry, so the message names the view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
