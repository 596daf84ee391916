/*
 * Binds the item_service_icon layout. The inflate overloads create the tree under an optional
 * parent and pass its root to bind, which finds the one image view and pairs it with the root cast
 * to ConstraintLayout.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.authenticator.R;

public final class ItemServiceIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView isiIconImageView;

  private ItemServiceIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView isiIconImageView) {
    this.rootView = rootView;
    this.isiIconImageView = isiIconImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but never attached here, which gives the root the parent's layout
    // parameters. attachToParent then decides on its own whether addView runs, and that call needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_service_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceIconBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which names it in the exception.
    int id;
    missingId: {
      id = R.id.isiIconImageView;
      ImageView isiIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (isiIconImageView == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a missing image view is reported before a wrong root
      // type would raise ClassCastException.
      return new ItemServiceIconBinding((ConstraintLayout) rootView, isiIconImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
