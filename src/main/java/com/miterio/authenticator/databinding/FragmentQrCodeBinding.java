/*
 * Wraps the QR-code screen's layout in an object with typed references to its eight descendant
 * views, so callers use fields instead of repeated id lookups. Both inflate overloads end in bind,
 * and callers can also call bind directly on a view they already hold. bind resolves every
 * descendant before it calls the private constructor, so a returned instance never holds a null
 * field.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.miterio.authenticator.R;

public final class FragmentQrCodeBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. bind casts the root it is given to ScrollView, so
   * the layout's top element must be a ScrollView or binding fails with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView fqcDisclaimerBottomTextView;

  @NonNull
  public final TextView fqcDisclaimerTopTextView;

  @NonNull
  public final TextView fqcEditCodesTextView;

  @NonNull
  public final CardView fqcQRCodeContainer;

  @NonNull
  public final ImageView fqcQRCodeImageView;

  @NonNull
  public final MaterialButton fqcShareCSVButton;

  @NonNull
  public final MaterialButton fqcShareImageButton;

  @NonNull
  public final TextView fqcTotalCodesTextView;

  /**
   * Private, so bind is the only place instances are made, and only after every lookup has
   * returned a non-null view.
   */
  private FragmentQrCodeBinding(@NonNull ScrollView rootView,
      @NonNull TextView fqcDisclaimerBottomTextView, @NonNull TextView fqcDisclaimerTopTextView,
      @NonNull TextView fqcEditCodesTextView, @NonNull CardView fqcQRCodeContainer,
      @NonNull ImageView fqcQRCodeImageView, @NonNull MaterialButton fqcShareCSVButton,
      @NonNull MaterialButton fqcShareImageButton, @NonNull TextView fqcTotalCodesTextView) {
    this.rootView = rootView;
    this.fqcDisclaimerBottomTextView = fqcDisclaimerBottomTextView;
    this.fqcDisclaimerTopTextView = fqcDisclaimerTopTextView;
    this.fqcEditCodesTextView = fqcEditCodesTextView;
    this.fqcQRCodeContainer = fqcQRCodeContainer;
    this.fqcQRCodeImageView = fqcQRCodeImageView;
    this.fqcShareCSVButton = fqcShareCSVButton;
    this.fqcShareImageButton = fqcShareImageButton;
    this.fqcTotalCodesTextView = fqcTotalCodesTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for no parent and no attachment. With a null parent the inflater has no parent to
   * build the root's layout params for.
   */
  @NonNull
  public static FragmentQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params for it.
    // Attaching stays false here and is done by hand below, so bind always gets the layout's own
    // root and not the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block with id still set to the failing view's id, and only
    // a full set of views reaches the return inside it. Example: if fqcQRCodeContainer is absent,
    // the three text views are found, the break fires at its check, and the image view and both
    // buttons are never searched.
    missingId: {
      id = R.id.fqcDisclaimerBottomTextView;
      TextView fqcDisclaimerBottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (fqcDisclaimerBottomTextView == null) {
        break missingId;
      }

      id = R.id.fqcDisclaimerTopTextView;
      TextView fqcDisclaimerTopTextView = ViewBindings.findChildViewById(rootView, id);
      if (fqcDisclaimerTopTextView == null) {
        break missingId;
      }

      id = R.id.fqcEditCodesTextView;
      TextView fqcEditCodesTextView = ViewBindings.findChildViewById(rootView, id);
      if (fqcEditCodesTextView == null) {
        break missingId;
      }

      id = R.id.fqcQRCodeContainer;
      CardView fqcQRCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (fqcQRCodeContainer == null) {
        break missingId;
      }

      id = R.id.fqcQRCodeImageView;
      ImageView fqcQRCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (fqcQRCodeImageView == null) {
        break missingId;
      }

      id = R.id.fqcShareCSVButton;
      MaterialButton fqcShareCSVButton = ViewBindings.findChildViewById(rootView, id);
      if (fqcShareCSVButton == null) {
        break missingId;
      }

      id = R.id.fqcShareImageButton;
      MaterialButton fqcShareImageButton = ViewBindings.findChildViewById(rootView, id);
      if (fqcShareImageButton == null) {
        break missingId;
      }

      id = R.id.fqcTotalCodesTextView;
      TextView fqcTotalCodesTextView = ViewBindings.findChildViewById(rootView, id);
      if (fqcTotalCodesTextView == null) {
        break missingId;
      }

      return new FragmentQrCodeBinding((ScrollView) rootView, fqcDisclaimerBottomTextView,
          fqcDisclaimerTopTextView, fqcEditCodesTextView, fqcQRCodeContainer, fqcQRCodeImageView,
          fqcShareCSVButton, fqcShareImageButton, fqcTotalCodesTextView);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // for the message, and failure is signalled by throwing rather than by returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
