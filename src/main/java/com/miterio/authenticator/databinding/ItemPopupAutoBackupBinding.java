/*
 * Gives typed access to the views of the item_popup_auto_backup layout: a checkbox, a text view
 * and a plain view, inside a ConstraintLayout root that is also exposed as ipabContainer.
 * Inflating builds the tree and passes it to bind, which can also wrap a tree that already exists.
 * bind looks up the three children in order and throws a NullPointerException naming the first
 * missing id.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.authenticator.R;

public final class ItemPopupAutoBackupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox ipabCheckBox;

  @NonNull
  public final ConstraintLayout ipabContainer;

  @NonNull
  public final TextView ipabText;

  @NonNull
  public final View ipabView;

  /**
   * Private, so only bind creates instances, and only after every child lookup has succeeded.
   */
  private ItemPopupAutoBackupBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox ipabCheckBox, @NonNull ConstraintLayout ipabContainer,
      @NonNull TextView ipabText, @NonNull View ipabView) {
    this.rootView = rootView;
    this.ipabCheckBox = ipabCheckBox;
    this.ipabContainer = ipabContainer;
    this.ipabText = ipabText;
    this.ipabView = ipabView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupAutoBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupAutoBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; addView below attaches when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_popup_auto_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupAutoBackupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ipabCheckBox;
      CheckBox ipabCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ipabCheckBox == null) {
        break missingId;
      }

      // The root is reused as this field, so getRoot() and ipabContainer return the same object.
      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      ConstraintLayout ipabContainer = (ConstraintLayout) rootView;

      id = R.id.ipabText;
      TextView ipabText = ViewBindings.findChildViewById(rootView, id);
      if (ipabText == null) {
        break missingId;
      }

      id = R.id.ipabView;
      View ipabView = ViewBindings.findChildViewById(rootView, id);
      if (ipabView == null) {
        break missingId;
      }

      return new ItemPopupAutoBackupBinding((ConstraintLayout) rootView, ipabCheckBox, ipabContainer,
          ipabText, ipabView);
    }
    // Example: if ipabCheckBox and ipabText are found but ipabView is not, id holds the last id
    // tried, and the message ends with id/ipabView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
