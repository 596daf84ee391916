/*
 * Binds the item_service layout, whose FrameLayout root is exposed both as the root and as
 * Container, together with four descendant views. The inflate overloads build the tree and route
 * it through bind. Bind checks each required view in turn and either returns a fully populated
 * instance or throws NullPointerException naming the first absent ID. Every public field is final
 * and set once in the private constructor, so a binding never changes after it is created.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.miterio.authenticator.R;

public final class ItemServiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout Container;

  @NonNull
  public final LinearLayout horizontalContainer;

  @NonNull
  public final MaterialCardView serviceCardView;

  @NonNull
  public final ImageView serviceIcon;

  @NonNull
  public final TextView serviceName;

  private ItemServiceBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout Container,
      @NonNull LinearLayout horizontalContainer, @NonNull MaterialCardView serviceCardView,
      @NonNull ImageView serviceIcon, @NonNull TextView serviceName) {
    this.rootView = rootView;
    this.Container = Container;
    this.horizontalContainer = horizontalContainer;
    this.serviceCardView = serviceCardView;
    this.serviceIcon = serviceIcon;
    this.serviceName = serviceName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which names it in the exception.
    int id;
    missingId: {
      // Container is the root itself rather than a descendant, so it comes from a cast instead of
      // a lookup. This cast runs before any lookup, so a root of another type fails with
      // ClassCastException before any missing ID is reported.
      FrameLayout Container = (FrameLayout) rootView;

      // Lookups run in field order. If both serviceIcon and serviceName were absent, the break at
      // serviceIcon leaves id set to that view, so only its name is reported.
      id = R.id.horizontalContainer;
      LinearLayout horizontalContainer = ViewBindings.findChildViewById(rootView, id);
      if (horizontalContainer == null) {
        break missingId;
      }

      id = R.id.serviceCardView;
      MaterialCardView serviceCardView = ViewBindings.findChildViewById(rootView, id);
      if (serviceCardView == null) {
        break missingId;
      }

      id = R.id.serviceIcon;
      ImageView serviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceIcon == null) {
        break missingId;
      }

      id = R.id.serviceName;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      return new ItemServiceBinding((FrameLayout) rootView, Container, horizontalContainer,
          serviceCardView, serviceIcon, serviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
