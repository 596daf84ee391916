/*
 * Wraps one inflated widget list row: a RelativeLayout root holding an end icon and two text
 * views. inflate builds the row and passes it to bind, which finds the three children by id. bind
 * throws a NullPointerException naming the first missing child, and otherwise constructs the
 * binding.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.authenticator.R;

public final class WidgetListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView wliIconEnd;

  /**
   * Not looked up: bind stores the root view here, so wliParentView and getRoot refer to the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout wliParentView;

  @NonNull
  public final TextView wliSecondTextView;

  @NonNull
  public final TextView wliTitleTextView;

  private WidgetListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView wliIconEnd,
      @NonNull RelativeLayout wliParentView, @NonNull TextView wliSecondTextView,
      @NonNull TextView wliTitleTextView) {
    this.rootView = rootView;
    this.wliIconEnd = wliIconEnd;
    this.wliParentView = wliParentView;
    this.wliSecondTextView = wliSecondTextView;
    this.wliTitleTextView = wliTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so inflate returns the row itself for bind; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetListItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Each break leaves id on the view just sought. For example, with wliIconEnd and
    // wliSecondTextView present and wliTitleTextView absent, the message names wliTitleTextView.
    missingId: {
      id = R.id.wliIconEnd;
      ImageView wliIconEnd = ViewBindings.findChildViewById(rootView, id);
      if (wliIconEnd == null) {
        break missingId;
      }

      // This cast runs after the icon lookup, so a missing icon is reported before a root that is
      // not a RelativeLayout would fail with ClassCastException.
      RelativeLayout wliParentView = (RelativeLayout) rootView;

      id = R.id.wliSecondTextView;
      TextView wliSecondTextView = ViewBindings.findChildViewById(rootView, id);
      if (wliSecondTextView == null) {
        break missingId;
      }

      id = R.id.wliTitleTextView;
      TextView wliTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (wliTitleTextView == null) {
        break missingId;
      }

      return new WidgetListItemBinding((RelativeLayout) rootView, wliIconEnd, wliParentView,
          wliSecondTextView, wliTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
