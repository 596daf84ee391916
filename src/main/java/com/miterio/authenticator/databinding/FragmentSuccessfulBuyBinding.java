/*
 * Binds the successful-purchase layout, whose root is a ConstraintLayout, to twenty-two typed
 * child references. The two inflate overloads create the tree, and bind checks each required id
 * before passing the found views to the private constructor. If any view is absent, bind throws
 * and no instance is made, so code holding an instance can use every field without a null check.
 * The layout root is available only through getRoot.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.miterio.authenticator.R;

/**
 * Instances are immutable: every field is final and set once in the constructor from the lookups
 * in bind.
 */
public final class FragmentSuccessfulBuyBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a ConstraintLayout so callers can work with constraints
   * without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * fsButtonClose (a MaterialButton) and fsbClose (an ImageView) are separate views with separate
   * ids, and each is checked on its own in bind.
   */
  @NonNull
  public final MaterialButton fsButtonClose;

  /**
   * Typed as LinearLayout, so callers can add or remove rows in it through ViewGroup methods
   * directly.
   */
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
  public final ImageView fsbClose;

  @NonNull
  public final ImageView fsbGeneratorIcon;

  @NonNull
  public final ImageView fsbGeneratorMarkIcon;

  @NonNull
  public final TextView fsbGeneratorText;

  @NonNull
  public final ImageView fsbImageLogo;

  @NonNull
  public final ImageView fsbPasswordsIcon;

  @NonNull
  public final TextView fsbPasswordsText;

  @NonNull
  public final TextView fsbPasswordsUnlimited;

  @NonNull
  public final TextView fsbSubTitle;

  @NonNull
  public final TextView fsbTitle;

  @NonNull
  public final ImageView fsbWidgetIcon;

  @NonNull
  public final ImageView fsbWidgetMarkIcon;

  @NonNull
  public final TextView fsbWidgetText;

  /**
   * The ScrollView is looked up like the others even though it may contain some of them. Each
   * lookup searches the whole tree under the root, so nesting depth does not affect whether an id
   * is found.
   */
  @NonNull
  public final ScrollView fssScrollView;

  /**
   * Only bind calls this, after confirming that none of the twenty-two child views is null.
   */
  private FragmentSuccessfulBuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton fsButtonClose, @NonNull LinearLayout fsPayloadContainer,
      @NonNull ImageView fsb2FAFoldersIcon, @NonNull TextView fsb2FAFoldersText,
      @NonNull TextView fsb2FAFoldersUnlimited, @NonNull ImageView fsb2FAScansIcon,
      @NonNull TextView fsb2FAScansText, @NonNull TextView fsb2FAUnlimited,
      @NonNull ImageView fsbClose, @NonNull ImageView fsbGeneratorIcon,
      @NonNull ImageView fsbGeneratorMarkIcon, @NonNull TextView fsbGeneratorText,
      @NonNull ImageView fsbImageLogo, @NonNull ImageView fsbPasswordsIcon,
      @NonNull TextView fsbPasswordsText, @NonNull TextView fsbPasswordsUnlimited,
      @NonNull TextView fsbSubTitle, @NonNull TextView fsbTitle, @NonNull ImageView fsbWidgetIcon,
      @NonNull ImageView fsbWidgetMarkIcon, @NonNull TextView fsbWidgetText,
      @NonNull ScrollView fssScrollView) {
    this.rootView = rootView;
    this.fsButtonClose = fsButtonClose;
    this.fsPayloadContainer = fsPayloadContainer;
    this.fsb2FAFoldersIcon = fsb2FAFoldersIcon;
    this.fsb2FAFoldersText = fsb2FAFoldersText;
    this.fsb2FAFoldersUnlimited = fsb2FAFoldersUnlimited;
    this.fsb2FAScansIcon = fsb2FAScansIcon;
    this.fsb2FAScansText = fsb2FAScansText;
    this.fsb2FAUnlimited = fsb2FAUnlimited;
    this.fsbClose = fsbClose;
    this.fsbGeneratorIcon = fsbGeneratorIcon;
    this.fsbGeneratorMarkIcon = fsbGeneratorMarkIcon;
    this.fsbGeneratorText = fsbGeneratorText;
    this.fsbImageLogo = fsbImageLogo;
    this.fsbPasswordsIcon = fsbPasswordsIcon;
    this.fsbPasswordsText = fsbPasswordsText;
    this.fsbPasswordsUnlimited = fsbPasswordsUnlimited;
    this.fsbSubTitle = fsbSubTitle;
    this.fsbTitle = fsbTitle;
    this.fsbWidgetIcon = fsbWidgetIcon;
    this.fsbWidgetMarkIcon = fsbWidgetMarkIcon;
    this.fsbWidgetText = fsbWidgetText;
    this.fssScrollView = fssScrollView;
  }

  /**
   * Covariant override that returns the same ConstraintLayout object every time.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, leaving the returned root detached until the
   * caller places it.
   */
  @NonNull
  public static FragmentSuccessfulBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * without a check.
   */
  @NonNull
  public static FragmentSuccessfulBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is held at false here so that the inflater hands back the layout root
    // itself. Passing true would return parent instead, and bind would then search under the wrong
    // view.
    View root = inflater.inflate(R.layout.fragment_successful_buy, parent, false);
    // Adding the root after inflation gives the same attached result while keeping root pointing
    // at the inflated layout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks every id in a set order and returns only when all are present. The final cast requires
   * rootView to be a ConstraintLayout.
   */
  @NonNull
  public static FragmentSuccessfulBuyBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      // Because id is reassigned before each lookup, its value after a break always names the view
      // that was just found missing. Earlier lookups in this sequence take priority in the
      // message.
      id = R.id.fsButtonClose;
      MaterialButton fsButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (fsButtonClose == null) {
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

      id = R.id.fsbClose;
      ImageView fsbClose = ViewBindings.findChildViewById(rootView, id);
      if (fsbClose == null) {
        break missingId;
      }

      id = R.id.fsbGeneratorIcon;
      ImageView fsbGeneratorIcon = ViewBindings.findChildViewById(rootView, id);
      if (fsbGeneratorIcon == null) {
        break missingId;
      }

      id = R.id.fsbGeneratorMarkIcon;
      ImageView fsbGeneratorMarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (fsbGeneratorMarkIcon == null) {
        break missingId;
      }

      id = R.id.fsbGeneratorText;
      TextView fsbGeneratorText = ViewBindings.findChildViewById(rootView, id);
      if (fsbGeneratorText == null) {
        break missingId;
      }

      id = R.id.fsbImageLogo;
      ImageView fsbImageLogo = ViewBindings.findChildViewById(rootView, id);
      if (fsbImageLogo == null) {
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

      id = R.id.fsbSubTitle;
      TextView fsbSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (fsbSubTitle == null) {
        break missingId;
      }

      id = R.id.fsbTitle;
      TextView fsbTitle = ViewBindings.findChildViewById(rootView, id);
      if (fsbTitle == null) {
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

      id = R.id.fssScrollView;
      ScrollView fssScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fssScrollView == null) {
        break missingId;
      }

      // All twenty-two local references are non-null at this point; the constructor stores them as
      // they are.
      return new FragmentSuccessfulBuyBinding((ConstraintLayout) rootView, fsButtonClose,
          fsPayloadContainer, fsb2FAFoldersIcon, fsb2FAFoldersText, fsb2FAFoldersUnlimited,
          fsb2FAScansIcon, fsb2FAScansText, fsb2FAUnlimited, fsbClose, fsbGeneratorIcon,
          fsbGeneratorMarkIcon, fsbGeneratorText, fsbImageLogo, fsbPasswordsIcon, fsbPasswordsText,
          fsbPasswordsUnlimited, fsbSubTitle, fsbTitle, fsbWidgetIcon, fsbWidgetMarkIcon,
          fsbWidgetText, fssScrollView);
    }
    // id was set just before the failing lookup, so it names that view. getResourceName gives the
    // full form, such as "com.miterio.authenticator:id/fsbTitle".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises NullPointerException here at bind time, and no instance is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
