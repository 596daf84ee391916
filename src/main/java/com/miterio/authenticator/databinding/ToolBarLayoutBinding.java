/*
 * Wraps the inflated toolbar layout, whose root is a Toolbar, with typed references to twenty
 * child views plus the root itself. The inflate methods create the tree and pass it to bind. bind
 * looks up every child by id in a fixed order, stops at the first one missing and throws a
 * NullPointerException naming it, and otherwise passes all references to the private constructor.
 * Every public field is assigned once there and is never null afterwards, so callers can use them
 * without checks.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.authenticator.R;

public final class ToolBarLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object as tbToolbar.
   */
  @NonNull
  private final Toolbar rootView;

  /**
   * Each public view field from here down, except tbToolbar, is found by bind under the root, so
   * it belongs to the tree that getRoot returns.
   */
  @NonNull
  public final CardView tbAddPassword;

  @NonNull
  public final TextView tbAddPasswordButtonText;

  @NonNull
  public final ImageView tbBadger;

  @NonNull
  public final ImageView tbBuyPremium;

  @NonNull
  public final CardView tbDoneGeneratingPassword;

  @NonNull
  public final TextView tbDoneGeneratingPasswordButtonText;

  @NonNull
  public final ImageView tbEditMode;

  @NonNull
  public final ImageView tbNotifications;

  @NonNull
  public final ConstraintLayout tbNotificationsHolder;

  @NonNull
  public final ConstraintLayout tbPasswordManagerContainer;

  @NonNull
  public final ImageView tbRefresh;

  @NonNull
  public final ImageView tbRestore;

  @NonNull
  public final CardView tbSelectUnselectAll;

  @NonNull
  public final TextView tbSelectUnselectButtonText;

  @NonNull
  public final FrameLayout tbShowMoreActions;

  @NonNull
  public final ImageView tbShowMoreActionsImage;

  @NonNull
  public final ImageView tbStepBack;

  @NonNull
  public final ImageView tbStepForward;

  @NonNull
  public final CardView tbTextButton;

  @NonNull
  public final TextView tbTextButtonTextView;

  /**
   * Not looked up: bind casts the root view to Toolbar and stores it here as well as in rootView.
   */
  @NonNull
  public final Toolbar tbToolbar;

  /**
   * Private, so bind, which has already confirmed every view, is the only way to build a binding;
   * the arguments follow the field order.
   */
  private ToolBarLayoutBinding(@NonNull Toolbar rootView, @NonNull CardView tbAddPassword,
      @NonNull TextView tbAddPasswordButtonText, @NonNull ImageView tbBadger,
      @NonNull ImageView tbBuyPremium, @NonNull CardView tbDoneGeneratingPassword,
      @NonNull TextView tbDoneGeneratingPasswordButtonText, @NonNull ImageView tbEditMode,
      @NonNull ImageView tbNotifications, @NonNull ConstraintLayout tbNotificationsHolder,
      @NonNull ConstraintLayout tbPasswordManagerContainer, @NonNull ImageView tbRefresh,
      @NonNull ImageView tbRestore, @NonNull CardView tbSelectUnselectAll,
      @NonNull TextView tbSelectUnselectButtonText, @NonNull FrameLayout tbShowMoreActions,
      @NonNull ImageView tbShowMoreActionsImage, @NonNull ImageView tbStepBack,
      @NonNull ImageView tbStepForward, @NonNull CardView tbTextButton,
      @NonNull TextView tbTextButtonTextView, @NonNull Toolbar tbToolbar) {
    this.rootView = rootView;
    this.tbAddPassword = tbAddPassword;
    this.tbAddPasswordButtonText = tbAddPasswordButtonText;
    this.tbBadger = tbBadger;
    this.tbBuyPremium = tbBuyPremium;
    this.tbDoneGeneratingPassword = tbDoneGeneratingPassword;
    this.tbDoneGeneratingPasswordButtonText = tbDoneGeneratingPasswordButtonText;
    this.tbEditMode = tbEditMode;
    this.tbNotifications = tbNotifications;
    this.tbNotificationsHolder = tbNotificationsHolder;
    this.tbPasswordManagerContainer = tbPasswordManagerContainer;
    this.tbRefresh = tbRefresh;
    this.tbRestore = tbRestore;
    this.tbSelectUnselectAll = tbSelectUnselectAll;
    this.tbSelectUnselectButtonText = tbSelectUnselectButtonText;
    this.tbShowMoreActions = tbShowMoreActions;
    this.tbShowMoreActionsImage = tbShowMoreActionsImage;
    this.tbStepBack = tbStepBack;
    this.tbStepForward = tbStepForward;
    this.tbTextButton = tbTextButton;
    this.tbTextButtonTextView = tbTextButtonTextView;
    this.tbToolbar = tbToolbar;
  }

  /**
   * Required by ViewBinding; returns the top of the tree that bind received.
   */
  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the toolbar is not attached and the inflater has no parent from
   * which to derive layout parameters.
   */
  @NonNull
  public static ToolBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false makes the inflater build parent-suited layout parameters without
    // attaching. Because LayoutInflater returns the parent instead of the new view when it
    // attaches, attaching by hand below keeps bind working on the toolbar root. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.tool_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Public, so it also works on a toolbar view inflated elsewhere, as long as that view is a
   * Toolbar containing all twenty ids.
   */
  @NonNull
  public static ToolBarLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code with id still set
    // to the view being sought. For example, if the first twelve lookups succeed and
    // tbSelectUnselectAll is missing, id is R.id.tbSelectUnselectAll when the block exits.
    missingId: {
      id = R.id.tbAddPassword;
      // findChildViewById returns a view typed to the variable it is assigned to, so a view with
      // this id but another class fails with ClassCastException here rather than being reported as
      // missing.
      CardView tbAddPassword = ViewBindings.findChildViewById(rootView, id);
      if (tbAddPassword == null) {
        break missingId;
      }

      id = R.id.tbAddPasswordButtonText;
      TextView tbAddPasswordButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tbAddPasswordButtonText == null) {
        break missingId;
      }

      id = R.id.tbBadger;
      ImageView tbBadger = ViewBindings.findChildViewById(rootView, id);
      if (tbBadger == null) {
        break missingId;
      }

      id = R.id.tbBuyPremium;
      ImageView tbBuyPremium = ViewBindings.findChildViewById(rootView, id);
      if (tbBuyPremium == null) {
        break missingId;
      }

      id = R.id.tbDoneGeneratingPassword;
      CardView tbDoneGeneratingPassword = ViewBindings.findChildViewById(rootView, id);
      if (tbDoneGeneratingPassword == null) {
        break missingId;
      }

      id = R.id.tbDoneGeneratingPasswordButtonText;
      TextView tbDoneGeneratingPasswordButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tbDoneGeneratingPasswordButtonText == null) {
        break missingId;
      }

      id = R.id.tbEditMode;
      ImageView tbEditMode = ViewBindings.findChildViewById(rootView, id);
      if (tbEditMode == null) {
        break missingId;
      }

      id = R.id.tbNotifications;
      ImageView tbNotifications = ViewBindings.findChildViewById(rootView, id);
      if (tbNotifications == null) {
        break missingId;
      }

      id = R.id.tbNotificationsHolder;
      ConstraintLayout tbNotificationsHolder = ViewBindings.findChildViewById(rootView, id);
      if (tbNotificationsHolder == null) {
        break missingId;
      }

      id = R.id.tbPasswordManagerContainer;
      ConstraintLayout tbPasswordManagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (tbPasswordManagerContainer == null) {
        break missingId;
      }

      id = R.id.tbRefresh;
      ImageView tbRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tbRefresh == null) {
        break missingId;
      }

      id = R.id.tbRestore;
      ImageView tbRestore = ViewBindings.findChildViewById(rootView, id);
      if (tbRestore == null) {
        break missingId;
      }

      id = R.id.tbSelectUnselectAll;
      CardView tbSelectUnselectAll = ViewBindings.findChildViewById(rootView, id);
      if (tbSelectUnselectAll == null) {
        break missingId;
      }

      id = R.id.tbSelectUnselectButtonText;
      TextView tbSelectUnselectButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tbSelectUnselectButtonText == null) {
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

      id = R.id.tbStepBack;
      ImageView tbStepBack = ViewBindings.findChildViewById(rootView, id);
      if (tbStepBack == null) {
        break missingId;
      }

      id = R.id.tbStepForward;
      ImageView tbStepForward = ViewBindings.findChildViewById(rootView, id);
      if (tbStepForward == null) {
        break missingId;
      }

      id = R.id.tbTextButton;
      CardView tbTextButton = ViewBindings.findChildViewById(rootView, id);
      if (tbTextButton == null) {
        break missingId;
      }

      id = R.id.tbTextButtonTextView;
      TextView tbTextButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (tbTextButtonTextView == null) {
        break missingId;
      }

      // The root cast comes only after every child lookup. A layout missing a child therefore
      // reports the missing id even if its root is not a Toolbar, while one with all children
      // present but a non-Toolbar root fails here with ClassCastException.
      Toolbar tbToolbar = (Toolbar) rootView;

      return new ToolBarLayoutBinding((Toolbar) rootView, tbAddPassword, tbAddPasswordButtonText,
          tbBadger, tbBuyPremium, tbDoneGeneratingPassword, tbDoneGeneratingPasswordButtonText,
          tbEditMode, tbNotifications, tbNotificationsHolder, tbPasswordManagerContainer, tbRefresh,
          tbRestore, tbSelectUnselectAll, tbSelectUnselectButtonText, tbShowMoreActions,
          tbShowMoreActionsImage, tbStepBack, tbStepForward, tbTextButton, tbTextButtonTextView,
          tbToolbar);
    }
    // Converts the numeric id of the missing view into its package:id/entry resource name, so the
    // exception names the view, for example one ending in id/tbRestore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
