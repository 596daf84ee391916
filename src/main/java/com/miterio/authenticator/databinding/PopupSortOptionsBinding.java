/*
 * Binds the popup_sort_options layout, a LinearLayout root holding three TextViews: optionAZ,
 * optionMostPopular and optionZA. inflate creates the tree and passes it to bind, which resolves
 * the three ids in that order and returns a binding or throws for the first one missing.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.authenticator.R;

public final class PopupSortOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are camelCase forms of the snake_case ids used in bind, so option_a_z becomes
   * optionAZ, and searching the layout for a field name will not find its id.
   */
  @NonNull
  public final TextView optionAZ;

  @NonNull
  public final TextView optionMostPopular;

  @NonNull
  public final TextView optionZA;

  private PopupSortOptionsBinding(@NonNull LinearLayout rootView, @NonNull TextView optionAZ,
      @NonNull TextView optionMostPopular, @NonNull TextView optionZA) {
    this.rootView = rootView;
    this.optionAZ = optionAZ;
    this.optionMostPopular = optionMostPopular;
    this.optionZA = optionZA;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSortOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSortOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the LinearLayout itself. A true
    // attachToParent then needs a non-null parent for the explicit addView.
    View root = inflater.inflate(R.layout.popup_sort_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSortOptionsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path on the first missing view.
    int id;
    // id is reset before each lookup, so if option_most_popular is missing, id still equals
    // R.id.option_most_popular after the break, and option_z_a is never looked up.
    missingId: {
      id = R.id.option_a_z;
      TextView optionAZ = ViewBindings.findChildViewById(rootView, id);
      if (optionAZ == null) {
        break missingId;
      }

      id = R.id.option_most_popular;
      TextView optionMostPopular = ViewBindings.findChildViewById(rootView, id);
      if (optionMostPopular == null) {
        break missingId;
      }

      id = R.id.option_z_a;
      TextView optionZA = ViewBindings.findChildViewById(rootView, id);
      if (optionZA == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, the layout's root type; any other root
      // throws ClassCastException.
      return new PopupSortOptionsBinding((LinearLayout) rootView, optionAZ, optionMostPopular,
          optionZA);
    }
    // Turns the failing id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
