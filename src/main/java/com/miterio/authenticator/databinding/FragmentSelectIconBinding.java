/*
 * Binds the icon-selection layout to typed fields: a progress bar, a recycler view and a search
 * bar sub-layout, under a ConstraintLayout root. Both inflate overloads lead into bind, which
 * looks up the three descendants in order and constructs an instance only when all are found. The
 * search bar is found as a plain View and wrapped in its own SearchbarLayoutBinding.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.authenticator.R;

public final class FragmentSelectIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar fsiProgressBar;

  @NonNull
  public final RecyclerView fsiRecyclerView;

  /**
   * A nested binding, not a View, built from the descendant found under the fsiSearchBar id.
   */
  @NonNull
  public final SearchbarLayoutBinding fsiSearchBar;

  private FragmentSelectIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar fsiProgressBar, @NonNull RecyclerView fsiRecyclerView,
      @NonNull SearchbarLayoutBinding fsiSearchBar) {
    this.rootView = rootView;
    this.fsiProgressBar = fsiProgressBar;
    this.fsiRecyclerView = fsiRecyclerView;
    this.fsiSearchBar = fsiSearchBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is done by hand below, so bind
    // gets the layout root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectIconBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fsiProgressBar;
      ProgressBar fsiProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fsiProgressBar == null) {
        break missingId;
      }

      id = R.id.fsiRecyclerView;
      RecyclerView fsiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fsiRecyclerView == null) {
        break missingId;
      }

      id = R.id.fsiSearchBar;
      // Example: if this view is missing, the progress bar and recycler view have already been
      // found, id holds the fsiSearchBar id, and the exception below names it.
      View fsiSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (fsiSearchBar == null) {
        break missingId;
      }
      // Wrapped only after the null check, so SearchbarLayoutBinding.bind never receives null.
      SearchbarLayoutBinding binding_fsiSearchBar = SearchbarLayoutBinding.bind(fsiSearchBar);

      return new FragmentSelectIconBinding((ConstraintLayout) rootView, fsiProgressBar,
          fsiRecyclerView, binding_fsiSearchBar);
    }
    // Reached only through a break. The message carries the full resource name of the first id
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
