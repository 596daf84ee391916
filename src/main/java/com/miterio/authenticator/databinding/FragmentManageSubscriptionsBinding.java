/*
 * Binds the manage-subscriptions layout's views to typed final fields under a ConstraintLayout
 * root. The inflate overloads build the tree from R.layout.fragment_manage_subscriptions and pass
 * its root to bind. bind looks up twelve required children by id in a fixed order: eleven text,
 * image or card views plus one ScrollView. Only then does the private constructor store them. If
 * any child is absent, bind throws a NullPointerException naming the first missing id, so a
 * constructed binding holds every view. The class holds references only and changes no view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.miterio.authenticator.R;

public final class FragmentManageSubscriptionsBinding implements ViewBinding {
  /**
   * Top of the tree. bind casts the given view to ConstraintLayout, so the ScrollView field is a
   * child found by id, not the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fmsAppSubscriptionsInfo;

  /**
   * Typed as a MaterialCardView rather than a button class. A view of another type under this id
   * fails with ClassCastException at its assignment in bind.
   */
  @NonNull
  public final MaterialCardView fmsButton;

  @NonNull
  public final TextView fmsHowToCansel;

  @NonNull
  public final TextView fmsHowToRequest;

  @NonNull
  public final TextView fmsHowToRequestInfo;

  @NonNull
  public final ImageView fmsImageHuawei;

  @NonNull
  public final TextView fmsInTheUpper;

  @NonNull
  public final TextView fmsLinkButton;

  @NonNull
  public final TextView fmsOpenTheGoogle;

  @NonNull
  public final TextView fmsTextHuawei;

  @NonNull
  public final TextView fmsUnfortunately;

  @NonNull
  public final ScrollView fssScrollView;

  private FragmentManageSubscriptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fmsAppSubscriptionsInfo, @NonNull MaterialCardView fmsButton,
      @NonNull TextView fmsHowToCansel, @NonNull TextView fmsHowToRequest,
      @NonNull TextView fmsHowToRequestInfo, @NonNull ImageView fmsImageHuawei,
      @NonNull TextView fmsInTheUpper, @NonNull TextView fmsLinkButton,
      @NonNull TextView fmsOpenTheGoogle, @NonNull TextView fmsTextHuawei,
      @NonNull TextView fmsUnfortunately, @NonNull ScrollView fssScrollView) {
    this.rootView = rootView;
    this.fmsAppSubscriptionsInfo = fmsAppSubscriptionsInfo;
    this.fmsButton = fmsButton;
    this.fmsHowToCansel = fmsHowToCansel;
    this.fmsHowToRequest = fmsHowToRequest;
    this.fmsHowToRequestInfo = fmsHowToRequestInfo;
    this.fmsImageHuawei = fmsImageHuawei;
    this.fmsInTheUpper = fmsInTheUpper;
    this.fmsLinkButton = fmsLinkButton;
    this.fmsOpenTheGoogle = fmsOpenTheGoogle;
    this.fmsTextHuawei = fmsTextHuawei;
    this.fmsUnfortunately = fmsUnfortunately;
    this.fssScrollView = fssScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose. A given parent only shapes the root's LayoutParams, and
    // the addView below does the attaching, so bind receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_manage_subscriptions, parent, false);
    if (attachToParent) {
      // Calls addView on parent directly, so a true flag needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageSubscriptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each null lookup breaks out here, leaving id at the view that failed. The return inside is
    // reached only after all twelve lookups succeed.
    missingId: {
      id = R.id.fmsAppSubscriptionsInfo;
      TextView fmsAppSubscriptionsInfo = ViewBindings.findChildViewById(rootView, id);
      if (fmsAppSubscriptionsInfo == null) {
        break missingId;
      }

      id = R.id.fmsButton;
      MaterialCardView fmsButton = ViewBindings.findChildViewById(rootView, id);
      if (fmsButton == null) {
        break missingId;
      }

      id = R.id.fmsHowToCansel;
      TextView fmsHowToCansel = ViewBindings.findChildViewById(rootView, id);
      if (fmsHowToCansel == null) {
        break missingId;
      }

      id = R.id.fmsHowToRequest;
      TextView fmsHowToRequest = ViewBindings.findChildViewById(rootView, id);
      if (fmsHowToRequest == null) {
        break missingId;
      }

      id = R.id.fmsHowToRequestInfo;
      TextView fmsHowToRequestInfo = ViewBindings.findChildViewById(rootView, id);
      if (fmsHowToRequestInfo == null) {
        break missingId;
      }

      id = R.id.fmsImageHuawei;
      ImageView fmsImageHuawei = ViewBindings.findChildViewById(rootView, id);
      if (fmsImageHuawei == null) {
        break missingId;
      }

      id = R.id.fmsInTheUpper;
      TextView fmsInTheUpper = ViewBindings.findChildViewById(rootView, id);
      if (fmsInTheUpper == null) {
        break missingId;
      }

      id = R.id.fmsLinkButton;
      TextView fmsLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (fmsLinkButton == null) {
        break missingId;
      }

      id = R.id.fmsOpenTheGoogle;
      TextView fmsOpenTheGoogle = ViewBindings.findChildViewById(rootView, id);
      if (fmsOpenTheGoogle == null) {
        break missingId;
      }

      id = R.id.fmsTextHuawei;
      TextView fmsTextHuawei = ViewBindings.findChildViewById(rootView, id);
      if (fmsTextHuawei == null) {
        break missingId;
      }

      id = R.id.fmsUnfortunately;
      TextView fmsUnfortunately = ViewBindings.findChildViewById(rootView, id);
      if (fmsUnfortunately == null) {
        break missingId;
      }

      // Checked last, so a missing scroll view is reported only when the other eleven views are
      // present. With several views missing, only the earliest in this order is named.
      id = R.id.fssScrollView;
      ScrollView fssScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fssScrollView == null) {
        break missingId;
      }

      return new FragmentManageSubscriptionsBinding((ConstraintLayout) rootView,
          fmsAppSubscriptionsInfo, fmsButton, fmsHowToCansel, fmsHowToRequest, fmsHowToRequestInfo,
          fmsImageHuawei, fmsInTheUpper, fmsLinkButton, fmsOpenTheGoogle, fmsTextHuawei,
          fmsUnfortunately, fssScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
