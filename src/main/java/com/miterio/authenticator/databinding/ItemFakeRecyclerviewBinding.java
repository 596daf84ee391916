/*
 * Wraps the fake recycler item, a single FrameLayout that serves as both the root and the
 * container field. bind needs no id lookups, so it cannot fail on a missing child; it fails only
 * on a null view or a root of another type.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miterio.authenticator.R;

public final class ItemFakeRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout ifrContainer;

  private ItemFakeRecyclerviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout ifrContainer) {
    this.rootView = rootView;
    this.ifrContainer = ifrContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFakeRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFakeRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fake_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFakeRecyclerviewBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only explicit check on the input.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException; ifrContainer and getRoot then
    // return one object.
    FrameLayout ifrContainer = (FrameLayout) rootView;

    return new ItemFakeRecyclerviewBinding((FrameLayout) rootView, ifrContainer);
  }
}
