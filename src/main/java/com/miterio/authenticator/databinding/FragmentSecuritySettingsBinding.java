/*
 * Binds the security-settings layout, whose root is a ConstraintLayout, to typed fields for
 * twenty-three descendants: cards, switches, icons, texts, a scroll view and a snackbar
 * sub-layout. Both inflate overloads lead into bind, which checks the descendants in a fixed order
 * and stops at the first missing one, so an instance exists only when every reference is present.
 * The snackbar entry differs from the rest: it is found as a plain View and then passed to
 * CustomSnackbarSimpleBinding.bind, so callers get a nested binding for that sub-layout rather
 * than a view.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.miterio.authenticator.R;

public final class FragmentSecuritySettingsBinding implements ViewBinding {
  /**
   * bind casts its root argument to ConstraintLayout, so the layout's top element must be one or
   * binding throws a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fssAutoLockCard;

  @NonNull
  public final MaterialSwitch fssAutoLockSwitcher;

  @NonNull
  public final ImageView fssButtonSetupPassword;

  @NonNull
  public final ConstraintLayout fssFaceIDCard;

  @NonNull
  public final MaterialSwitch fssFaceIDSwitcher;

  @NonNull
  public final LinearLayoutCompat fssGeneralCard;

  @NonNull
  public final TextView fssGeneralString;

  /**
   * Holds a nested binding object, not a View. It wraps the descendant found under the
   * fssGetPremiumSnackbar id.
   */
  @NonNull
  public final CustomSnackbarSimpleBinding fssGetPremiumSnackbar;

  @NonNull
  public final ImageView fssIconAutoLock;

  @NonNull
  public final ImageView fssIconFaceID;

  @NonNull
  public final ConstraintLayout fssPasscodeLock;

  @NonNull
  public final ImageView fssPasscodeLockIcon;

  @NonNull
  public final MaterialSwitch fssPasscodeLockSwitcher;

  /**
   * A ScrollView nested inside the root, not the root itself. findChildViewById searches below the
   * view it is given, so this id must belong to a descendant.
   */
  @NonNull
  public final ScrollView fssScrollView;

  @NonNull
  public final ConstraintLayout fssSetupPassword;

  @NonNull
  public final ImageView fssSetupPasswordIcon;

  @NonNull
  public final TextView fssTextAutoLock;

  @NonNull
  public final TextView fssTextEveryTime;

  @NonNull
  public final TextView fssTextFaceID;

  @NonNull
  public final TextView fssTextInstead;

  @NonNull
  public final TextView fssTextPasscodeLock;

  @NonNull
  public final TextView fssTextSetupApp;

  @NonNull
  public final TextView fssTextSetupPassword;

  /**
   * All twenty-four arguments are positional, and several share a type (ConstraintLayout,
   * ImageView, MaterialSwitch, TextView). Swapping two in bind's call would still compile but
   * would wire the wrong views to the fields, so the call order must follow this parameter list.
   */
  private FragmentSecuritySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fssAutoLockCard, @NonNull MaterialSwitch fssAutoLockSwitcher,
      @NonNull ImageView fssButtonSetupPassword, @NonNull ConstraintLayout fssFaceIDCard,
      @NonNull MaterialSwitch fssFaceIDSwitcher, @NonNull LinearLayoutCompat fssGeneralCard,
      @NonNull TextView fssGeneralString,
      @NonNull CustomSnackbarSimpleBinding fssGetPremiumSnackbar, @NonNull ImageView fssIconAutoLock,
      @NonNull ImageView fssIconFaceID, @NonNull ConstraintLayout fssPasscodeLock,
      @NonNull ImageView fssPasscodeLockIcon, @NonNull MaterialSwitch fssPasscodeLockSwitcher,
      @NonNull ScrollView fssScrollView, @NonNull ConstraintLayout fssSetupPassword,
      @NonNull ImageView fssSetupPasswordIcon, @NonNull TextView fssTextAutoLock,
      @NonNull TextView fssTextEveryTime, @NonNull TextView fssTextFaceID,
      @NonNull TextView fssTextInstead, @NonNull TextView fssTextPasscodeLock,
      @NonNull TextView fssTextSetupApp, @NonNull TextView fssTextSetupPassword) {
    this.rootView = rootView;
    this.fssAutoLockCard = fssAutoLockCard;
    this.fssAutoLockSwitcher = fssAutoLockSwitcher;
    this.fssButtonSetupPassword = fssButtonSetupPassword;
    this.fssFaceIDCard = fssFaceIDCard;
    this.fssFaceIDSwitcher = fssFaceIDSwitcher;
    this.fssGeneralCard = fssGeneralCard;
    this.fssGeneralString = fssGeneralString;
    this.fssGetPremiumSnackbar = fssGetPremiumSnackbar;
    this.fssIconAutoLock = fssIconAutoLock;
    this.fssIconFaceID = fssIconFaceID;
    this.fssPasscodeLock = fssPasscodeLock;
    this.fssPasscodeLockIcon = fssPasscodeLockIcon;
    this.fssPasscodeLockSwitcher = fssPasscodeLockSwitcher;
    this.fssScrollView = fssScrollView;
    this.fssSetupPassword = fssSetupPassword;
    this.fssSetupPasswordIcon = fssSetupPasswordIcon;
    this.fssTextAutoLock = fssTextAutoLock;
    this.fssTextEveryTime = fssTextEveryTime;
    this.fssTextFaceID = fssTextFaceID;
    this.fssTextInstead = fssTextInstead;
    this.fssTextPasscodeLock = fssTextPasscodeLock;
    this.fssTextSetupApp = fssTextSetupApp;
    this.fssTextSetupPassword = fssTextSetupPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for no parent and no attachment, which leaves the inflater no parent to build the
   * root's layout params for.
   */
  @NonNull
  public static FragmentSecuritySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecuritySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attachment is done by hand below so bind
    // receives the layout root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_security_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecuritySettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    // The first null lookup breaks out with id naming that view, and the return inside is reached
    // only when all twenty-three are found. Example: if fssIconFaceID is missing, the nine lookups
    // before it succeed (the snackbar is already wrapped), the break fires at the tenth, and the
    // thirteen after it are never searched.
    missingId: {
      id = R.id.fssAutoLockCard;
      ConstraintLayout fssAutoLockCard = ViewBindings.findChildViewById(rootView, id);
      if (fssAutoLockCard == null) {
        break missingId;
      }

      id = R.id.fssAutoLockSwitcher;
      MaterialSwitch fssAutoLockSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (fssAutoLockSwitcher == null) {
        break missingId;
      }

      id = R.id.fssButtonSetupPassword;
      ImageView fssButtonSetupPassword = ViewBindings.findChildViewById(rootView, id);
      if (fssButtonSetupPassword == null) {
        break missingId;
      }

      id = R.id.fssFaceIDCard;
      ConstraintLayout fssFaceIDCard = ViewBindings.findChildViewById(rootView, id);
      if (fssFaceIDCard == null) {
        break missingId;
      }

      id = R.id.fssFaceIDSwitcher;
      MaterialSwitch fssFaceIDSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (fssFaceIDSwitcher == null) {
        break missingId;
      }

      id = R.id.fssGeneralCard;
      LinearLayoutCompat fssGeneralCard = ViewBindings.findChildViewById(rootView, id);
      if (fssGeneralCard == null) {
        break missingId;
      }

      id = R.id.fssGeneralString;
      TextView fssGeneralString = ViewBindings.findChildViewById(rootView, id);
      if (fssGeneralString == null) {
        break missingId;
      }

      id = R.id.fssGetPremiumSnackbar;
      // Typed as a plain View because the field stores a binding built from it, not the view
      // itself.
      View fssGetPremiumSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (fssGetPremiumSnackbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so it is never passed null. It sits mid-sequence, so
      // a view missing further down discards this nested binding along with everything else.
      CustomSnackbarSimpleBinding binding_fssGetPremiumSnackbar = CustomSnackbarSimpleBinding.bind(fssGetPremiumSnackbar);

      id = R.id.fssIconAutoLock;
      ImageView fssIconAutoLock = ViewBindings.findChildViewById(rootView, id);
      if (fssIconAutoLock == null) {
        break missingId;
      }

      id = R.id.fssIconFaceID;
      ImageView fssIconFaceID = ViewBindings.findChildViewById(rootView, id);
      if (fssIconFaceID == null) {
        break missingId;
      }

      id = R.id.fssPasscodeLock;
      ConstraintLayout fssPasscodeLock = ViewBindings.findChildViewById(rootView, id);
      if (fssPasscodeLock == null) {
        break missingId;
      }

      id = R.id.fssPasscodeLockIcon;
      ImageView fssPasscodeLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (fssPasscodeLockIcon == null) {
        break missingId;
      }

      id = R.id.fssPasscodeLockSwitcher;
      MaterialSwitch fssPasscodeLockSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (fssPasscodeLockSwitcher == null) {
        break missingId;
      }

      id = R.id.fssScrollView;
      ScrollView fssScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fssScrollView == null) {
        break missingId;
      }

      id = R.id.fssSetupPassword;
      ConstraintLayout fssSetupPassword = ViewBindings.findChildViewById(rootView, id);
      if (fssSetupPassword == null) {
        break missingId;
      }

      id = R.id.fssSetupPasswordIcon;
      ImageView fssSetupPasswordIcon = ViewBindings.findChildViewById(rootView, id);
      if (fssSetupPasswordIcon == null) {
        break missingId;
      }

      id = R.id.fssTextAutoLock;
      TextView fssTextAutoLock = ViewBindings.findChildViewById(rootView, id);
      if (fssTextAutoLock == null) {
        break missingId;
      }

      id = R.id.fssTextEveryTime;
      TextView fssTextEveryTime = ViewBindings.findChildViewById(rootView, id);
      if (fssTextEveryTime == null) {
        break missingId;
      }

      id = R.id.fssTextFaceID;
      TextView fssTextFaceID = ViewBindings.findChildViewById(rootView, id);
      if (fssTextFaceID == null) {
        break missingId;
      }

      id = R.id.fssTextInstead;
      TextView fssTextInstead = ViewBindings.findChildViewById(rootView, id);
      if (fssTextInstead == null) {
        break missingId;
      }

      id = R.id.fssTextPasscodeLock;
      TextView fssTextPasscodeLock = ViewBindings.findChildViewById(rootView, id);
      if (fssTextPasscodeLock == null) {
        break missingId;
      }

      id = R.id.fssTextSetupApp;
      TextView fssTextSetupApp = ViewBindings.findChildViewById(rootView, id);
      if (fssTextSetupApp == null) {
        break missingId;
      }

      id = R.id.fssTextSetupPassword;
      TextView fssTextSetupPassword = ViewBindings.findChildViewById(rootView, id);
      if (fssTextSetupPassword == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly, with the nested snackbar
      // binding passed in place of the raw view found for its id.
      return new FragmentSecuritySettingsBinding((ConstraintLayout) rootView, fssAutoLockCard,
          fssAutoLockSwitcher, fssButtonSetupPassword, fssFaceIDCard, fssFaceIDSwitcher,
          fssGeneralCard, fssGeneralString, binding_fssGetPremiumSnackbar, fssIconAutoLock,
          fssIconFaceID, fssPasscodeLock, fssPasscodeLockIcon, fssPasscodeLockSwitcher,
          fssScrollView, fssSetupPassword, fssSetupPasswordIcon, fssTextAutoLock, fssTextEveryTime,
          fssTextFaceID, fssTextInstead, fssTextPasscodeLock, fssTextSetupApp, fssTextSetupPassword);
    }
    // Reached only through a break. getResourceName gives the failing id's full resource name,
    // which the NullPointerException carries in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
