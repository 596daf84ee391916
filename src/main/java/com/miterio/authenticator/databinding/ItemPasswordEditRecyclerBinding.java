/*
 * Gives typed access to the views of the item_password_edit_recycler layout: a checkbox and its
 * container, an icon with its text and CardView holder, an info container, and a title and
 * subtitle, all inside a MaterialCardView root. Inflating builds the tree and passes it to bind,
 * which can also wrap a tree that already exists. bind looks up all eight children in a fixed
 * order and throws a NullPointerException naming the first id that is missing. A returned instance
 * therefore has every field set.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.miterio.authenticator.R;

public final class ItemPasswordEditRecyclerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CheckBox iperCheckbox;

  @NonNull
  public final ConstraintLayout iperCheckboxContainer;

  @NonNull
  public final ImageView iperIcon;

  @NonNull
  public final TextView iperIconText;

  @NonNull
  public final CardView iperIconView;

  @NonNull
  public final ConstraintLayout iperInfoContainer;

  @NonNull
  public final TextView iperSubtitle;

  @NonNull
  public final TextView iperTitle;

  /**
   * Private, so the only path to an instance is bind, after each of the eight lookups has
   * succeeded.
   */
  private ItemPasswordEditRecyclerBinding(@NonNull MaterialCardView rootView,
      @NonNull CheckBox iperCheckbox, @NonNull ConstraintLayout iperCheckboxContainer,
      @NonNull ImageView iperIcon, @NonNull TextView iperIconText, @NonNull CardView iperIconView,
      @NonNull ConstraintLayout iperInfoContainer, @NonNull TextView iperSubtitle,
      @NonNull TextView iperTitle) {
    this.rootView = rootView;
    this.iperCheckbox = iperCheckbox;
    this.iperCheckboxContainer = iperCheckboxContainer;
    this.iperIcon = iperIcon;
    this.iperIconText = iperIconText;
    this.iperIconView = iperIconView;
    this.iperInfoContainer = iperInfoContainer;
    this.iperSubtitle = iperSubtitle;
    this.iperTitle = iperTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the card is returned detached, with no layout params
   * from a parent.
   */
  @NonNull
  public static ItemPasswordEditRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPasswordEditRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation but is not attached to here; addView
    // below does that when asked. attachToParent true with a null parent fails on the addView
    // call.
    View root = inflater.inflate(R.layout.item_password_edit_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPasswordEditRecyclerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup leaves this block through the break, so the return is only reached with
    // all eight views found.
    missingId: {
      id = R.id.iperCheckbox;
      CheckBox iperCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (iperCheckbox == null) {
        break missingId;
      }

      id = R.id.iperCheckboxContainer;
      ConstraintLayout iperCheckboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (iperCheckboxContainer == null) {
        break missingId;
      }

      id = R.id.iperIcon;
      ImageView iperIcon = ViewBindings.findChildViewById(rootView, id);
      if (iperIcon == null) {
        break missingId;
      }

      id = R.id.iperIconText;
      TextView iperIconText = ViewBindings.findChildViewById(rootView, id);
      if (iperIconText == null) {
        break missingId;
      }

      id = R.id.iperIconView;
      // The result is cast to CardView here. Any CardView subclass, such as MaterialCardView, is
      // accepted, but a view of another type with this id throws ClassCastException at this line.
      CardView iperIconView = ViewBindings.findChildViewById(rootView, id);
      if (iperIconView == null) {
        break missingId;
      }

      id = R.id.iperInfoContainer;
      ConstraintLayout iperInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (iperInfoContainer == null) {
        break missingId;
      }

      id = R.id.iperSubtitle;
      TextView iperSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (iperSubtitle == null) {
        break missingId;
      }

      id = R.id.iperTitle;
      TextView iperTitle = ViewBindings.findChildViewById(rootView, id);
      if (iperTitle == null) {
        break missingId;
      }

      // The root is not looked up, only cast. It must be a MaterialCardView, or a
      // ClassCastException is thrown here after all lookups have passed.
      return new ItemPasswordEditRecyclerBinding((MaterialCardView) rootView, iperCheckbox,
          iperCheckboxContainer, iperIcon, iperIconText, iperIconView, iperInfoContainer,
          iperSubtitle, iperTitle);
    }
    // id is the last value assigned before the break. Example: if every view except iperTitle
    // exists, seven lookups succeed, id is set to the title's id, and the message ends with
    // id/iperTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
