/*
 * Binds the password_manager_searchbar_layout layout, whose root view is itself the search bar, so
 * the root and the pmslSearchBar field hold the same SearchView object. bind performs no child
 * lookups: it only checks for null and casts.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import com.miterio.authenticator.R;

public final class PasswordManagerSearchbarLayoutBinding implements ViewBinding {
  @NonNull
  private final SearchView rootView;

  @NonNull
  public final SearchView pmslSearchBar;

  private PasswordManagerSearchbarLayoutBinding(@NonNull SearchView rootView,
      @NonNull SearchView pmslSearchBar) {
    this.rootView = rootView;
    this.pmslSearchBar = pmslSearchBar;
  }

  @Override
  @NonNull
  public SearchView getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordManagerSearchbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordManagerSearchbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.password_manager_searchbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordManagerSearchbarLayoutBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException with the message "rootView" even when a
    // caller ignores the @NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id search is needed because the wanted view is the root; a root of another type fails
    // this cast with a ClassCastException.
    SearchView pmslSearchBar = (SearchView) rootView;

    return new PasswordManagerSearchbarLayoutBinding((SearchView) rootView, pmslSearchBar);
  }
}
