/*
 * Wraps the inflated fragment_transfer_codes layout so callers reach its RecyclerView through a
 * typed field instead of repeated lookups. Either inflate overload builds the view tree and hands
 * it to bind. bind resolves the RecyclerView once, stores it with the root, and throws if it is
 * absent. getRoot returns that same root for use as the fragment's view.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.authenticator.R;

public final class FragmentTransferCodesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView ftcRV;

  private FragmentTransferCodesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView ftcRV) {
    this.rootView = rootView;
    this.ftcRV = ftcRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferCodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root the parent's layout params, while false holds
    // back the attach; attachToParent true with a null parent fails with a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_transfer_codes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferCodesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ftcRV;
      RecyclerView ftcRV = ViewBindings.findChildViewById(rootView, id);
      if (ftcRV == null) {
        break missingId;
      }

      return new FragmentTransferCodesBinding((ConstraintLayout) rootView, ftcRV);
    }
    // id still holds the lookup that failed, so the message names that entry in package:id/ftcRV
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
