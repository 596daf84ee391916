/*
 * Gives typed access to the views of the fragment_one_time_offer layout, so callers can use them
 * without repeated id lookups. Both inflate overloads inflate that layout and pass its root to
 * bind. bind looks up every required child by id and calls the private constructor only when all
 * of them are found. If any child is absent, binding stops with a NullPointerException naming that
 * view's resource. After that, every field is fixed, and getRoot returns the layout root, which
 * must be a ConstraintLayout.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.miterio.authenticator.R;

/**
 * Instances come only from bind, directly or through inflate, so holding one means every listed
 * child view was present when it was bound.
 */
public final class FragmentOneTimeOfferBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers attach or inspect the whole layout
   * through the interface method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public view field below, this is final and never null, because bind refuses to
   * construct the object if any lookup fails.
   */
  @NonNull
  public final TextView fotoBottomText;

  @NonNull
  public final MaterialButton fotoButtonContinue;

  @NonNull
  public final ImageView fotoClose;

  @NonNull
  public final LinearLayout fotoDiscountContainer;

  @NonNull
  public final TextView fotoDiscountText;

  @NonNull
  public final TextView fotoFakePrice;

  @NonNull
  public final View fotoFakePriceLine;

  @NonNull
  public final TextView fotoMonthOrYearTitleCode;

  @NonNull
  public final TextView fotoMonthPaymentFreePeriod;

  @NonNull
  public final TextView fotoMonthPaymentSecondString;

  @NonNull
  public final TextView fotoPriceTitle;

  @NonNull
  public final ConstraintLayout fotoPriceTitleContainer;

  @NonNull
  public final TextView fotoTitle;

  @NonNull
  public final LinearLayout fsPayloadContainer;

  @NonNull
  public final ImageView fsb2FAFoldersIcon;

  @NonNull
  public final TextView fsb2FAFoldersText;

  @NonNull
  public final TextView fsb2FAFoldersUnlimited;

  @NonNull
  public final ImageView fsb2FAScansIcon;

  @NonNull
  public final TextView fsb2FAScansText;

  @NonNull
  public final TextView fsb2FAUnlimited;

  @NonNull
  public final ImageView fsbPasswordsIcon;

  @NonNull
  public final TextView fsbPasswordsText;

  @NonNull
  public final TextView fsbPasswordsUnlimited;

  @NonNull
  public final ImageView fsbWidgetIcon;

  @NonNull
  public final ImageView fsbWidgetMarkIcon;

  @NonNull
  public final TextView fsbWidgetText;

  /**
   * Private, so each field is filled by bind's checked lookups; the argument order must match the
   * order in which bind passes its locals.
   */
  private FragmentOneTimeOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fotoBottomText, @NonNull MaterialButton fotoButtonContinue,
      @NonNull ImageView fotoClose, @NonNull LinearLayout fotoDiscountContainer,
      @NonNull TextView fotoDiscountText, @NonNull TextView fotoFakePrice,
      @NonNull View fotoFakePriceLine, @NonNull TextView fotoMonthOrYearTitleCode,
      @NonNull TextView fotoMonthPaymentFreePeriod, @NonNull TextView fotoMonthPaymentSecondString,
      @NonNull TextView fotoPriceTitle, @NonNull ConstraintLayout fotoPriceTitleContainer,
      @NonNull TextView fotoTitle, @NonNull LinearLayout fsPayloadContainer,
      @NonNull ImageView fsb2FAFoldersIcon, @NonNull TextView fsb2FAFoldersText,
      @NonNull TextView fsb2FAFoldersUnlimited, @NonNull ImageView fsb2FAScansIcon,
      @NonNull TextView fsb2FAScansText, @NonNull TextView fsb2FAUnlimited,
      @NonNull ImageView fsbPasswordsIcon, @NonNull TextView fsbPasswordsText,
      @NonNull TextView fsbPasswordsUnlimited, @NonNull ImageView fsbWidgetIcon,
      @NonNull ImageView fsbWidgetMarkIcon, @NonNull TextView fsbWidgetText) {
    this.rootView = rootView;
    this.fotoBottomText = fotoBottomText;
    this.fotoButtonContinue = fotoButtonContinue;
    this.fotoClose = fotoClose;
    this.fotoDiscountContainer = fotoDiscountContainer;
    this.fotoDiscountText = fotoDiscountText;
    this.fotoFakePrice = fotoFakePrice;
    this.fotoFakePriceLine = fotoFakePriceLine;
    this.fotoMonthOrYearTitleCode = fotoMonthOrYearTitleCode;
    this.fotoMonthPaymentFreePeriod = fotoMonthPaymentFreePeriod;
    this.fotoMonthPaymentSecondString = fotoMonthPaymentSecondString;
    this.fotoPriceTitle = fotoPriceTitle;
    this.fotoPriceTitleContainer = fotoPriceTitleContainer;
    this.fotoTitle = fotoTitle;
    this.fsPayloadContainer = fsPayloadContainer;
    this.fsb2FAFoldersIcon = fsb2FAFoldersIcon;
    this.fsb2FAFoldersText = fsb2FAFoldersText;
    this.fsb2FAFoldersUnlimited = fsb2FAFoldersUnlimited;
    this.fsb2FAScansIcon = fsb2FAScansIcon;
    this.fsb2FAScansText = fsb2FAScansText;
    this.fsb2FAUnlimited = fsb2FAUnlimited;
    this.fsbPasswordsIcon = fsbPasswordsIcon;
    this.fsbPasswordsText = fsbPasswordsText;
    this.fsbPasswordsUnlimited = fsbPasswordsUnlimited;
    this.fsbWidgetIcon = fsbWidgetIcon;
    this.fsbWidgetMarkIcon = fsbWidgetMarkIcon;
    this.fsbWidgetText = fsbWidgetText;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the concrete ConstraintLayout type, so
   * callers don't have to cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching. With no parent, the
   * layout_ attributes on the layout's root element have nothing to resolve against.
   */
  @NonNull
  public static FragmentOneTimeOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneTimeOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so the inflater never attaches by itself; the parent is only
    // used to build layout params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_one_time_offer, parent, false);
    // If attachToParent is true while parent is null, the addView call below throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child fails only once the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentOneTimeOfferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block used as a single exit for failures: any break skips the return at the end and
    // falls through to the error code after the block.
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id of the view
      // that was not found.
      id = R.id.fotoBottomText;
      // Searches the descendants of rootView for this id and yields null when there is no match;
      // lookups run in field order and stop at the first miss.
      TextView fotoBottomText = ViewBindings.findChildViewById(rootView, id);
      if (fotoBottomText == null) {
        break missingId;
      }

      id = R.id.fotoButtonContinue;
      MaterialButton fotoButtonContinue = ViewBindings.findChildViewById(rootView, id);
      if (fotoButtonContinue == null) {
        break missingId;
      }

      id = R.id.fotoClose;
      ImageView fotoClose = ViewBindings.findChildViewById(rootView, id);
      if (fotoClose == null) {
        break missingId;
      }

      id = R.id.fotoDiscountContainer;
      LinearLayout fotoDiscountContainer = ViewBindings.findChildViewById(rootView, id);
      if (fotoDiscountContainer == null) {
        break missingId;
      }

      id = R.id.fotoDiscountText;
      TextView fotoDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (fotoDiscountText == null) {
        break missingId;
      }

      id = R.id.fotoFakePrice;
      TextView fotoFakePrice = ViewBindings.findChildViewById(rootView, id);
      if (fotoFakePrice == null) {
        break missingId;
      }

      id = R.id.fotoFakePriceLine;
      // Declared as a plain View, so any widget type carrying this id satisfies the lookup.
      View fotoFakePriceLine = ViewBindings.findChildViewById(rootView, id);
      if (fotoFakePriceLine == null) {
        break missingId;
      }

      id = R.id.fotoMonthOrYearTitleCode;
      TextView fotoMonthOrYearTitleCode = ViewBindings.findChildViewById(rootView, id);
      if (fotoMonthOrYearTitleCode == null) {
        break missingId;
      }

      id = R.id.fotoMonthPaymentFreePeriod;
      TextView fotoMonthPaymentFreePeriod = ViewBindings.findChildViewById(rootView, id);
      if (fotoMonthPaymentFreePeriod == null) {
        break missingId;
      }

      id = R.id.fotoMonthPaymentSecondString;
      TextView fotoMonthPaymentSecondString = ViewBindings.findChildViewById(rootView, id);
      if (fotoMonthPaymentSecondString == null) {
        break missingId;
      }

      id = R.id.fotoPriceTitle;
      TextView fotoPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (fotoPriceTitle == null) {
        break missingId;
      }

      id = R.id.fotoPriceTitleContainer;
      ConstraintLayout fotoPriceTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (fotoPriceTitleContainer == null) {
        break missingId;
      }

      id = R.id.fotoTitle;
      TextView fotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (fotoTitle == null) {
        break missingId;
      }

      id = R.id.fsPayloadContainer;
      LinearLayout fsPayloadContainer = ViewBindings.findChildViewById(rootView, id);
      if (fsPayloadContainer == null) {
        break missingId;
      }

      id = R.id.fsb2FAFoldersIcon;
      ImageView fsb2FAFoldersIcon = ViewBindings.findChildViewById(rootView, id);
      if (fsb2FAFoldersIcon == null) {
        break missingId;
      }

      id = R.id.fsb2FAFoldersText;
      TextView fsb2FAFoldersText = ViewBindings.findChildViewById(rootView, id);
      if (fsb2FAFoldersText == null) {
        break missingId;
      }

      id = R.id.fsb2FAFoldersUnlimited;
      TextView fsb2FAFoldersUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (fsb2FAFoldersUnlimited == null) {
        break missingId;
      }

      id = R.id.fsb2FAScansIcon;
      ImageView fsb2FAScansIcon = ViewBindings.findChildViewById(rootView, id);
      if (fsb2FAScansIcon == null) {
        break missingId;
      }

      id = R.id.fsb2FAScansText;
      TextView fsb2FAScansText = ViewBindings.findChildViewById(rootView, id);
      if (fsb2FAScansText == null) {
        break missingId;
      }

      id = R.id.fsb2FAUnlimited;
      TextView fsb2FAUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (fsb2FAUnlimited == null) {
        break missingId;
      }

      id = R.id.fsbPasswordsIcon;
      ImageView fsbPasswordsIcon = ViewBindings.findChildViewById(rootView, id);
      if (fsbPasswordsIcon == null) {
        break missingId;
      }

      id = R.id.fsbPasswordsText;
      TextView fsbPasswordsText = ViewBindings.findChildViewById(rootView, id);
      if (fsbPasswordsText == null) {
        break missingId;
      }

      id = R.id.fsbPasswordsUnlimited;
      TextView fsbPasswordsUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (fsbPasswordsUnlimited == null) {
        break missingId;
      }

      id = R.id.fsbWidgetIcon;
      ImageView fsbWidgetIcon = ViewBindings.findChildViewById(rootView, id);
      if (fsbWidgetIcon == null) {
        break missingId;
      }

      id = R.id.fsbWidgetMarkIcon;
      ImageView fsbWidgetMarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (fsbWidgetMarkIcon == null) {
        break missingId;
      }

      id = R.id.fsbWidgetText;
      TextView fsbWidgetText = ViewBindings.findChildViewById(rootView, id);
      if (fsbWidgetText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires rootView to be a
      // ConstraintLayout; a view with all the ids but a different root class throws
      // ClassCastException instead.
      return new FragmentOneTimeOfferBinding((ConstraintLayout) rootView, fotoBottomText,
          fotoButtonContinue, fotoClose, fotoDiscountContainer, fotoDiscountText, fotoFakePrice,
          fotoFakePriceLine, fotoMonthOrYearTitleCode, fotoMonthPaymentFreePeriod,
          fotoMonthPaymentSecondString, fotoPriceTitle, fotoPriceTitleContainer, fotoTitle,
          fsPayloadContainer, fsb2FAFoldersIcon, fsb2FAFoldersText, fsb2FAFoldersUnlimited,
          fsb2FAScansIcon, fsb2FAScansText, fsb2FAUnlimited, fsbPasswordsIcon, fsbPasswordsText,
          fsbPasswordsUnlimited, fsbWidgetIcon, fsbWidgetMarkIcon, fsbWidgetText);
    }
    // Only reached by a break. Example: if fotoBottomText and fotoButtonContinue are found but
    // fotoClose is not, id equals R.id.fotoClose, and its resource name goes into the message
    // while the views already found are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
