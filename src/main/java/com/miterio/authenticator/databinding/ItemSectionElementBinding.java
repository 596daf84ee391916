/*
 * Binds the item_section_element layout by pairing its ConstraintLayout root with the single title
 * text view found under it. Callers either inflate a fresh tree or call bind on a tree they
 * already hold. Both paths end in bind, so a missing view fails the same way whichever entry point
 * is used.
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

public final class ItemSectionElementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView iseTitle;

  private ItemSectionElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView iseTitle) {
    this.rootView = rootView;
    this.iseTitle = iseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only so the root receives that parent's layout parameters. It
    // is always told not to attach, so it returns the layout's own root for bind, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.item_section_element, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, or this addView call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionElementBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which names it in the exception.
    int id;
    missingId: {
      id = R.id.iseTitle;
      TextView iseTitle = ViewBindings.findChildViewById(rootView, id);
      if (iseTitle == null) {
        break missingId;
      }

      return new ItemSectionElementBinding((ConstraintLayout) rootView, iseTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
