/*
 * Binds the leak-report layout, R.layout.fragment_leak_report, to typed fields for a breaches
 * list, a loading container with its progress bar, and a success container. inflate builds the
 * tree and passes its root to bind. bind checks the four required ids in order, then either
 * constructs the instance or throws naming the first one absent.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.authenticator.R;

public final class FragmentLeakReportBinding implements ViewBinding {
  /**
   * The top-level ConstraintLayout of the inflated tree, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView flrLeakedBreachesRecyclerView;

  @NonNull
  public final FrameLayout flrLoadingState;

  @NonNull
  public final ProgressBar flrProgressBar;

  @NonNull
  public final LinearLayout flrSuccessState;

  private FragmentLeakReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView flrLeakedBreachesRecyclerView, @NonNull FrameLayout flrLoadingState,
      @NonNull ProgressBar flrProgressBar, @NonNull LinearLayout flrSuccessState) {
    this.rootView = rootView;
    this.flrLeakedBreachesRecyclerView = flrLeakedBreachesRecyclerView;
    this.flrLoadingState = flrLoadingState;
    this.flrProgressBar = flrProgressBar;
    this.flrSuccessState = flrSuccessState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeakReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeakReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent because attachToRoot is false; attaching
    // happens separately below when requested.
    View root = inflater.inflate(R.layout.fragment_leak_report, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeakReportBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id in 'id'.
    int id;
    // Because id is updated before each lookup, a break out of this block leaves the failing id.
    // With only flrSuccessState absent, id is R.id.flrSuccessState when the throw runs.
    missingId: {
      id = R.id.flrLeakedBreachesRecyclerView;
      RecyclerView flrLeakedBreachesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (flrLeakedBreachesRecyclerView == null) {
        break missingId;
      }

      id = R.id.flrLoadingState;
      FrameLayout flrLoadingState = ViewBindings.findChildViewById(rootView, id);
      if (flrLoadingState == null) {
        break missingId;
      }

      id = R.id.flrProgressBar;
      ProgressBar flrProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (flrProgressBar == null) {
        break missingId;
      }

      id = R.id.flrSuccessState;
      LinearLayout flrSuccessState = ViewBindings.findChildViewById(rootView, id);
      if (flrSuccessState == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root must be a ConstraintLayout or the
      // cast throws.
      return new FragmentLeakReportBinding((ConstraintLayout) rootView,
          flrLeakedBreachesRecyclerView, flrLoadingState, flrProgressBar, flrSuccessState);
    }
    // The resource name, not the bare number, goes into the exception message so the missing view
    // can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
