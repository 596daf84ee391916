/*
 * Binds the item_what_is_new_element layout to four typed views: a MaterialCardView, an ImageView,
 * and two TextViews for title and description. Either inflate overload hands the inflated root to
 * bind. bind looks each view up in a fixed order and stops at the first absent one, so a holder is
 * built only when all four exist.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.miterio.authenticator.R;

public final class ItemWhatIsNewElementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardPhoneImage;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView imageNewFeature;

  @NonNull
  public final TextView titleText;

  private ItemWhatIsNewElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardPhoneImage, @NonNull TextView descriptionText,
      @NonNull ImageView imageNewFeature, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cardPhoneImage = cardPhoneImage;
    this.descriptionText = descriptionText;
    this.imageNewFeature = imageNewFeature;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWhatIsNewElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWhatIsNewElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, so the inflater returns the element's root
    // rather than the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.item_what_is_new_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhatIsNewElementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup assigns id before searching, so a break leaves id naming the view that failed;
      // for example, if descriptionText is absent, id ends as R.id.descriptionText and the card
      // found just before is discarded.
      id = R.id.cardPhoneImage;
      MaterialCardView cardPhoneImage = ViewBindings.findChildViewById(rootView, id);
      if (cardPhoneImage == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.imageNewFeature;
      ImageView imageNewFeature = ViewBindings.findChildViewById(rootView, id);
      if (imageNewFeature == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reaching this line means all four lookups succeeded; the cast further requires the
      // layout's root to be a ConstraintLayout.
      return new ItemWhatIsNewElementBinding((ConstraintLayout) rootView, cardPhoneImage,
          descriptionText, imageNewFeature, titleText);
    }
    // getResourceName turns the numeric id into a readable package:type/name string, so the
    // exception names the missing view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
