/*
 * Gives typed access to the views of the item_leaked_data_element layout: two image views and
 * three text views inside a MaterialCardView root. Inflating builds the tree and passes it to
 * bind, which can also be called on a tree that already exists. bind looks up the five children in
 * a fixed order and throws a NullPointerException naming the first missing one.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.miterio.authenticator.R;

public final class ItemLeakedDataElementBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ildeArrow;

  @NonNull
  public final TextView ildeCounter;

  @NonNull
  public final ImageView ildeIcon;

  @NonNull
  public final TextView ildeSubtitle;

  @NonNull
  public final TextView ildeTitle;

  /**
   * Private, so instances come only from bind once every child view has been found.
   */
  private ItemLeakedDataElementBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ildeArrow, @NonNull TextView ildeCounter, @NonNull ImageView ildeIcon,
      @NonNull TextView ildeSubtitle, @NonNull TextView ildeTitle) {
    this.rootView = rootView;
    this.ildeArrow = ildeArrow;
    this.ildeCounter = ildeCounter;
    this.ildeIcon = ildeIcon;
    this.ildeSubtitle = ildeSubtitle;
    this.ildeTitle = ildeTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeakedDataElementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the returned card has no parent and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeakedDataElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; addView does the attaching. parent must not
    // be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_leaked_data_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeakedDataElementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labelled block, skipping the remaining lookups and the
    // constructor.
    missingId: {
      id = R.id.ildeArrow;
      ImageView ildeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ildeArrow == null) {
        break missingId;
      }

      id = R.id.ildeCounter;
      TextView ildeCounter = ViewBindings.findChildViewById(rootView, id);
      if (ildeCounter == null) {
        break missingId;
      }

      id = R.id.ildeIcon;
      ImageView ildeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ildeIcon == null) {
        break missingId;
      }

      id = R.id.ildeSubtitle;
      TextView ildeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ildeSubtitle == null) {
        break missingId;
      }

      id = R.id.ildeTitle;
      TextView ildeTitle = ViewBindings.findChildViewById(rootView, id);
      if (ildeTitle == null) {
        break missingId;
      }

      // Unlike some bindings, no field here is the root itself; the root is only cast for
      // getRoot(). This cast is reached only after all five lookups succeed, so a missing child is
      // reported before a root of the wrong type would throw ClassCastException.
      return new ItemLeakedDataElementBinding((MaterialCardView) rootView, ildeArrow, ildeCounter,
          ildeIcon, ildeSubtitle, ildeTitle);
    }
    // Example: if ildeArrow is found but ildeCounter is not, id holds the counter's id when the
    // break occurs. The resource name in the message then ends with id/ildeCounter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
