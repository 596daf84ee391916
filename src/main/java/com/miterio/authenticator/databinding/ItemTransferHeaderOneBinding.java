/*
 * Wraps the item_transfer_header_one layout so callers reach its single title TextView through a
 * typed field instead of repeated lookups. Both inflate overloads end in bind, which finds the
 * title beneath the root and builds the immutable holder, or throws if the layout lacks it.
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

public final class ItemTransferHeaderOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ithTitle;

  private ItemTransferHeaderOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ithTitle) {
    this.rootView = rootView;
    this.ithTitle = ithTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferHeaderOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferHeaderOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent's layout params
    // without attaching it, so the returned view is the root itself; attaching is a separate step
    // below.
    View root = inflater.inflate(R.layout.item_transfer_header_one, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferHeaderOneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ithTitle;
      TextView ithTitle = ViewBindings.findChildViewById(rootView, id);
      if (ithTitle == null) {
        break missingId;
      }

      return new ItemTransferHeaderOneBinding((ConstraintLayout) rootView, ithTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
