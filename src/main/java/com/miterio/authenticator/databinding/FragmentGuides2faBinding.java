/*
 * Binds the guides layout, R.layout.fragment_guides2fa, whose root is a CoordinatorLayout, to
 * typed fields for a list, a loading state, a progress bar and a search bar. bind looks up five
 * required children in order. The search bar is an included layout, so its view is wrapped in its
 * own SearchbarLayoutBinding rather than stored as a plain view. As with the other bindings, bind
 * returns a complete instance or throws naming the first missing id.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.miterio.authenticator.R;

public final class FragmentGuides2faBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView fg2faGuidesList;

  @NonNull
  public final LinearLayout fg2faLoadingState;

  @NonNull
  public final ProgressBar fg2faProgressBar;

  /**
   * Holds a nested binding built from the included search bar view, not the view itself.
   */
  @NonNull
  public final SearchbarLayoutBinding fg2faSearchBar;

  @NonNull
  public final AppBarLayout fg2faSearchBarLayout;

  private FragmentGuides2faBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView fg2faGuidesList, @NonNull LinearLayout fg2faLoadingState,
      @NonNull ProgressBar fg2faProgressBar, @NonNull SearchbarLayoutBinding fg2faSearchBar,
      @NonNull AppBarLayout fg2faSearchBarLayout) {
    this.rootView = rootView;
    this.fg2faGuidesList = fg2faGuidesList;
    this.fg2faLoadingState = fg2faLoadingState;
    this.fg2faProgressBar = fg2faProgressBar;
    this.fg2faSearchBar = fg2faSearchBar;
    this.fg2faSearchBarLayout = fg2faSearchBarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuides2faBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuides2faBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the CoordinatorLayout root itself; the parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_guides2fa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuides2faBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id in 'id'.
    int id;
    // id is set before each search so that a break reports the view that failed, for example
    // R.id.fg2faProgressBar if the first two were found and it was not.
    missingId: {
      id = R.id.fg2faGuidesList;
      RecyclerView fg2faGuidesList = ViewBindings.findChildViewById(rootView, id);
      if (fg2faGuidesList == null) {
        break missingId;
      }

      id = R.id.fg2faLoadingState;
      LinearLayout fg2faLoadingState = ViewBindings.findChildViewById(rootView, id);
      if (fg2faLoadingState == null) {
        break missingId;
      }

      id = R.id.fg2faProgressBar;
      ProgressBar fg2faProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fg2faProgressBar == null) {
        break missingId;
      }

      id = R.id.fg2faSearchBar;
      View fg2faSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (fg2faSearchBar == null) {
        break missingId;
      }
      // Runs only once the included view is known to exist. Anything thrown inside
      // SearchbarLayoutBinding.bind passes straight out of this method rather than through the
      // missing-id message below.
      SearchbarLayoutBinding binding_fg2faSearchBar = SearchbarLayoutBinding.bind(fg2faSearchBar);

      id = R.id.fg2faSearchBarLayout;
      AppBarLayout fg2faSearchBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (fg2faSearchBarLayout == null) {
        break missingId;
      }

      // The cast demands a CoordinatorLayout root; other root types throw ClassCastException.
      return new FragmentGuides2faBinding((CoordinatorLayout) rootView, fg2faGuidesList,
          fg2faLoadingState, fg2faProgressBar, binding_fg2faSearchBar, fg2faSearchBarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
