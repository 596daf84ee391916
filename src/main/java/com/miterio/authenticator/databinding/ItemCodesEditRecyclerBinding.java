/*
 * Holds the views of one row in the code edit list: a card with name and subtitle text, a
 * selection bar with a checkbox, and a bottom divider. inflate passes the inflated root to bind.
 * bind finds each child by id in order, casts the root to LinearLayout and builds the binding.
 * Unlike the card-rooted items, no public field refers to the root; it is reached only through
 * getRoot.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.authenticator.R;

public final class ItemCodesEditRecyclerBinding implements ViewBinding {
  /**
   * LinearLayout root, reachable only via getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final CardView icerCardView;

  @NonNull
  public final TextView resourceNameField;

  @NonNull
  public final TextView resourceSubtitleField;

  @NonNull
  public final ConstraintLayout selectBar;

  @NonNull
  public final CheckBox selectButton;

  private ItemCodesEditRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomDivider, @NonNull CardView icerCardView,
      @NonNull TextView resourceNameField, @NonNull TextView resourceSubtitleField,
      @NonNull ConstraintLayout selectBar, @NonNull CheckBox selectButton) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.icerCardView = icerCardView;
    this.resourceNameField = resourceNameField;
    this.resourceSubtitleField = resourceSubtitleField;
    this.selectBar = selectBar;
    this.selectButton = selectButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCodesEditRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with false: the row is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCodesEditRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so root is always the row view, not the parent.
    View root = inflater.inflate(R.layout.item_codes_edit_recycler, parent, false);
    // Requires parent to be non-null when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCodesEditRecyclerBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Every field here comes from a lookup, since findChildViewById searches below rootView and
    // none of these ids names the root.
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.icerCardView;
      CardView icerCardView = ViewBindings.findChildViewById(rootView, id);
      if (icerCardView == null) {
        break missingId;
      }

      id = R.id.resourceNameField;
      TextView resourceNameField = ViewBindings.findChildViewById(rootView, id);
      if (resourceNameField == null) {
        break missingId;
      }

      id = R.id.resourceSubtitleField;
      TextView resourceSubtitleField = ViewBindings.findChildViewById(rootView, id);
      if (resourceSubtitleField == null) {
        break missingId;
      }

      id = R.id.selectBar;
      ConstraintLayout selectBar = ViewBindings.findChildViewById(rootView, id);
      if (selectBar == null) {
        break missingId;
      }

      id = R.id.selectButton;
      CheckBox selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, after all lookups have
      // passed.
      return new ItemCodesEditRecyclerBinding((LinearLayout) rootView, bottomDivider, icerCardView,
          resourceNameField, resourceSubtitleField, selectBar, selectButton);
    }
    // Reached only via break; id holds the first failed lookup, so the message reads like "Missing
    // required view with ID: com.miterio.authenticator:id/selectBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
