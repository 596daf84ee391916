/*
 * Binds the item_service_list layout, a ConstraintLayout root holding a card view, an image view
 * and a text view. Both inflate overloads end in bind, which resolves the three views by ID among
 * the root's descendants. It builds an immutable holder, or throws NullPointerException for the
 * first view it cannot find.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.authenticator.R;

public final class ItemServiceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView serviceIconCardView;

  @NonNull
  public final ImageView serviceIconImageView;

  @NonNull
  public final TextView serviceNameTextView;

  private ItemServiceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView serviceIconCardView, @NonNull ImageView serviceIconImageView,
      @NonNull TextView serviceNameTextView) {
    this.rootView = rootView;
    this.serviceIconCardView = serviceIconCardView;
    this.serviceIconImageView = serviceIconImageView;
    this.serviceNameTextView = serviceNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's own root, which is what bind needs, while
    // the parent still supplies layout parameters. Attachment happens separately below.
    View root = inflater.inflate(R.layout.item_service_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which names it in the exception.
    int id;
    missingId: {
      // Lookups go card, then image, then text. When several views are absent the message names
      // the first in this order, so serviceIconCardView would be reported ahead of
      // serviceNameTextView.
      id = R.id.serviceIconCardView;
      CardView serviceIconCardView = ViewBindings.findChildViewById(rootView, id);
      if (serviceIconCardView == null) {
        break missingId;
      }

      id = R.id.serviceIconImageView;
      ImageView serviceIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (serviceIconImageView == null) {
        break missingId;
      }

      id = R.id.serviceNameTextView;
      TextView serviceNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceNameTextView == null) {
        break missingId;
      }

      return new ItemServiceListBinding((ConstraintLayout) rootView, serviceIconCardView,
          serviceIconImageView, serviceNameTextView);
    }
    // getResourceName turns the numeric ID into its package-qualified name for the message. If the
    // ID has no resource entry it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
