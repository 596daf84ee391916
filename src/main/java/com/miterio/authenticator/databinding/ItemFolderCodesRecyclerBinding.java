/*
 * Holds the views of one folder entry: a swipe container with edit and delete actions, an icon,
 * title and subtitle text, a divider and a paste button. The inflate overloads inflate the layout
 * and pass its root to bind. bind casts the root first and then finds each remaining child by id
 * before calling the private constructor. The fields keep the same view references for the
 * binding's lifetime.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.authenticator.R;
import com.miterio.authenticator.utils.swipelayout.SwipeRevealLayout;

public final class ItemFolderCodesRecyclerBinding implements ViewBinding {
  /**
   * Same object as ifcrCardView; bind passes the cast root for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView ifcrCardView;

  @NonNull
  public final ConstraintLayout ifcrContainer;

  @NonNull
  public final View ifcrDivider;

  @NonNull
  public final ImageView ifcrIcon;

  @NonNull
  public final CardView ifcrPasteButton;

  @NonNull
  public final TextView ifcrSubtitle;

  /**
   * Typed as CardView while ifcrSwipeEdit is a FrameLayout; each type must match the element at
   * its id, or the assignment from the lookup throws ClassCastException.
   */
  @NonNull
  public final CardView ifcrSwipeDelete;

  @NonNull
  public final FrameLayout ifcrSwipeEdit;

  @NonNull
  public final SwipeRevealLayout ifcrSwipeLayout;

  @NonNull
  public final TextView ifcrTitle;

  /**
   * Private; only bind calls it, after every lookup has returned a view.
   */
  private ItemFolderCodesRecyclerBinding(@NonNull CardView rootView, @NonNull CardView ifcrCardView,
      @NonNull ConstraintLayout ifcrContainer, @NonNull View ifcrDivider,
      @NonNull ImageView ifcrIcon, @NonNull CardView ifcrPasteButton,
      @NonNull TextView ifcrSubtitle, @NonNull CardView ifcrSwipeDelete,
      @NonNull FrameLayout ifcrSwipeEdit, @NonNull SwipeRevealLayout ifcrSwipeLayout,
      @NonNull TextView ifcrTitle) {
    this.rootView = rootView;
    this.ifcrCardView = ifcrCardView;
    this.ifcrContainer = ifcrContainer;
    this.ifcrDivider = ifcrDivider;
    this.ifcrIcon = ifcrIcon;
    this.ifcrPasteButton = ifcrPasteButton;
    this.ifcrSubtitle = ifcrSubtitle;
    this.ifcrSwipeDelete = ifcrSwipeDelete;
    this.ifcrSwipeEdit = ifcrSwipeEdit;
    this.ifcrSwipeLayout = ifcrSwipeLayout;
    this.ifcrTitle = ifcrTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFolderCodesRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the item detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFolderCodesRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the returned root is the item card rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_folder_codes_recycler, parent, false);
    // When true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFolderCodesRecyclerBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // findChildViewById searches below rootView, so the root card is cast instead of being looked
    // up.
    missingId: {
      // The cast comes before any lookup, so a root that is not a CardView throws
      // ClassCastException even if children are also missing.
      CardView ifcrCardView = (CardView) rootView;

      id = R.id.ifcrContainer;
      ConstraintLayout ifcrContainer = ViewBindings.findChildViewById(rootView, id);
      if (ifcrContainer == null) {
        break missingId;
      }

      id = R.id.ifcrDivider;
      View ifcrDivider = ViewBindings.findChildViewById(rootView, id);
      if (ifcrDivider == null) {
        break missingId;
      }

      id = R.id.ifcrIcon;
      ImageView ifcrIcon = ViewBindings.findChildViewById(rootView, id);
      if (ifcrIcon == null) {
        break missingId;
      }

      // The paste button is itself a CardView found by id, separate from the root card.
      id = R.id.ifcrPasteButton;
      CardView ifcrPasteButton = ViewBindings.findChildViewById(rootView, id);
      if (ifcrPasteButton == null) {
        break missingId;
      }

      id = R.id.ifcrSubtitle;
      TextView ifcrSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ifcrSubtitle == null) {
        break missingId;
      }

      id = R.id.ifcrSwipeDelete;
      CardView ifcrSwipeDelete = ViewBindings.findChildViewById(rootView, id);
      if (ifcrSwipeDelete == null) {
        break missingId;
      }

      id = R.id.ifcrSwipeEdit;
      FrameLayout ifcrSwipeEdit = ViewBindings.findChildViewById(rootView, id);
      if (ifcrSwipeEdit == null) {
        break missingId;
      }

      id = R.id.ifcrSwipeLayout;
      SwipeRevealLayout ifcrSwipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (ifcrSwipeLayout == null) {
        break missingId;
      }

      id = R.id.ifcrTitle;
      TextView ifcrTitle = ViewBindings.findChildViewById(rootView, id);
      if (ifcrTitle == null) {
        break missingId;
      }

      // All lookups succeeded; had any failed, the first null in the order above is the one the
      // error would have named.
      return new ItemFolderCodesRecyclerBinding((CardView) rootView, ifcrCardView, ifcrContainer,
          ifcrDivider, ifcrIcon, ifcrPasteButton, ifcrSubtitle, ifcrSwipeDelete, ifcrSwipeEdit,
          ifcrSwipeLayout, ifcrTitle);
    }
    // Only reached via break. id names the missing view, such as
    // "com.miterio.authenticator:id/ifcrTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
