/*
 * Binds the item_service_view_all layout, whose FrameLayout root is exposed both through getRoot
 * and as Container, alongside a card view and a name text view. Inflation routes through bind,
 * which casts the root, resolves the two descendants by ID and returns the holder. If a descendant
 * is missing, bind throws NullPointerException naming the first one it cannot find.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.authenticator.R;

public final class ItemServiceViewAllBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout Container;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView name;

  private ItemServiceViewAllBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout Container, @NonNull CardView cardView, @NonNull TextView name) {
    this.rootView = rootView;
    this.Container = Container;
    this.cardView = cardView;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_service_view_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceViewAllBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which names it in the exception.
    int id;
    missingId: {
      // Container is the same view as the root, so it needs no lookup. The cast happens first, so
      // a root that is not a FrameLayout raises ClassCastException before either ID is checked.
      FrameLayout Container = (FrameLayout) rootView;

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // rootView is cast again here although Container already holds the same object, so both
      // fields refer to one view.
      return new ItemServiceViewAllBinding((FrameLayout) rootView, Container, cardView, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
