/*
 * Binds the item_transfer_header_big layout, pairing its ConstraintLayout root with the single
 * title text view. Both inflate overloads funnel into bind, which throws NullPointerException
 * naming that ID when the view is absent.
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

public final class ItemTransferHeaderBigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ithTitle;

  private ItemTransferHeaderBigBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemTransferHeaderBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferHeaderBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. With attachToParent true the root is added
    // manually, so the parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_transfer_header_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferHeaderBigBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which names it in the exception.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants, so ithTitle must sit below the root
      // rather than be the root itself.
      id = R.id.ithTitle;
      TextView ithTitle = ViewBindings.findChildViewById(rootView, id);
      if (ithTitle == null) {
        break missingId;
      }

      // The holder keeps both references for its lifetime, and getRoot returns this same
      // ConstraintLayout every time.
      return new ItemTransferHeaderBigBinding((ConstraintLayout) rootView, ithTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
