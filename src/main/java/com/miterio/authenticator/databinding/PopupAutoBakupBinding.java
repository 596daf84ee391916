/*
 * Binds the popup_auto_bakup layout, a MaterialCardView root holding one RecyclerView exposed as
 * pabRV. The inflate overloads feed bind, which finds the RecyclerView or throws with the missing
 * id's name. The resulting holder keeps both references in final fields.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.miterio.authenticator.R;

public final class PopupAutoBakupBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RecyclerView pabRV;

  private PopupAutoBakupBinding(@NonNull MaterialCardView rootView,
      @NonNull RecyclerView pabRV) {
    this.rootView = rootView;
    this.pabRV = pabRV;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAutoBakupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAutoBakupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the card, not the parent, so bind
    // always receives the layout's own root; attachment, if requested, happens next.
    View root = inflater.inflate(R.layout.popup_auto_bakup, parent, false);
    if (attachToParent) {
      // This path needs a non-null parent; a null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAutoBakupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pabRV;
      RecyclerView pabRV = ViewBindings.findChildViewById(rootView, id);
      if (pabRV == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView, so the layout's top element must be one, matching
      // getRoot's return type.
      return new PopupAutoBakupBinding((MaterialCardView) rootView, pabRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
