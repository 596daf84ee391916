/*
 * Wraps the inflated subscriptions layout, a LinearLayout root with nineteen required child views,
 * in one object of typed, non-null references. The two inflate overloads build the view tree and
 * hand its root to bind. bind looks up every child by id and either builds the object through the
 * private constructor or throws when a child is absent. Since bind is the only path to the
 * constructor, every public field holds a found view, and callers reach the tree itself through
 * getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.miterio.authenticator.R;

/**
 * Each instance holds references only and keeps no other state, so two instances bound to the same
 * root point at the same views.
 */
public final class FragmentSubscriptionsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its concrete LinearLayout
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fsInfo;

  @NonNull
  public final ImageView fsubFirstFeatureIcon;

  @NonNull
  public final TextView fsubFirstFeatureString;

  /**
   * Typed as MaterialCardView rather than View, so callers can use the card's own methods without
   * a cast; fsubSecondPayment below works the same way.
   */
  @NonNull
  public final MaterialCardView fsubFirstPayment;

  @NonNull
  public final TextView fsubFirstPaymentFreePeriod;

  @NonNull
  public final TextView fsubFirstPaymentSecondString;

  @NonNull
  public final TextView fsubFirstPaymentThirdString;

  @NonNull
  public final ImageView fsubFourthFeatureIcon;

  @NonNull
  public final TextView fsubFourthFeatureString;

  @NonNull
  public final ImageView fsubSecondFeatureIcon;

  @NonNull
  public final TextView fsubSecondFeatureString;

  @NonNull
  public final MaterialCardView fsubSecondPayment;

  @NonNull
  public final TextView fsubSecondPaymentFreePeriod;

  @NonNull
  public final TextView fsubSecondPaymentSecondString;

  @NonNull
  public final TextView fsubSecondPaymentThirdString;

  @NonNull
  public final ImageView fsubThirdFeatureIcon;

  @NonNull
  public final TextView fsubThirdFeatureString;

  /**
   * Both dividers are typed as plain View, so callers get only the base View methods on them
   * without a cast.
   */
  @NonNull
  public final View fsubVerticalDivider1;

  @NonNull
  public final View fsubVerticalDivider2;

  private FragmentSubscriptionsBinding(@NonNull LinearLayout rootView, @NonNull TextView fsInfo,
      @NonNull ImageView fsubFirstFeatureIcon, @NonNull TextView fsubFirstFeatureString,
      @NonNull MaterialCardView fsubFirstPayment, @NonNull TextView fsubFirstPaymentFreePeriod,
      @NonNull TextView fsubFirstPaymentSecondString, @NonNull TextView fsubFirstPaymentThirdString,
      @NonNull ImageView fsubFourthFeatureIcon, @NonNull TextView fsubFourthFeatureString,
      @NonNull ImageView fsubSecondFeatureIcon, @NonNull TextView fsubSecondFeatureString,
      @NonNull MaterialCardView fsubSecondPayment, @NonNull TextView fsubSecondPaymentFreePeriod,
      @NonNull TextView fsubSecondPaymentSecondString,
      @NonNull TextView fsubSecondPaymentThirdString, @NonNull ImageView fsubThirdFeatureIcon,
      @NonNull TextView fsubThirdFeatureString, @NonNull View fsubVerticalDivider1,
      @NonNull View fsubVerticalDivider2) {
    this.rootView = rootView;
    this.fsInfo = fsInfo;
    this.fsubFirstFeatureIcon = fsubFirstFeatureIcon;
    this.fsubFirstFeatureString = fsubFirstFeatureString;
    this.fsubFirstPayment = fsubFirstPayment;
    this.fsubFirstPaymentFreePeriod = fsubFirstPaymentFreePeriod;
    this.fsubFirstPaymentSecondString = fsubFirstPaymentSecondString;
    this.fsubFirstPaymentThirdString = fsubFirstPaymentThirdString;
    this.fsubFourthFeatureIcon = fsubFourthFeatureIcon;
    this.fsubFourthFeatureString = fsubFourthFeatureString;
    this.fsubSecondFeatureIcon = fsubSecondFeatureIcon;
    this.fsubSecondFeatureString = fsubSecondFeatureString;
    this.fsubSecondPayment = fsubSecondPayment;
    this.fsubSecondPaymentFreePeriod = fsubSecondPaymentFreePeriod;
    this.fsubSecondPaymentSecondString = fsubSecondPaymentSecondString;
    this.fsubSecondPaymentThirdString = fsubSecondPaymentThirdString;
    this.fsubThirdFeatureIcon = fsubThirdFeatureIcon;
    this.fsubThirdFeatureString = fsubThirdFeatureString;
    this.fsubVerticalDivider1 = fsubVerticalDivider1;
    this.fsubVerticalDivider2 = fsubVerticalDivider2;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, matching the cast done in
   * bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. The root then gets no layout params resolved against a
   * parent, and the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If it is true, parent.addView below is
   * called on null and throws NullPointerException.
   */
  @NonNull
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that LayoutInflater returns the layout's own root and not the parent.
    // bind needs that root, and the parent is still passed so the root's layout params are
    // computed against it.
    View root = inflater.inflate(R.layout.fragment_subscriptions, parent, false);
    // Attaching by hand after inflation keeps the result the same as inflating with attachToRoot
    // true, while root still refers to the inflated layout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated view, for example one built elsewhere from the same layout. It
   * fails with ClassCastException at the constructor call if rootView is not a LinearLayout.
   */
  @NonNull
  public static FragmentSubscriptionsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      // The lookups run in this fixed order, so when several views are missing the exception names
      // the earliest one here. For example, with both fsInfo and fsubThirdFeatureIcon absent, only
      // fsInfo is reported.
      id = R.id.fsInfo;
      TextView fsInfo = ViewBindings.findChildViewById(rootView, id);
      if (fsInfo == null) {
        break missingId;
      }

      id = R.id.fsubFirstFeatureIcon;
      ImageView fsubFirstFeatureIcon = ViewBindings.findChildViewById(rootView, id);
      if (fsubFirstFeatureIcon == null) {
        break missingId;
      }

      id = R.id.fsubFirstFeatureString;
      TextView fsubFirstFeatureString = ViewBindings.findChildViewById(rootView, id);
      if (fsubFirstFeatureString == null) {
        break missingId;
      }

      id = R.id.fsubFirstPayment;
      MaterialCardView fsubFirstPayment = ViewBindings.findChildViewById(rootView, id);
      if (fsubFirstPayment == null) {
        break missingId;
      }

      id = R.id.fsubFirstPaymentFreePeriod;
      TextView fsubFirstPaymentFreePeriod = ViewBindings.findChildViewById(rootView, id);
      if (fsubFirstPaymentFreePeriod == null) {
        break missingId;
      }

      id = R.id.fsubFirstPaymentSecondString;
      TextView fsubFirstPaymentSecondString = ViewBindings.findChildViewById(rootView, id);
      if (fsubFirstPaymentSecondString == null) {
        break missingId;
      }

      id = R.id.fsubFirstPaymentThirdString;
      TextView fsubFirstPaymentThirdString = ViewBindings.findChildViewById(rootView, id);
      if (fsubFirstPaymentThirdString == null) {
        break missingId;
      }

      id = R.id.fsubFourthFeatureIcon;
      ImageView fsubFourthFeatureIcon = ViewBindings.findChildViewById(rootView, id);
      if (fsubFourthFeatureIcon == null) {
        break missingId;
      }

      id = R.id.fsubFourthFeatureString;
      TextView fsubFourthFeatureString = ViewBindings.findChildViewById(rootView, id);
      if (fsubFourthFeatureString == null) {
        break missingId;
      }

      id = R.id.fsubSecondFeatureIcon;
      ImageView fsubSecondFeatureIcon = ViewBindings.findChildViewById(rootView, id);
      if (fsubSecondFeatureIcon == null) {
        break missingId;
      }

      id = R.id.fsubSecondFeatureString;
      TextView fsubSecondFeatureString = ViewBindings.findChildViewById(rootView, id);
      if (fsubSecondFeatureString == null) {
        break missingId;
      }

      id = R.id.fsubSecondPayment;
      MaterialCardView fsubSecondPayment = ViewBindings.findChildViewById(rootView, id);
      if (fsubSecondPayment == null) {
        break missingId;
      }

      id = R.id.fsubSecondPaymentFreePeriod;
      TextView fsubSecondPaymentFreePeriod = ViewBindings.findChildViewById(rootView, id);
      if (fsubSecondPaymentFreePeriod == null) {
        break missingId;
      }

      id = R.id.fsubSecondPaymentSecondString;
      TextView fsubSecondPaymentSecondString = ViewBindings.findChildViewById(rootView, id);
      if (fsubSecondPaymentSecondString == null) {
        break missingId;
      }

      id = R.id.fsubSecondPaymentThirdString;
      TextView fsubSecondPaymentThirdString = ViewBindings.findChildViewById(rootView, id);
      if (fsubSecondPaymentThirdString == null) {
        break missingId;
      }

      id = R.id.fsubThirdFeatureIcon;
      ImageView fsubThirdFeatureIcon = ViewBindings.findChildViewById(rootView, id);
      if (fsubThirdFeatureIcon == null) {
        break missingId;
      }

      id = R.id.fsubThirdFeatureString;
      TextView fsubThirdFeatureString = ViewBindings.findChildViewById(rootView, id);
      if (fsubThirdFeatureString == null) {
        break missingId;
      }

      id = R.id.fsubVerticalDivider1;
      View fsubVerticalDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (fsubVerticalDivider1 == null) {
        break missingId;
      }

      id = R.id.fsubVerticalDivider2;
      View fsubVerticalDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (fsubVerticalDivider2 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null. The cast is unchecked until
      // here, so a wrong root type shows up only after every child was found.
      return new FragmentSubscriptionsBinding((LinearLayout) rootView, fsInfo, fsubFirstFeatureIcon,
          fsubFirstFeatureString, fsubFirstPayment, fsubFirstPaymentFreePeriod,
          fsubFirstPaymentSecondString, fsubFirstPaymentThirdString, fsubFourthFeatureIcon,
          fsubFourthFeatureString, fsubSecondFeatureIcon, fsubSecondFeatureString,
          fsubSecondPayment, fsubSecondPaymentFreePeriod, fsubSecondPaymentSecondString,
          fsubSecondPaymentThirdString, fsubThirdFeatureIcon, fsubThirdFeatureString,
          fsubVerticalDivider1, fsubVerticalDivider2);
    }
    // id still holds the id of the failed lookup, and it is turned into its resource name. For
    // example, a missing fsInfo gives "com.miterio.authenticator:id/fsInfo".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the resource name, so a layout that lacks an id
    // fails at bind time and not later at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
