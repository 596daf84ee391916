/*
 * Gives typed access to the views of the item_password_recycler layout: a copy icon and its
 * container, an icon with its text and CardView holder, an info container, a warning icon, a
 * subtitle and its LinearLayout container, and a title, all inside a MaterialCardView root.
 * Inflating builds the view tree and passes it to bind, which can also be used on a tree that
 * already exists. bind checks all ten children in a fixed order and throws a NullPointerException
 * naming the first one not found. Construction happens only when every reference is present.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.miterio.authenticator.R;

public final class ItemPasswordRecyclerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView iprCopy;

  @NonNull
  public final ConstraintLayout iprCopyContainer;

  @NonNull
  public final ImageView iprIcon;

  @NonNull
  public final TextView iprIconText;

  @NonNull
  public final CardView iprIconView;

  @NonNull
  public final ConstraintLayout iprInfoContainer;

  @NonNull
  public final ImageView iprLeakedDataWarningIcon;

  @NonNull
  public final TextView iprSubtitle;

  @NonNull
  public final LinearLayout iprSubtitleContainer;

  @NonNull
  public final TextView iprTitle;

  /**
   * Private, so instances come only from bind, which has already found all ten children.
   */
  private ItemPasswordRecyclerBinding(@NonNull MaterialCardView rootView, @NonNull ImageView iprCopy,
      @NonNull ConstraintLayout iprCopyContainer, @NonNull ImageView iprIcon,
      @NonNull TextView iprIconText, @NonNull CardView iprIconView,
      @NonNull ConstraintLayout iprInfoContainer, @NonNull ImageView iprLeakedDataWarningIcon,
      @NonNull TextView iprSubtitle, @NonNull LinearLayout iprSubtitleContainer,
      @NonNull TextView iprTitle) {
    this.rootView = rootView;
    this.iprCopy = iprCopy;
    this.iprCopyContainer = iprCopyContainer;
    this.iprIcon = iprIcon;
    this.iprIconText = iprIconText;
    this.iprIconView = iprIconView;
    this.iprInfoContainer = iprInfoContainer;
    this.iprLeakedDataWarningIcon = iprLeakedDataWarningIcon;
    this.iprSubtitle = iprSubtitle;
    this.iprSubtitleContainer = iprSubtitleContainer;
    this.iprTitle = iprTitle;
  }

  /**
   * Declared to return MaterialCardView, so card-specific methods can be called on the root
   * without a cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPasswordRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPasswordRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params; the root is
    // attached afterwards by addView. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_password_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPasswordRecyclerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the throw after this block, skipping the remaining lookups and the
    // constructor.
    missingId: {
      id = R.id.iprCopy;
      ImageView iprCopy = ViewBindings.findChildViewById(rootView, id);
      if (iprCopy == null) {
        break missingId;
      }

      id = R.id.iprCopyContainer;
      ConstraintLayout iprCopyContainer = ViewBindings.findChildViewById(rootView, id);
      if (iprCopyContainer == null) {
        break missingId;
      }

      id = R.id.iprIcon;
      ImageView iprIcon = ViewBindings.findChildViewById(rootView, id);
      if (iprIcon == null) {
        break missingId;
      }

      id = R.id.iprIconText;
      TextView iprIconText = ViewBindings.findChildViewById(rootView, id);
      if (iprIconText == null) {
        break missingId;
      }

      id = R.id.iprIconView;
      CardView iprIconView = ViewBindings.findChildViewById(rootView, id);
      if (iprIconView == null) {
        break missingId;
      }

      id = R.id.iprInfoContainer;
      ConstraintLayout iprInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (iprInfoContainer == null) {
        break missingId;
      }

      id = R.id.iprLeakedDataWarningIcon;
      ImageView iprLeakedDataWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (iprLeakedDataWarningIcon == null) {
        break missingId;
      }

      id = R.id.iprSubtitle;
      TextView iprSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (iprSubtitle == null) {
        break missingId;
      }

      id = R.id.iprSubtitleContainer;
      // The result is cast to LinearLayout at this assignment. A view of another type with this id
      // throws ClassCastException instead of the missing-view exception.
      LinearLayout iprSubtitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (iprSubtitleContainer == null) {
        break missingId;
      }

      id = R.id.iprTitle;
      TextView iprTitle = ViewBindings.findChildViewById(rootView, id);
      if (iprTitle == null) {
        break missingId;
      }

      // No field is the root itself; the root is only cast for getRoot(). It must be a
      // MaterialCardView, and this is checked only after all ten lookups succeed.
      return new ItemPasswordRecyclerBinding((MaterialCardView) rootView, iprCopy,
          iprCopyContainer, iprIcon, iprIconText, iprIconView, iprInfoContainer,
          iprLeakedDataWarningIcon, iprSubtitle, iprSubtitleContainer, iprTitle);
    }
    // id keeps the last id that was tried. Example: if iprCopy, iprCopyContainer and iprIcon are
    // found but iprIconText is not, the message ends with id/iprIconText, and the six later ids
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
