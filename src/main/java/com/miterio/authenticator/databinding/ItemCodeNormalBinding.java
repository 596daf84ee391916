/*
 * Holds the views of the normal code item: account and code text, copy, edit and service icons,
 * and a timer card with a circular progress bar and its title. The inflate overloads inflate the
 * layout and pass its root to bind. bind checks each child by id in a fixed order, casts the root
 * and builds the binding through the private constructor. After that the binding only hands out
 * the same view references.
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

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.miterio.authenticator.R;

public final class ItemCodeNormalBinding implements ViewBinding {
  /**
   * Same object as icnContainer, because bind passes the cast root for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView icnAccountText;

  @NonNull
  public final TextView icnCodeText;

  /**
   * The root card itself rather than a looked-up child.
   */
  @NonNull
  public final CardView icnContainer;

  @NonNull
  public final ImageView icnCopyCode;

  @NonNull
  public final ImageView icnEditCode;

  @NonNull
  public final ImageView icnServiceIcon;

  @NonNull
  public final CardView icnTimeCardView;

  /**
   * A third-party progress view, looked up like the platform views; the element at this id must be
   * of this type, or the assignment from the lookup throws ClassCastException.
   */
  @NonNull
  public final CircularProgressBar icnTimeCircleProgress;

  @NonNull
  public final TextView icnTimeTitleProgress;

  private ItemCodeNormalBinding(@NonNull CardView rootView, @NonNull TextView icnAccountText,
      @NonNull TextView icnCodeText, @NonNull CardView icnContainer, @NonNull ImageView icnCopyCode,
      @NonNull ImageView icnEditCode, @NonNull ImageView icnServiceIcon,
      @NonNull CardView icnTimeCardView, @NonNull CircularProgressBar icnTimeCircleProgress,
      @NonNull TextView icnTimeTitleProgress) {
    this.rootView = rootView;
    this.icnAccountText = icnAccountText;
    this.icnCodeText = icnCodeText;
    this.icnContainer = icnContainer;
    this.icnCopyCode = icnCopyCode;
    this.icnEditCode = icnEditCode;
    this.icnServiceIcon = icnServiceIcon;
    this.icnTimeCardView = icnTimeCardView;
    this.icnTimeCircleProgress = icnTimeCircleProgress;
    this.icnTimeTitleProgress = icnTimeTitleProgress;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCodeNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCodeNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the item view itself; when
    // attaching is asked for, it happens by hand next.
    View root = inflater.inflate(R.layout.item_code_normal, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCodeNormalBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in this order, so a layout missing several views reports only the first one.
    missingId: {
      id = R.id.icnAccountText;
      TextView icnAccountText = ViewBindings.findChildViewById(rootView, id);
      if (icnAccountText == null) {
        break missingId;
      }

      id = R.id.icnCodeText;
      TextView icnCodeText = ViewBindings.findChildViewById(rootView, id);
      if (icnCodeText == null) {
        break missingId;
      }

      // Cast only once the account and code text were found; a root that is not a CardView throws
      // ClassCastException here.
      CardView icnContainer = (CardView) rootView;

      id = R.id.icnCopyCode;
      ImageView icnCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (icnCopyCode == null) {
        break missingId;
      }

      id = R.id.icnEditCode;
      ImageView icnEditCode = ViewBindings.findChildViewById(rootView, id);
      if (icnEditCode == null) {
        break missingId;
      }

      id = R.id.icnServiceIcon;
      ImageView icnServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (icnServiceIcon == null) {
        break missingId;
      }

      id = R.id.icnTimeCardView;
      CardView icnTimeCardView = ViewBindings.findChildViewById(rootView, id);
      if (icnTimeCardView == null) {
        break missingId;
      }

      id = R.id.icnTimeCircleProgress;
      CircularProgressBar icnTimeCircleProgress = ViewBindings.findChildViewById(rootView, id);
      if (icnTimeCircleProgress == null) {
        break missingId;
      }

      id = R.id.icnTimeTitleProgress;
      TextView icnTimeTitleProgress = ViewBindings.findChildViewById(rootView, id);
      if (icnTimeTitleProgress == null) {
        break missingId;
      }

      // Reached only when every lookup found its view, so all arguments are non-null.
      return new ItemCodeNormalBinding((CardView) rootView, icnAccountText, icnCodeText,
          icnContainer, icnCopyCode, icnEditCode, icnServiceIcon, icnTimeCardView,
          icnTimeCircleProgress, icnTimeTitleProgress);
    }
    // id names the view that was not found, for example
    // "com.miterio.authenticator:id/icnCopyCode" for a layout without the copy icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
