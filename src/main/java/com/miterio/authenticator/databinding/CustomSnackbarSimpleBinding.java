/*
 * Wraps the custom_snackbar_simple layout, a CardView with a title, an action text and a close
 * icon. inflate hands the root to bind. bind looks up the three children by id and builds the
 * object only if all are found; otherwise it throws naming the absent id.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.authenticator.R;

public final class CustomSnackbarSimpleBinding implements ViewBinding {
  /**
   * The CardView passed to bind, returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView csgpAction;

  @NonNull
  public final ImageView csgpCloseIcon;

  @NonNull
  public final TextView csgpTitle;

  /**
   * Private; bind is the only caller, and it has already checked every argument for null.
   */
  private CustomSnackbarSimpleBinding(@NonNull CardView rootView, @NonNull TextView csgpAction,
      @NonNull ImageView csgpCloseIcon, @NonNull TextView csgpTitle) {
    this.rootView = rootView;
    this.csgpAction = csgpAction;
    this.csgpCloseIcon = csgpCloseIcon;
    this.csgpTitle = csgpTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSnackbarSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the CardView keeps only its own layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSnackbarSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the CardView itself for bind; attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_snackbar_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSnackbarSimpleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The first missing id in the order action, close icon, title is the one reported.
    missingId: {
      id = R.id.csgpAction;
      TextView csgpAction = ViewBindings.findChildViewById(rootView, id);
      if (csgpAction == null) {
        break missingId;
      }

      id = R.id.csgpCloseIcon;
      ImageView csgpCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (csgpCloseIcon == null) {
        break missingId;
      }

      id = R.id.csgpTitle;
      TextView csgpTitle = ViewBindings.findChildViewById(rootView, id);
      if (csgpTitle == null) {
        break missingId;
      }

      // Assumes the layout's root is a CardView; another root type throws ClassCastException here.
      return new CustomSnackbarSimpleBinding((CardView) rootView, csgpAction, csgpCloseIcon,
          csgpTitle);
    }
    // Converts the int id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
