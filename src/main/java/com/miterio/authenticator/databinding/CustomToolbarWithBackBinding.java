/*
 * Wraps the custom_toolbar_with_back layout, whose root is a Toolbar holding a back image, a title
 * text and a FrameLayout with an image for more actions. inflate delegates to bind. bind finds the
 * four children by id and then reuses the root as tbToolbar. getRoot and tbToolbar therefore
 * return the same Toolbar, and neither is checked by id.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.authenticator.R;

public final class CustomToolbarWithBackBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView tbBackButton;

  /**
   * The FrameLayout container for more actions; tbShowMoreActionsImage is bound as a separate
   * field, and both ids must exist.
   */
  @NonNull
  public final FrameLayout tbShowMoreActions;

  @NonNull
  public final ImageView tbShowMoreActionsImage;

  @NonNull
  public final TextView tbTitle;

  /**
   * Same object as the root; taken by cast in bind rather than by id lookup.
   */
  @NonNull
  public final Toolbar tbToolbar;

  /**
   * Only bind constructs this, after each child lookup has succeeded.
   */
  private CustomToolbarWithBackBinding(@NonNull Toolbar rootView, @NonNull ImageView tbBackButton,
      @NonNull FrameLayout tbShowMoreActions, @NonNull ImageView tbShowMoreActionsImage,
      @NonNull TextView tbTitle, @NonNull Toolbar tbToolbar) {
    this.rootView = rootView;
    this.tbBackButton = tbBackButton;
    this.tbShowMoreActions = tbShowMoreActions;
    this.tbShowMoreActionsImage = tbShowMoreActionsImage;
    this.tbTitle = tbTitle;
    this.tbToolbar = tbToolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarWithBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the toolbar is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarWithBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the Toolbar itself, which bind casts. A true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.custom_toolbar_with_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarWithBackBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run back button, more-actions container, more-actions image, then title; the first
    // failure ends the block and is reported.
    missingId: {
      id = R.id.tbBackButton;
      ImageView tbBackButton = ViewBindings.findChildViewById(rootView, id);
      if (tbBackButton == null) {
        break missingId;
      }

      id = R.id.tbShowMoreActions;
      FrameLayout tbShowMoreActions = ViewBindings.findChildViewById(rootView, id);
      if (tbShowMoreActions == null) {
        break missingId;
      }

      id = R.id.tbShowMoreActionsImage;
      ImageView tbShowMoreActionsImage = ViewBindings.findChildViewById(rootView, id);
      if (tbShowMoreActionsImage == null) {
        break missingId;
      }

      id = R.id.tbTitle;
      TextView tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      // findChildViewById searches only below the given view, so the root Toolbar is obtained by
      // casting; a non-Toolbar root throws ClassCastException.
      Toolbar tbToolbar = (Toolbar) rootView;

      return new CustomToolbarWithBackBinding((Toolbar) rootView, tbBackButton, tbShowMoreActions,
          tbShowMoreActionsImage, tbTitle, tbToolbar);
    }
    // Converts the failed numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
