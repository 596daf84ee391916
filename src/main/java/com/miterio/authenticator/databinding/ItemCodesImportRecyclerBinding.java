/*
 * Holds the views of one row in the code import list: issuer and name text, a divider, and a
 * selection bar with a material checkbox inside a separate card. Both inflate overloads inflate
 * the layout and pass its root to bind. bind finds each child by id in order and only then casts
 * the root to CardView for the private constructor. The binding keeps these references unchanged
 * after construction.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.miterio.authenticator.R;

public final class ItemCodesImportRecyclerBinding implements ViewBinding {
  /**
   * The item's root card, distinct from icirCHeckBox, which is a child card found by id.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView icirCHeckBox;

  @NonNull
  public final View icirDivider;

  @NonNull
  public final TextView icirIssuer;

  @NonNull
  public final TextView resourceNameField;

  @NonNull
  public final ConstraintLayout selectBar;

  /**
   * Typed as MaterialCheckBox, so the element at this id must be that class or a subclass, or the
   * assignment from the lookup throws ClassCastException.
   */
  @NonNull
  public final MaterialCheckBox selectButton;

  private ItemCodesImportRecyclerBinding(@NonNull CardView rootView,
      @NonNull CardView icirCHeckBox, @NonNull View icirDivider, @NonNull TextView icirIssuer,
      @NonNull TextView resourceNameField, @NonNull ConstraintLayout selectBar,
      @NonNull MaterialCheckBox selectButton) {
    this.rootView = rootView;
    this.icirCHeckBox = icirCHeckBox;
    this.icirDivider = icirDivider;
    this.icirIssuer = icirIssuer;
    this.resourceNameField = resourceNameField;
    this.selectBar = selectBar;
    this.selectButton = selectButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCodesImportRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the row comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCodesImportRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the row itself even when a parent is
    // given.
    View root = inflater.inflate(R.layout.item_codes_import_recycler, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCodesImportRecyclerBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // The checks follow a fixed order; only the first missing id is reported.
    missingId: {
      id = R.id.icirCHeckBox;
      CardView icirCHeckBox = ViewBindings.findChildViewById(rootView, id);
      if (icirCHeckBox == null) {
        break missingId;
      }

      id = R.id.icirDivider;
      View icirDivider = ViewBindings.findChildViewById(rootView, id);
      if (icirDivider == null) {
        break missingId;
      }

      id = R.id.icirIssuer;
      TextView icirIssuer = ViewBindings.findChildViewById(rootView, id);
      if (icirIssuer == null) {
        break missingId;
      }

      id = R.id.resourceNameField;
      TextView resourceNameField = ViewBindings.findChildViewById(rootView, id);
      if (resourceNameField == null) {
        break missingId;
      }

      id = R.id.selectBar;
      ConstraintLayout selectBar = ViewBindings.findChildViewById(rootView, id);
      if (selectBar == null) {
        break missingId;
      }

      id = R.id.selectButton;
      MaterialCheckBox selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      // The root cast runs last, after every child was found; a root that is not a CardView throws
      // ClassCastException here.
      return new ItemCodesImportRecyclerBinding((CardView) rootView, icirCHeckBox, icirDivider,
          icirIssuer, resourceNameField, selectBar, selectButton);
    }
    // id holds the failed lookup, giving a message such as "Missing required view with ID:
    // com.miterio.authenticator:id/icirIssuer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
