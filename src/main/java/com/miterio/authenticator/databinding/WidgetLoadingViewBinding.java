/*
 * Holds the inflated loading-widget layout together with its progress bar, so callers reach the
 * bar through a field instead of looking it up. Both inflate overloads build the view tree and
 * pass its root to bind, which finds the bar by id and wraps the root and the bar together.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.authenticator.R;

public final class WidgetLoadingViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar wlvProgressBar;

  private WidgetLoadingViewBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar wlvProgressBar) {
    this.rootView = rootView;
    this.wlvProgressBar = wlvProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means parent only supplies layout parameters; the addView below does the
    // attaching, so both paths end in bind.
    View root = inflater.inflate(R.layout.widget_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLoadingViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a missing view jump past the return to the error path, while id
    // still holds the identifier that failed.
    missingId: {
      id = R.id.wlvProgressBar;
      ProgressBar wlvProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (wlvProgressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout.
      return new WidgetLoadingViewBinding((FrameLayout) rootView, wlvProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
