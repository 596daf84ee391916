/*
 * Gives typed access to the views of the item_leak_report_header layout: twelve children and the
 * LinearLayout root, which is also exposed as flrSuccessState. Inflating builds the tree and hands
 * it to bind; bind can also be called on a tree that already exists. bind checks every child in a
 * fixed order and throws a NullPointerException naming the first one it cannot find. The
 * constructor is therefore only reached when all thirteen references are present.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.authenticator.R;

public final class ItemLeakReportHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView flrBreachesYouWereLeakedIn;

  @NonNull
  public final TextView flrDataBreaches;

  @NonNull
  public final TextView flrDataBreachesCounter;

  @NonNull
  public final ConstraintLayout flrLeakReportContainer;

  @NonNull
  public final TextView flrLeakReportDescription;

  @NonNull
  public final View flrLeakReportDivider;

  @NonNull
  public final TextView flrLeakReportTitle;

  @NonNull
  public final TextView flrPaste;

  @NonNull
  public final TextView flrPasteCounter;

  @NonNull
  public final View flrScannedAccountDivider;

  @NonNull
  public final TextView flrScannedAccountString;

  @NonNull
  public final TextView flrScannedAccountTitle;

  /**
   * Holds the same object as rootView, since bind fills it by casting the root instead of looking
   * it up.
   */
  @NonNull
  public final LinearLayout flrSuccessState;

  /**
   * Private, so every instance comes from bind after all twelve child lookups have succeeded.
   */
  private ItemLeakReportHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView flrBreachesYouWereLeakedIn, @NonNull TextView flrDataBreaches,
      @NonNull TextView flrDataBreachesCounter, @NonNull ConstraintLayout flrLeakReportContainer,
      @NonNull TextView flrLeakReportDescription, @NonNull View flrLeakReportDivider,
      @NonNull TextView flrLeakReportTitle, @NonNull TextView flrPaste,
      @NonNull TextView flrPasteCounter, @NonNull View flrScannedAccountDivider,
      @NonNull TextView flrScannedAccountString, @NonNull TextView flrScannedAccountTitle,
      @NonNull LinearLayout flrSuccessState) {
    this.rootView = rootView;
    this.flrBreachesYouWereLeakedIn = flrBreachesYouWereLeakedIn;
    this.flrDataBreaches = flrDataBreaches;
    this.flrDataBreachesCounter = flrDataBreachesCounter;
    this.flrLeakReportContainer = flrLeakReportContainer;
    this.flrLeakReportDescription = flrLeakReportDescription;
    this.flrLeakReportDivider = flrLeakReportDivider;
    this.flrLeakReportTitle = flrLeakReportTitle;
    this.flrPaste = flrPaste;
    this.flrPasteCounter = flrPasteCounter;
    this.flrScannedAccountDivider = flrScannedAccountDivider;
    this.flrScannedAccountString = flrScannedAccountString;
    this.flrScannedAccountTitle = flrScannedAccountTitle;
    this.flrSuccessState = flrSuccessState;
  }

  /**
   * Declared to return LinearLayout rather than View, so callers can use LinearLayout methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflated root gets no layout params from a parent and is returned
   * unattached.
   */
  @NonNull
  public static ItemLeakReportHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeakReportHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only so the root gets matching layout params; attaching is left
    // to the addView call below. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_leak_report_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeakReportHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw below. Only the path where all
    // twelve lookups return a view reaches the return.
    missingId: {
      id = R.id.flrBreachesYouWereLeakedIn;
      TextView flrBreachesYouWereLeakedIn = ViewBindings.findChildViewById(rootView, id);
      if (flrBreachesYouWereLeakedIn == null) {
        break missingId;
      }

      id = R.id.flrDataBreaches;
      TextView flrDataBreaches = ViewBindings.findChildViewById(rootView, id);
      if (flrDataBreaches == null) {
        break missingId;
      }

      id = R.id.flrDataBreachesCounter;
      TextView flrDataBreachesCounter = ViewBindings.findChildViewById(rootView, id);
      if (flrDataBreachesCounter == null) {
        break missingId;
      }

      id = R.id.flrLeakReportContainer;
      // The lookup is generic, so its result is cast to the declared type at this assignment. If
      // the view with this id is not a ConstraintLayout, a ClassCastException is thrown here
      // rather than the missing-view exception.
      ConstraintLayout flrLeakReportContainer = ViewBindings.findChildViewById(rootView, id);
      if (flrLeakReportContainer == null) {
        break missingId;
      }

      id = R.id.flrLeakReportDescription;
      TextView flrLeakReportDescription = ViewBindings.findChildViewById(rootView, id);
      if (flrLeakReportDescription == null) {
        break missingId;
      }

      id = R.id.flrLeakReportDivider;
      View flrLeakReportDivider = ViewBindings.findChildViewById(rootView, id);
      if (flrLeakReportDivider == null) {
        break missingId;
      }

      id = R.id.flrLeakReportTitle;
      TextView flrLeakReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (flrLeakReportTitle == null) {
        break missingId;
      }

      id = R.id.flrPaste;
      TextView flrPaste = ViewBindings.findChildViewById(rootView, id);
      if (flrPaste == null) {
        break missingId;
      }

      id = R.id.flrPasteCounter;
      TextView flrPasteCounter = ViewBindings.findChildViewById(rootView, id);
      if (flrPasteCounter == null) {
        break missingId;
      }

      id = R.id.flrScannedAccountDivider;
      View flrScannedAccountDivider = ViewBindings.findChildViewById(rootView, id);
      if (flrScannedAccountDivider == null) {
        break missingId;
      }

      id = R.id.flrScannedAccountString;
      TextView flrScannedAccountString = ViewBindings.findChildViewById(rootView, id);
      if (flrScannedAccountString == null) {
        break missingId;
      }

      id = R.id.flrScannedAccountTitle;
      TextView flrScannedAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (flrScannedAccountTitle == null) {
        break missingId;
      }

      // The root is reused as this field, so the layout's root must be a LinearLayout, or this
      // cast throws ClassCastException.
      LinearLayout flrSuccessState = (LinearLayout) rootView;

      return new ItemLeakReportHeaderBinding((LinearLayout) rootView, flrBreachesYouWereLeakedIn,
          flrDataBreaches, flrDataBreachesCounter, flrLeakReportContainer,
          flrLeakReportDescription, flrLeakReportDivider, flrLeakReportTitle, flrPaste,
          flrPasteCounter, flrScannedAccountDivider, flrScannedAccountString,
          flrScannedAccountTitle, flrSuccessState);
    }
    // id holds the last id that was assigned. Example: the first eight lookups succeed and the
    // flrPasteCounter lookup returns null. The message then ends with id/flrPasteCounter, and
    // later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
