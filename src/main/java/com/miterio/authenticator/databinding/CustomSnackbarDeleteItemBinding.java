/*
 * Wraps the custom_snackbar_delete_item layout, a CardView holding a title, an action text, a time
 * text and a CircularProgressBar. inflate delegates to bind, which finds the four children by id
 * and then uses the root itself as rootSnackbar. As a result, getRoot and rootSnackbar refer to
 * the same CardView.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.miterio.authenticator.R;

public final class CustomSnackbarDeleteItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView csdiAction;

  @NonNull
  public final CircularProgressBar csdiProgressBar;

  @NonNull
  public final TextView csdiTimeText;

  @NonNull
  public final TextView csdiTitle;

  /**
   * Not looked up by id: it is the root CardView itself, identical to the object returned by
   * getRoot.
   */
  @NonNull
  public final CardView rootSnackbar;

  /**
   * Private, so only bind creates instances, after all four children were found.
   */
  private CustomSnackbarDeleteItemBinding(@NonNull CardView rootView, @NonNull TextView csdiAction,
      @NonNull CircularProgressBar csdiProgressBar, @NonNull TextView csdiTimeText,
      @NonNull TextView csdiTitle, @NonNull CardView rootSnackbar) {
    this.rootView = rootView;
    this.csdiAction = csdiAction;
    this.csdiProgressBar = csdiProgressBar;
    this.csdiTimeText = csdiTimeText;
    this.csdiTitle = csdiTitle;
    this.rootSnackbar = rootSnackbar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSnackbarDeleteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSnackbarDeleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned rather than the parent because false is passed. A true
    // attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_snackbar_delete_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSnackbarDeleteItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Children are checked in field order; the first one absent stops the search and its id is
    // reported.
    missingId: {
      id = R.id.csdiAction;
      TextView csdiAction = ViewBindings.findChildViewById(rootView, id);
      if (csdiAction == null) {
        break missingId;
      }

      id = R.id.csdiProgressBar;
      CircularProgressBar csdiProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (csdiProgressBar == null) {
        break missingId;
      }

      id = R.id.csdiTimeText;
      TextView csdiTimeText = ViewBindings.findChildViewById(rootView, id);
      if (csdiTimeText == null) {
        break missingId;
      }

      id = R.id.csdiTitle;
      TextView csdiTitle = ViewBindings.findChildViewById(rootView, id);
      if (csdiTitle == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks only beneath
      // the view it is given and would not match the root's own id.
      CardView rootSnackbar = (CardView) rootView;

      return new CustomSnackbarDeleteItemBinding((CardView) rootView, csdiAction, csdiProgressBar,
          csdiTimeText, csdiTitle, rootSnackbar);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
