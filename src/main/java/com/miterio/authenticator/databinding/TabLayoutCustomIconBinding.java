/*
 * Wraps the tab's custom icon layout: inflate builds the LinearLayout tree, and bind checks for
 * its single required ImageView, throwing a NullPointerException that names the id when it is
 * absent.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.authenticator.R;

public final class TabLayoutCustomIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView stateIconImage;

  private TabLayoutCustomIconBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView stateIconImage) {
    this.rootView = rootView;
    this.stateIconImage = stateIconImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutCustomIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutCustomIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent shape the layout parameters;
    // the attach step below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tab_layout_custom_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutCustomIconBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.stateIconImage;
      ImageView stateIconImage = ViewBindings.findChildViewById(rootView, id);
      if (stateIconImage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after the image lookup, so a missing image is
      // reported before a wrong root type.
      return new TabLayoutCustomIconBinding((LinearLayout) rootView, stateIconImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
