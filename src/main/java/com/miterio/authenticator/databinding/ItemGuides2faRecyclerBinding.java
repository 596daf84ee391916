/*
 * Gives typed access to the views of the item_guides2fa_recycler layout: a divider, an icon, a
 * title, and the ConstraintLayout root, which is also exposed as ig2faParentLayout. A caller
 * either inflates the layout, which builds the view tree and passes it to bind, or calls bind on a
 * tree that already exists. bind looks up each child in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. A returned instance therefore always
 * has every field filled.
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

import com.miterio.authenticator.R;

public final class ItemGuides2faRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View ig2faDivider;

  @NonNull
  public final ImageView ig2faIcon;

  @NonNull
  public final ConstraintLayout ig2faParentLayout;

  @NonNull
  public final TextView ig2faTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every view exists.
   */
  private ItemGuides2faRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View ig2faDivider, @NonNull ImageView ig2faIcon,
      @NonNull ConstraintLayout ig2faParentLayout, @NonNull TextView ig2faTitle) {
    this.rootView = rootView;
    this.ig2faDivider = ig2faDivider;
    this.ig2faIcon = ig2faIcon;
    this.ig2faParentLayout = ig2faParentLayout;
    this.ig2faTitle = ig2faTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuides2faRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuides2faRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed without attaching so the inflater can build layout params that suit
    // that parent. Attaching is then done separately by addView. When attachToParent is true,
    // parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_guides2fa_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuides2faRecyclerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ig2faDivider;
      View ig2faDivider = ViewBindings.findChildViewById(rootView, id);
      if (ig2faDivider == null) {
        break missingId;
      }

      id = R.id.ig2faIcon;
      ImageView ig2faIcon = ViewBindings.findChildViewById(rootView, id);
      if (ig2faIcon == null) {
        break missingId;
      }

      // This field is the root itself, taken by cast rather than by lookup. The layout's root must
      // therefore be a ConstraintLayout, or this cast throws ClassCastException. getRoot() and
      // ig2faParentLayout return the same object.
      ConstraintLayout ig2faParentLayout = (ConstraintLayout) rootView;

      id = R.id.ig2faTitle;
      TextView ig2faTitle = ViewBindings.findChildViewById(rootView, id);
      if (ig2faTitle == null) {
        break missingId;
      }

      return new ItemGuides2faRecyclerBinding((ConstraintLayout) rootView, ig2faDivider, ig2faIcon,
          ig2faParentLayout, ig2faTitle);
    }
    // id still holds the value set just before the failed lookup. Example: the divider is found,
    // id is set to the icon's id, and the icon lookup returns null. The break lands here, and the
    // message ends with id/ig2faIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
