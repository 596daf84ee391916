/*
 * Binds the item_transfer_card layout: a ConstraintLayout root with twelve descendants, namely a
 * card view, a nested ConstraintLayout, two LinearLayouts, five image views and three text views.
 * The inflate overloads create the tree and pass its root to bind. Bind resolves all twelve in
 * alphabetical field order and returns a holder only if every one is present; otherwise it throws
 * NullPointerException naming the first missing ID. The fields are final and public, so callers
 * read views directly and the set of views never changes after bind.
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

import com.miterio.authenticator.R;

public final class ItemTransferCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView itcCard;

  @NonNull
  public final ConstraintLayout itcContainer;

  @NonNull
  public final TextView itcDescription;

  @NonNull
  public final ImageView itcImageBig;

  @NonNull
  public final LinearLayout itcImageContainer;

  @NonNull
  public final ImageView itcImageFirst;

  @NonNull
  public final ImageView itcImageSecond;

  @NonNull
  public final ImageView itcTitleArrow;

  @NonNull
  public final LinearLayout itcTitleContainer;

  @NonNull
  public final ImageView itcTitleImage;

  @NonNull
  public final TextView itcTitleNumber;

  @NonNull
  public final TextView itcTitleText;

  /**
   * Private, so bind is the only place instances are created, and only after its checks pass; each
   * argument is stored unchanged.
   */
  private ItemTransferCardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView itcCard,
      @NonNull ConstraintLayout itcContainer, @NonNull TextView itcDescription,
      @NonNull ImageView itcImageBig, @NonNull LinearLayout itcImageContainer,
      @NonNull ImageView itcImageFirst, @NonNull ImageView itcImageSecond,
      @NonNull ImageView itcTitleArrow, @NonNull LinearLayout itcTitleContainer,
      @NonNull ImageView itcTitleImage, @NonNull TextView itcTitleNumber,
      @NonNull TextView itcTitleText) {
    this.rootView = rootView;
    this.itcCard = itcCard;
    this.itcContainer = itcContainer;
    this.itcDescription = itcDescription;
    this.itcImageBig = itcImageBig;
    this.itcImageContainer = itcImageContainer;
    this.itcImageFirst = itcImageFirst;
    this.itcImageSecond = itcImageSecond;
    this.itcTitleArrow = itcTitleArrow;
    this.itcTitleContainer = itcTitleContainer;
    this.itcTitleImage = itcTitleImage;
    this.itcTitleNumber = itcTitleNumber;
    this.itcTitleText = itcTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root for bind while still using
    // the parent's layout parameters. The manual addView below then honours attachToParent and
    // needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_transfer_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which names it in the exception.
    int id;
    missingId: {
      id = R.id.itcCard;
      // Each lookup is typed by its variable, so a view with the right ID but an incompatible
      // class fails with ClassCastException at the assignment rather than yielding null.
      CardView itcCard = ViewBindings.findChildViewById(rootView, id);
      if (itcCard == null) {
        break missingId;
      }

      id = R.id.itcContainer;
      ConstraintLayout itcContainer = ViewBindings.findChildViewById(rootView, id);
      if (itcContainer == null) {
        break missingId;
      }

      id = R.id.itcDescription;
      TextView itcDescription = ViewBindings.findChildViewById(rootView, id);
      if (itcDescription == null) {
        break missingId;
      }

      id = R.id.itcImageBig;
      ImageView itcImageBig = ViewBindings.findChildViewById(rootView, id);
      if (itcImageBig == null) {
        break missingId;
      }

      // When several views are absent, only the first in this sequence is named. With
      // itcImageContainer and itcTitleText both missing, the message names itcImageContainer,
      // since the break comes before id is set again.
      id = R.id.itcImageContainer;
      LinearLayout itcImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (itcImageContainer == null) {
        break missingId;
      }

      id = R.id.itcImageFirst;
      ImageView itcImageFirst = ViewBindings.findChildViewById(rootView, id);
      if (itcImageFirst == null) {
        break missingId;
      }

      id = R.id.itcImageSecond;
      ImageView itcImageSecond = ViewBindings.findChildViewById(rootView, id);
      if (itcImageSecond == null) {
        break missingId;
      }

      id = R.id.itcTitleArrow;
      ImageView itcTitleArrow = ViewBindings.findChildViewById(rootView, id);
      if (itcTitleArrow == null) {
        break missingId;
      }

      id = R.id.itcTitleContainer;
      LinearLayout itcTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (itcTitleContainer == null) {
        break missingId;
      }

      id = R.id.itcTitleImage;
      ImageView itcTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (itcTitleImage == null) {
        break missingId;
      }

      id = R.id.itcTitleNumber;
      TextView itcTitleNumber = ViewBindings.findChildViewById(rootView, id);
      if (itcTitleNumber == null) {
        break missingId;
      }

      id = R.id.itcTitleText;
      TextView itcTitleText = ViewBindings.findChildViewById(rootView, id);
      if (itcTitleText == null) {
        break missingId;
      }

      // The root cast happens only here, after all twelve lookups, so every missing ID is checked
      // before a wrong root type could surface as ClassCastException.
      return new ItemTransferCardBinding((ConstraintLayout) rootView, itcCard, itcContainer,
          itcDescription, itcImageBig, itcImageContainer, itcImageFirst, itcImageSecond,
          itcTitleArrow, itcTitleContainer, itcTitleImage, itcTitleNumber, itcTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix to the name from getResourceName, which throws
    // Resources.NotFoundException instead if the ID has no resource entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
