/*
 * Binds the item_text_element layout by wrapping its ConstraintLayout root and the one text view
 * found under it. Inflate builds the tree and defers to bind, which is also the entry point for a
 * tree inflated elsewhere.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.authenticator.R;

public final class ItemTextElementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView iteTextField;

  private ItemTextElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView iteTextField) {
    this.rootView = rootView;
    this.iteTextField = iteTextField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextElementBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates detached, with no parent and so no parent layout parameters.
    // The caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_text_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextElementBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which names it in the exception.
    int id;
    missingId: {
      // If iteTextField is absent, id already holds its value, so the message names it; no other
      // view is checked.
      id = R.id.iteTextField;
      TextView iteTextField = ViewBindings.findChildViewById(rootView, id);
      if (iteTextField == null) {
        break missingId;
      }

      return new ItemTextElementBinding((ConstraintLayout) rootView, iteTextField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
