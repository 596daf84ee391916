/*
 * Binds a layout whose only view is a RecyclerView, so no id lookup takes place. bind treats the
 * given view itself as fmcRV and stores the same object as both root and field.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miterio.authenticator.R;

public final class FragmentMoveCodesBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView fmcRV;

  private FragmentMoveCodesBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView fmcRV) {
    this.rootView = rootView;
    this.fmcRV = fmcRV;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoveCodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoveCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_move_codes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoveCodesBinding bind(@NonNull View rootView) {
    // Kept explicit because, with no lookups, nothing else would fail on null; the casts below
    // accept null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any RecyclerView passes; a view of another type throws ClassCastException here.
    RecyclerView fmcRV = (RecyclerView) rootView;

    return new FragmentMoveCodesBinding((RecyclerView) rootView, fmcRV);
  }
}
