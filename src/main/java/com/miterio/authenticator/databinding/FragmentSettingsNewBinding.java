/*
 * Connects the layout R.layout.fragment_settings_new to typed view references. inflate turns the
 * layout resource into a view tree, then bind looks up each required child by its R.id and passes
 * all of them to the private constructor, which stores them in final fields. Callers either
 * inflate a fresh tree through one of the two inflate methods or bind a tree that is already
 * inflated, and then reach the views through the public fields and the root through getRoot.
 * Binding is all or nothing: if any looked-up view is absent, bind throws a NullPointerException
 * naming that id and builds no binding object. The root of the tree must be a ConstraintLayout,
 * because bind casts it to one after every lookup succeeds.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.miterio.authenticator.R;

/**
 * Implements ViewBinding, whose one required method is getRoot. Every field is final, so an
 * instance never changes after construction, but the views it references stay as mutable as any
 * other view.
 */
public final class FragmentSettingsNewBinding implements ViewBinding {
  /**
   * The tree's top view. It is kept private and handed out only through getRoot. bind fills it
   * with the very View object it was given, cast to ConstraintLayout, so getRoot returns exactly
   * the view passed to bind or created by inflate.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is set once by the constructor from a lookup that bind has
   * already checked for null, so it is non-null for the binding's whole life. Because it is final,
   * it keeps pointing at this instance even if that view is later removed from the tree or
   * replaced in it.
   */
  @NonNull
  public final ConstraintLayout fs2FAGuides;

  /**
   * Its declared type must agree with the widget class the layout uses for R.id.fs2FAGuidesIcon.
   * The lookup result is cast to ImageView when bind assigns it, so a mismatch surfaces in bind as
   * a ClassCastException, not as a null.
   */
  @NonNull
  public final ImageView fs2FAGuidesIcon;

  /**
   * fsAccountCard, fsDeleteCard, fsGeneralCard and fsSecurityCard share the LinearLayoutCompat
   * type. Their constructor arguments could therefore be swapped without a compile error, and each
   * field would then hold another card's view.
   */
  @NonNull
  public final LinearLayoutCompat fsAccountCard;

  /**
   * TextView matched by R.id.fsAccountString. Nothing in this class sets its text, so what it
   * shows comes from the layout or from code that holds the binding.
   */
  @NonNull
  public final TextView fsAccountString;

  /**
   * TextView matched by R.id.fsAppVersionTextView. As with the other text fields, the binding only
   * locates the view and never writes to it.
   */
  @NonNull
  public final TextView fsAppVersionTextView;

  /**
   * The fsButton fields are declared as ImageView, not Button. A click handler goes through
   * View.setOnClickListener, which also marks the view clickable.
   */
  @NonNull
  public final ImageView fsButton2FAGuides;

  @NonNull
  public final ImageView fsButtonCodeBackups;

  @NonNull
  public final ImageView fsButtonContactSupport;

  @NonNull
  public final ImageView fsButtonDeleteAccount;

  @NonNull
  public final ImageView fsButtonExitFromTheApp;

  @NonNull
  public final ImageView fsButtonLogin;

  @NonNull
  public final ImageView fsButtonManageSubscriptions;

  @NonNull
  public final ImageView fsButtonPrivacyOptions;

  @NonNull
  public final ImageView fsButtonPrivacyPolicy;

  @NonNull
  public final ImageView fsButtonReview;

  @NonNull
  public final ImageView fsButtonSecurity;

  @NonNull
  public final ImageView fsButtonShareOurApp;

  @NonNull
  public final ImageView fsButtonSubscription;

  @NonNull
  public final ImageView fsButtonSynchronization;

  @NonNull
  public final ImageView fsButtonTermsOfUsage;

  /**
   * Last of the fsButton ImageView fields. Its partner views with the same stem, fsTransferCodes,
   * fsTransferCodesIcon and fsTextTransferCodes, are separate fields with separate lookups.
   */
  @NonNull
  public final ImageView fsButtonTransferCodes;

  /**
   * ConstraintLayout matched by R.id.fsCodeBackups. A view of any other class under that id fails
   * bind with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout fsCodeBackups;

  @NonNull
  public final ImageView fsCodeBackupsIcon;

  @NonNull
  public final ConstraintLayout fsContactSupport;

  @NonNull
  public final ImageView fsContactSupportIcon;

  @NonNull
  public final ConstraintLayout fsDeleteAccount;

  @NonNull
  public final ImageView fsDeleteAccountIcon;

  @NonNull
  public final LinearLayoutCompat fsDeleteCard;

  @NonNull
  public final TextView fsDeleteString;

  @NonNull
  public final ConstraintLayout fsExitFromTheApp;

  @NonNull
  public final ImageView fsExitFromTheAppIcon;

  @NonNull
  public final LinearLayoutCompat fsGeneralCard;

  @NonNull
  public final TextView fsGeneralString;

  /**
   * Declared as CardView, so a layout may use CardView or any subclass of it under this id.
   */
  @NonNull
  public final CardView fsGetPremium;

  @NonNull
  public final ImageView fsIconSmartWatch;

  @NonNull
  public final ConstraintLayout fsLicense;

  /**
   * Bound as plain View, so any widget class under R.id.fsLicenseDivider is accepted. Only View
   * methods are reachable without a cast.
   */
  @NonNull
  public final View fsLicenseDivider;

  @NonNull
  public final ImageView fsLicenseIcon;

  /**
   * CardView matched by R.id.fsLogOut. bind looks it up before fsLogin because of how the ids are
   * ordered.
   */
  @NonNull
  public final CardView fsLogOut;

  @NonNull
  public final ConstraintLayout fsLogin;

  @NonNull
  public final ImageView fsLoginIcon;

  @NonNull
  public final ConstraintLayout fsManageSubscriptions;

  @NonNull
  public final ImageView fsManageSubscriptionsIcon;

  @NonNull
  public final ConstraintLayout fsPasswordsLimits;

  @NonNull
  public final ImageView fsPasswordsLimitsIcon;

  @NonNull
  public final ConstraintLayout fsPrivacyOptions;

  @NonNull
  public final ImageView fsPrivacyOptionsIcon;

  @NonNull
  public final ConstraintLayout fsPrivacyPolicy;

  @NonNull
  public final ImageView fsPrivacyPolicyIcon;

  @NonNull
  public final ConstraintLayout fsReview;

  @NonNull
  public final ImageView fsReviewIcon;

  /**
   * A ScrollView accepts only one direct child. The views inside it are still bound directly to
   * their own fields, whatever their depth in the tree.
   */
  @NonNull
  public final ScrollView fsScrollView;

  @NonNull
  public final ConstraintLayout fsSecurity;

  @NonNull
  public final LinearLayoutCompat fsSecurityCard;

  @NonNull
  public final ImageView fsSecurityIcon;

  @NonNull
  public final TextView fsSecurityString;

  @NonNull
  public final ConstraintLayout fsShareOurApp;

  @NonNull
  public final ImageView fsShareOurAppIcon;

  @NonNull
  public final ConstraintLayout fsSmartWatch;

  /**
   * MaterialSwitch is a CompoundButton, so its on/off state is read with isChecked and observed
   * through setOnCheckedChangeListener. A plain Switch or SwitchCompat under this id would not
   * pass bind.
   */
  @NonNull
  public final MaterialSwitch fsSmartWatchSwitcher;

  @NonNull
  public final ConstraintLayout fsSubscription;

  @NonNull
  public final ImageView fsSubscriptionIcon;

  @NonNull
  public final ConstraintLayout fsSynchronization;

  @NonNull
  public final ImageView fsSynchronizationIcon;

  /**
   * Typed as MaterialCardView rather than CardView. Its Material-specific methods are therefore
   * available without a cast, but bind rejects a plain CardView under this id.
   */
  @NonNull
  public final MaterialCardView fsSynchronizationRedPoint;

  @NonNull
  public final ConstraintLayout fsTermsOfUsage;

  @NonNull
  public final ImageView fsTermsOfUsageIcon;

  /**
   * First of the fsText TextView fields. Like the others, it is a separate lookup from the
   * ImageView and ConstraintLayout that share its name stem.
   */
  @NonNull
  public final TextView fsText2FAGuides;

  @NonNull
  public final TextView fsTextCodeBackups;

  /**
   * TextView matched by R.id.fsTextCodeBackupsOff. It is a distinct required view from
   * fsTextCodeBackups, and each must exist for bind to succeed.
   */
  @NonNull
  public final TextView fsTextCodeBackupsOff;

  @NonNull
  public final TextView fsTextContactSupport;

  @NonNull
  public final TextView fsTextDeleteAccount;

  @NonNull
  public final TextView fsTextExitFromTheApp;

  @NonNull
  public final TextView fsTextLicense;

  /**
   * TextView matched by R.id.fsTextLicenseFree. It is bound and required independently of
   * fsTextLicense.
   */
  @NonNull
  public final TextView fsTextLicenseFree;

  @NonNull
  public final TextView fsTextLockApp;

  @NonNull
  public final TextView fsTextLogin;

  @NonNull
  public final TextView fsTextManageSubscriptions;

  @NonNull
  public final TextView fsTextPasswordsLimits;

  @NonNull
  public final TextView fsTextPasswordsLimitsFree;

  @NonNull
  public final TextView fsTextPrivacyOptions;

  @NonNull
  public final TextView fsTextPrivacyPolicy;

  @NonNull
  public final TextView fsTextReview;

  @NonNull
  public final TextView fsTextSecurity;

  @NonNull
  public final TextView fsTextShareOurApp;

  @NonNull
  public final TextView fsTextSmartWatch;

  @NonNull
  public final TextView fsTextSmartWatchWillAllow;

  @NonNull
  public final TextView fsTextSubscription;

  @NonNull
  public final TextView fsTextSynchronization;

  @NonNull
  public final TextView fsTextSynchronizationFree;

  @NonNull
  public final TextView fsTextTermsOfUsage;

  @NonNull
  public final TextView fsTextTransferCodes;

  @NonNull
  public final ConstraintLayout fsTransferCodes;

  /**
   * Last field, and also the last constructor parameter and the last view bind checks.
   */
  @NonNull
  public final ImageView fsTransferCodesIcon;

  /**
   * Private, so bind is the only way to build a binding. The constructor does no checks of its own
   * and relies on bind having rejected every null. Parameters are positional and many share a
   * type, so the argument order in bind's return statement must match this list exactly. Swapping
   * two ImageView arguments still compiles but wires each field to the other's view.
   */
  private FragmentSettingsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fs2FAGuides, @NonNull ImageView fs2FAGuidesIcon,
      @NonNull LinearLayoutCompat fsAccountCard, @NonNull TextView fsAccountString,
      @NonNull TextView fsAppVersionTextView, @NonNull ImageView fsButton2FAGuides,
      @NonNull ImageView fsButtonCodeBackups, @NonNull ImageView fsButtonContactSupport,
      @NonNull ImageView fsButtonDeleteAccount, @NonNull ImageView fsButtonExitFromTheApp,
      @NonNull ImageView fsButtonLogin, @NonNull ImageView fsButtonManageSubscriptions,
      @NonNull ImageView fsButtonPrivacyOptions, @NonNull ImageView fsButtonPrivacyPolicy,
      @NonNull ImageView fsButtonReview, @NonNull ImageView fsButtonSecurity,
      @NonNull ImageView fsButtonShareOurApp, @NonNull ImageView fsButtonSubscription,
      @NonNull ImageView fsButtonSynchronization, @NonNull ImageView fsButtonTermsOfUsage,
      @NonNull ImageView fsButtonTransferCodes, @NonNull ConstraintLayout fsCodeBackups,
      @NonNull ImageView fsCodeBackupsIcon, @NonNull ConstraintLayout fsContactSupport,
      @NonNull ImageView fsContactSupportIcon, @NonNull ConstraintLayout fsDeleteAccount,
      @NonNull ImageView fsDeleteAccountIcon, @NonNull LinearLayoutCompat fsDeleteCard,
      @NonNull TextView fsDeleteString, @NonNull ConstraintLayout fsExitFromTheApp,
      @NonNull ImageView fsExitFromTheAppIcon, @NonNull LinearLayoutCompat fsGeneralCard,
      @NonNull TextView fsGeneralString, @NonNull CardView fsGetPremium,
      @NonNull ImageView fsIconSmartWatch, @NonNull ConstraintLayout fsLicense,
      @NonNull View fsLicenseDivider, @NonNull ImageView fsLicenseIcon,
      @NonNull CardView fsLogOut, @NonNull ConstraintLayout fsLogin, @NonNull ImageView fsLoginIcon,
      @NonNull ConstraintLayout fsManageSubscriptions,
      @NonNull ImageView fsManageSubscriptionsIcon, @NonNull ConstraintLayout fsPasswordsLimits,
      @NonNull ImageView fsPasswordsLimitsIcon, @NonNull ConstraintLayout fsPrivacyOptions,
      @NonNull ImageView fsPrivacyOptionsIcon, @NonNull ConstraintLayout fsPrivacyPolicy,
      @NonNull ImageView fsPrivacyPolicyIcon, @NonNull ConstraintLayout fsReview,
      @NonNull ImageView fsReviewIcon, @NonNull ScrollView fsScrollView,
      @NonNull ConstraintLayout fsSecurity, @NonNull LinearLayoutCompat fsSecurityCard,
      @NonNull ImageView fsSecurityIcon, @NonNull TextView fsSecurityString,
      @NonNull ConstraintLayout fsShareOurApp, @NonNull ImageView fsShareOurAppIcon,
      @NonNull ConstraintLayout fsSmartWatch, @NonNull MaterialSwitch fsSmartWatchSwitcher,
      @NonNull ConstraintLayout fsSubscription, @NonNull ImageView fsSubscriptionIcon,
      @NonNull ConstraintLayout fsSynchronization, @NonNull ImageView fsSynchronizationIcon,
      @NonNull MaterialCardView fsSynchronizationRedPoint,
      @NonNull ConstraintLayout fsTermsOfUsage, @NonNull ImageView fsTermsOfUsageIcon,
      @NonNull TextView fsText2FAGuides, @NonNull TextView fsTextCodeBackups,
      @NonNull TextView fsTextCodeBackupsOff, @NonNull TextView fsTextContactSupport,
      @NonNull TextView fsTextDeleteAccount, @NonNull TextView fsTextExitFromTheApp,
      @NonNull TextView fsTextLicense, @NonNull TextView fsTextLicenseFree,
      @NonNull TextView fsTextLockApp, @NonNull TextView fsTextLogin,
      @NonNull TextView fsTextManageSubscriptions, @NonNull TextView fsTextPasswordsLimits,
      @NonNull TextView fsTextPasswordsLimitsFree, @NonNull TextView fsTextPrivacyOptions,
      @NonNull TextView fsTextPrivacyPolicy, @NonNull TextView fsTextReview,
      @NonNull TextView fsTextSecurity, @NonNull TextView fsTextShareOurApp,
      @NonNull TextView fsTextSmartWatch, @NonNull TextView fsTextSmartWatchWillAllow,
      @NonNull TextView fsTextSubscription, @NonNull TextView fsTextSynchronization,
      @NonNull TextView fsTextSynchronizationFree, @NonNull TextView fsTextTermsOfUsage,
      @NonNull TextView fsTextTransferCodes, @NonNull ConstraintLayout fsTransferCodes,
      @NonNull ImageView fsTransferCodesIcon) {
    // Plain field copies in parameter order. No view is read or changed, so construction has no
    // effect on the tree.
    this.rootView = rootView;
    this.fs2FAGuides = fs2FAGuides;
    this.fs2FAGuidesIcon = fs2FAGuidesIcon;
    this.fsAccountCard = fsAccountCard;
    this.fsAccountString = fsAccountString;
    this.fsAppVersionTextView = fsAppVersionTextView;
    this.fsButton2FAGuides = fsButton2FAGuides;
    this.fsButtonCodeBackups = fsButtonCodeBackups;
    this.fsButtonContactSupport = fsButtonContactSupport;
    this.fsButtonDeleteAccount = fsButtonDeleteAccount;
    this.fsButtonExitFromTheApp = fsButtonExitFromTheApp;
    this.fsButtonLogin = fsButtonLogin;
    this.fsButtonManageSubscriptions = fsButtonManageSubscriptions;
    this.fsButtonPrivacyOptions = fsButtonPrivacyOptions;
    this.fsButtonPrivacyPolicy = fsButtonPrivacyPolicy;
    this.fsButtonReview = fsButtonReview;
    this.fsButtonSecurity = fsButtonSecurity;
    this.fsButtonShareOurApp = fsButtonShareOurApp;
    this.fsButtonSubscription = fsButtonSubscription;
    this.fsButtonSynchronization = fsButtonSynchronization;
    this.fsButtonTermsOfUsage = fsButtonTermsOfUsage;
    this.fsButtonTransferCodes = fsButtonTransferCodes;
    this.fsCodeBackups = fsCodeBackups;
    this.fsCodeBackupsIcon = fsCodeBackupsIcon;
    this.fsContactSupport = fsContactSupport;
    this.fsContactSupportIcon = fsContactSupportIcon;
    this.fsDeleteAccount = fsDeleteAccount;
    this.fsDeleteAccountIcon = fsDeleteAccountIcon;
    this.fsDeleteCard = fsDeleteCard;
    this.fsDeleteString = fsDeleteString;
    this.fsExitFromTheApp = fsExitFromTheApp;
    this.fsExitFromTheAppIcon = fsExitFromTheAppIcon;
    this.fsGeneralCard = fsGeneralCard;
    this.fsGeneralString = fsGeneralString;
    this.fsGetPremium = fsGetPremium;
    this.fsIconSmartWatch = fsIconSmartWatch;
    this.fsLicense = fsLicense;
    this.fsLicenseDivider = fsLicenseDivider;
    this.fsLicenseIcon = fsLicenseIcon;
    this.fsLogOut = fsLogOut;
    this.fsLogin = fsLogin;
    this.fsLoginIcon = fsLoginIcon;
    this.fsManageSubscriptions = fsManageSubscriptions;
    this.fsManageSubscriptionsIcon = fsManageSubscriptionsIcon;
    this.fsPasswordsLimits = fsPasswordsLimits;
    this.fsPasswordsLimitsIcon = fsPasswordsLimitsIcon;
    this.fsPrivacyOptions = fsPrivacyOptions;
    this.fsPrivacyOptionsIcon = fsPrivacyOptionsIcon;
    this.fsPrivacyPolicy = fsPrivacyPolicy;
    this.fsPrivacyPolicyIcon = fsPrivacyPolicyIcon;
    this.fsReview = fsReview;
    this.fsReviewIcon = fsReviewIcon;
    this.fsScrollView = fsScrollView;
    this.fsSecurity = fsSecurity;
    this.fsSecurityCard = fsSecurityCard;
    this.fsSecurityIcon = fsSecurityIcon;
    this.fsSecurityString = fsSecurityString;
    this.fsShareOurApp = fsShareOurApp;
    this.fsShareOurAppIcon = fsShareOurAppIcon;
    this.fsSmartWatch = fsSmartWatch;
    this.fsSmartWatchSwitcher = fsSmartWatchSwitcher;
    this.fsSubscription = fsSubscription;
    this.fsSubscriptionIcon = fsSubscriptionIcon;
    this.fsSynchronization = fsSynchronization;
    this.fsSynchronizationIcon = fsSynchronizationIcon;
    this.fsSynchronizationRedPoint = fsSynchronizationRedPoint;
    this.fsTermsOfUsage = fsTermsOfUsage;
    this.fsTermsOfUsageIcon = fsTermsOfUsageIcon;
    this.fsText2FAGuides = fsText2FAGuides;
    this.fsTextCodeBackups = fsTextCodeBackups;
    this.fsTextCodeBackupsOff = fsTextCodeBackupsOff;
    this.fsTextContactSupport = fsTextContactSupport;
    this.fsTextDeleteAccount = fsTextDeleteAccount;
    this.fsTextExitFromTheApp = fsTextExitFromTheApp;
    this.fsTextLicense = fsTextLicense;
    this.fsTextLicenseFree = fsTextLicenseFree;
    this.fsTextLockApp = fsTextLockApp;
    this.fsTextLogin = fsTextLogin;
    this.fsTextManageSubscriptions = fsTextManageSubscriptions;
    this.fsTextPasswordsLimits = fsTextPasswordsLimits;
    this.fsTextPasswordsLimitsFree = fsTextPasswordsLimitsFree;
    this.fsTextPrivacyOptions = fsTextPrivacyOptions;
    this.fsTextPrivacyPolicy = fsTextPrivacyPolicy;
    this.fsTextReview = fsTextReview;
    this.fsTextSecurity = fsTextSecurity;
    this.fsTextShareOurApp = fsTextShareOurApp;
    this.fsTextSmartWatch = fsTextSmartWatch;
    this.fsTextSmartWatchWillAllow = fsTextSmartWatchWillAllow;
    this.fsTextSubscription = fsTextSubscription;
    this.fsTextSynchronization = fsTextSynchronization;
    this.fsTextSynchronizationFree = fsTextSynchronizationFree;
    this.fsTextTermsOfUsage = fsTextTermsOfUsage;
    this.fsTextTransferCodes = fsTextTransferCodes;
    this.fsTransferCodes = fsTransferCodes;
    this.fsTransferCodesIcon = fsTransferCodesIcon;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower return type ConstraintLayout, so callers get
   * the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree. With no parent, the inflater creates no LayoutParams for the root, so
   * the root's layout attributes take effect only once the view is added to a container.
   */
  @NonNull
  public static FragmentSettingsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, the one combination in which the
    // three-argument form never dereferences the parent.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the method then
   * calls addView on it directly. With attachToParent false, parent may be null and serves only to
   * build LayoutParams for the root.
   */
  @NonNull
  public static FragmentSettingsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching, so that inflate returns the new
    // root itself rather than the parent. Passing true would make bind receive the parent, and
    // both the cast to ConstraintLayout and getRoot would then refer to the wrong view.
    View root = inflater.inflate(R.layout.fragment_settings_new, parent, false);
    // Attaching is done by hand here, after inflation. A null parent at this point throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding comes last. If a required view is missing, the exception arrives after any attach
    // above, so the tree is already inside parent when bind fails.
    return bind(root);
  }

  /**
   * Works on any view tree that contains the layout's ids, not only one made by inflate, provided
   * the argument is the layout's ConstraintLayout root. Each call returns a new binding, so
   * binding the same tree twice gives two objects whose fields point at the same views.
   */
  @NonNull
  public static FragmentSettingsNewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // Every break leaves this labeled block with id still holding the id just tried, and control
    // falls to the error lines after it. The only exit without throwing is the return at the
    // block's end, so the code after the block runs only on failure.
    missingId: {
      // Ids are tried one at a time in the ASCII order of their names, where digits sort before
      // capitals and capitals before lowercase. id is set before each lookup so that a break
      // reports the view that was actually missing.
      id = R.id.fs2FAGuides;
      // findChildViewById searches the views under rootView for this id and returns null when none
      // carries it. The result is cast to the declared type on assignment, so a view with this id
      // but of another class throws ClassCastException here instead of reaching the null check.
      ConstraintLayout fs2FAGuides = ViewBindings.findChildViewById(rootView, id);
      // A missing view stops bind at once and no later id is looked up. Even when several views
      // are absent, only the first in order is reported.
      if (fs2FAGuides == null) {
        break missingId;
      }

      // Each later step repeats the same pattern: set the id, look up the view, check for null.
      // Adding a required view means adding a step here, a field, a constructor parameter and an
      // argument in the return, all in matching positions.
      id = R.id.fs2FAGuidesIcon;
      ImageView fs2FAGuidesIcon = ViewBindings.findChildViewById(rootView, id);
      if (fs2FAGuidesIcon == null) {
        break missingId;
      }

      id = R.id.fsAccountCard;
      LinearLayoutCompat fsAccountCard = ViewBindings.findChildViewById(rootView, id);
      if (fsAccountCard == null) {
        break missingId;
      }

      id = R.id.fsAccountString;
      TextView fsAccountString = ViewBindings.findChildViewById(rootView, id);
      if (fsAccountString == null) {
        break missingId;
      }

      id = R.id.fsAppVersionTextView;
      TextView fsAppVersionTextView = ViewBindings.findChildViewById(rootView, id);
      if (fsAppVersionTextView == null) {
        break missingId;
      }

      id = R.id.fsButton2FAGuides;
      ImageView fsButton2FAGuides = ViewBindings.findChildViewById(rootView, id);
      if (fsButton2FAGuides == null) {
        break missingId;
      }

      id = R.id.fsButtonCodeBackups;
      ImageView fsButtonCodeBackups = ViewBindings.findChildViewById(rootView, id);
      if (fsButtonCodeBackups == null) {
        break missingId;
      }

      id = R.id.fsButtonContactSupport;
      ImageView fsButtonContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (fsButtonContactSupport == null) {
        break missingId;
      }

      id = R.id.fsButtonDeleteAccount;
      ImageView fsButtonDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (fsButtonDeleteAccount == null) {
        break missingId;
      }

      id = R.id.fsButtonExitFromTheApp;
      ImageView fsButtonExitFromTheApp = ViewBindings.findChildViewById(rootView, id);
      if (fsButtonExitFromTheApp == null) {
        break missingId;
      }

      id = R.id.fsButtonLogin;
      ImageView fsButtonLogin = ViewBindings.findChildViewById(rootView, id);
      if (fsButtonLogin == null) {
        break missingId;
      }

      id = R.id.fsButtonManageSubscriptions;
      ImageView fsButtonManageSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (fsButtonManageSubscriptions == null) {
        break missingId;
      }

      id = R.id.fsButtonPrivacyOptions;
      ImageView fsButtonPrivacyOptions = ViewBindings.findChildViewById(rootView, id);
      if (fsButtonPrivacyOptions == null) {
        break missingId;
      }

      id = R.id.fsButtonPrivacyPolicy;
      ImageView fsButtonPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (fsButtonPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.fsButtonReview;
      ImageView fsButtonReview = ViewBindings.findChildViewById(rootView, id);
      if (fsButtonReview == null) {
        break missingId;
      }

      id = R.id.fsButtonSecurity;
      ImageView fsButtonSecurity = ViewBindings.findChildViewById(rootView, id);
      if (fsButtonSecurity == null) {
        break missingId;
      }

      id = R.id.fsButtonShareOurApp;
      ImageView fsButtonShareOurApp = ViewBindings.findChildViewById(rootView, id);
      if (fsButtonShareOurApp == null) {
        break missingId;
      }

      id = R.id.fsButtonSubscription;
      ImageView fsButtonSubscription = ViewBindings.findChildViewById(rootView, id);
      if (fsButtonSubscription == null) {
        break missingId;
      }

      id = R.id.fsButtonSynchronization;
      ImageView fsButtonSynchronization = ViewBindings.findChildViewById(rootView, id);
      if (fsButtonSynchronization == null) {
        break missingId;
      }

      id = R.id.fsButtonTermsOfUsage;
      ImageView fsButtonTermsOfUsage = ViewBindings.findChildViewById(rootView, id);
      if (fsButtonTermsOfUsage == null) {
        break missingId;
      }

      id = R.id.fsButtonTransferCodes;
      ImageView fsButtonTransferCodes = ViewBindings.findChildViewById(rootView, id);
      if (fsButtonTransferCodes == null) {
        break missingId;
      }

      // This lookup needs exactly ConstraintLayout or a subclass. Changing the container class in
      // the layout means changing the type here, in the field and in the constructor.
      id = R.id.fsCodeBackups;
      ConstraintLayout fsCodeBackups = ViewBindings.findChildViewById(rootView, id);
      if (fsCodeBackups == null) {
        break missingId;
      }

      id = R.id.fsCodeBackupsIcon;
      ImageView fsCodeBackupsIcon = ViewBindings.findChildViewById(rootView, id);
      if (fsCodeBackupsIcon == null) {
        break missingId;
      }

      id = R.id.fsContactSupport;
      ConstraintLayout fsContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (fsContactSupport == null) {
        break missingId;
      }

      id = R.id.fsContactSupportIcon;
      ImageView fsContactSupportIcon = ViewBindings.findChildViewById(rootView, id);
      if (fsContactSupportIcon == null) {
        break missingId;
      }

      id = R.id.fsDeleteAccount;
      ConstraintLayout fsDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (fsDeleteAccount == null) {
        break missingId;
      }

      id = R.id.fsDeleteAccountIcon;
      ImageView fsDeleteAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (fsDeleteAccountIcon == null) {
        break missingId;
      }

      id = R.id.fsDeleteCard;
      LinearLayoutCompat fsDeleteCard = ViewBindings.findChildViewById(rootView, id);
      if (fsDeleteCard == null) {
        break missingId;
      }

      id = R.id.fsDeleteString;
      TextView fsDeleteString = ViewBindings.findChildViewById(rootView, id);
      if (fsDeleteString == null) {
        break missingId;
      }

      id = R.id.fsExitFromTheApp;
      ConstraintLayout fsExitFromTheApp = ViewBindings.findChildViewById(rootView, id);
      if (fsExitFromTheApp == null) {
        break missingId;
      }

      id = R.id.fsExitFromTheAppIcon;
      ImageView fsExitFromTheAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (fsExitFromTheAppIcon == null) {
        break missingId;
      }

      id = R.id.fsGeneralCard;
      LinearLayoutCompat fsGeneralCard = ViewBindings.findChildViewById(rootView, id);
      if (fsGeneralCard == null) {
        break missingId;
      }

      id = R.id.fsGeneralString;
      TextView fsGeneralString = ViewBindings.findChildViewById(rootView, id);
      if (fsGeneralString == null) {
        break missingId;
      }

      // CardView lookups also accept MaterialCardView, since it extends CardView.
      id = R.id.fsGetPremium;
      CardView fsGetPremium = ViewBindings.findChildViewById(rootView, id);
      if (fsGetPremium == null) {
        break missingId;
      }

      id = R.id.fsIconSmartWatch;
      ImageView fsIconSmartWatch = ViewBindings.findChildViewById(rootView, id);
      if (fsIconSmartWatch == null) {
        break missingId;
      }

      id = R.id.fsLicense;
      ConstraintLayout fsLicense = ViewBindings.findChildViewById(rootView, id);
      if (fsLicense == null) {
        break missingId;
      }

      // Any View passes this assignment, so for fsLicenseDivider only the id's presence is
      // checked.
      id = R.id.fsLicenseDivider;
      View fsLicenseDivider = ViewBindings.findChildViewById(rootView, id);
      if (fsLicenseDivider == null) {
        break missingId;
      }

      id = R.id.fsLicenseIcon;
      ImageView fsLicenseIcon = ViewBindings.findChildViewById(rootView, id);
      if (fsLicenseIcon == null) {
        break missingId;
      }

      // fsLogOut is tried before fsLogin because uppercase O sorts before lowercase i. If both are
      // absent, the error therefore names fsLogOut.
      id = R.id.fsLogOut;
      CardView fsLogOut = ViewBindings.findChildViewById(rootView, id);
      if (fsLogOut == null) {
        break missingId;
      }

      id = R.id.fsLogin;
      ConstraintLayout fsLogin = ViewBindings.findChildViewById(rootView, id);
      if (fsLogin == null) {
        break missingId;
      }

      id = R.id.fsLoginIcon;
      ImageView fsLoginIcon = ViewBindings.findChildViewById(rootView, id);
      if (fsLoginIcon == null) {
        break missingId;
      }

      id = R.id.fsManageSubscriptions;
      ConstraintLayout fsManageSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (fsManageSubscriptions == null) {
        break missingId;
      }

      id = R.id.fsManageSubscriptionsIcon;
      ImageView fsManageSubscriptionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (fsManageSubscriptionsIcon == null) {
        break missingId;
      }

      id = R.id.fsPasswordsLimits;
      ConstraintLayout fsPasswordsLimits = ViewBindings.findChildViewById(rootView, id);
      if (fsPasswordsLimits == null) {
        break missingId;
      }

      id = R.id.fsPasswordsLimitsIcon;
      ImageView fsPasswordsLimitsIcon = ViewBindings.findChildViewById(rootView, id);
      if (fsPasswordsLimitsIcon == null) {
        break missingId;
      }

      id = R.id.fsPrivacyOptions;
      ConstraintLayout fsPrivacyOptions = ViewBindings.findChildViewById(rootView, id);
      if (fsPrivacyOptions == null) {
        break missingId;
      }

      id = R.id.fsPrivacyOptionsIcon;
      ImageView fsPrivacyOptionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (fsPrivacyOptionsIcon == null) {
        break missingId;
      }

      id = R.id.fsPrivacyPolicy;
      ConstraintLayout fsPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (fsPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.fsPrivacyPolicyIcon;
      ImageView fsPrivacyPolicyIcon = ViewBindings.findChildViewById(rootView, id);
      if (fsPrivacyPolicyIcon == null) {
        break missingId;
      }

      id = R.id.fsReview;
      ConstraintLayout fsReview = ViewBindings.findChildViewById(rootView, id);
      if (fsReview == null) {
        break missingId;
      }

      id = R.id.fsReviewIcon;
      ImageView fsReviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (fsReviewIcon == null) {
        break missingId;
      }

      // The search reaches views at any depth below rootView. Views inside fsScrollView and views
      // beside it are found the same way, so moving a view between containers needs no change
      // here.
      id = R.id.fsScrollView;
      ScrollView fsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fsScrollView == null) {
        break missingId;
      }

      id = R.id.fsSecurity;
      ConstraintLayout fsSecurity = ViewBindings.findChildViewById(rootView, id);
      if (fsSecurity == null) {
        break missingId;
      }

      id = R.id.fsSecurityCard;
      LinearLayoutCompat fsSecurityCard = ViewBindings.findChildViewById(rootView, id);
      if (fsSecurityCard == null) {
        break missingId;
      }

      id = R.id.fsSecurityIcon;
      ImageView fsSecurityIcon = ViewBindings.findChildViewById(rootView, id);
      if (fsSecurityIcon == null) {
        break missingId;
      }

      id = R.id.fsSecurityString;
      TextView fsSecurityString = ViewBindings.findChildViewById(rootView, id);
      if (fsSecurityString == null) {
        break missingId;
      }

      id = R.id.fsShareOurApp;
      ConstraintLayout fsShareOurApp = ViewBindings.findChildViewById(rootView, id);
      if (fsShareOurApp == null) {
        break missingId;
      }

      id = R.id.fsShareOurAppIcon;
      ImageView fsShareOurAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (fsShareOurAppIcon == null) {
        break missingId;
      }

      id = R.id.fsSmartWatch;
      ConstraintLayout fsSmartWatch = ViewBindings.findChildViewById(rootView, id);
      if (fsSmartWatch == null) {
        break missingId;
      }

      // The switch must be a MaterialSwitch or a subclass. SwitchCompat is the parent class of
      // MaterialSwitch, not a subclass, so a SwitchCompat under this id fails the assignment.
      id = R.id.fsSmartWatchSwitcher;
      MaterialSwitch fsSmartWatchSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (fsSmartWatchSwitcher == null) {
        break missingId;
      }

      id = R.id.fsSubscription;
      ConstraintLayout fsSubscription = ViewBindings.findChildViewById(rootView, id);
      if (fsSubscription == null) {
        break missingId;
      }

      id = R.id.fsSubscriptionIcon;
      ImageView fsSubscriptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (fsSubscriptionIcon == null) {
        break missingId;
      }

      id = R.id.fsSynchronization;
      ConstraintLayout fsSynchronization = ViewBindings.findChildViewById(rootView, id);
      if (fsSynchronization == null) {
        break missingId;
      }

      id = R.id.fsSynchronizationIcon;
      ImageView fsSynchronizationIcon = ViewBindings.findChildViewById(rootView, id);
      if (fsSynchronizationIcon == null) {
        break missingId;
      }

      // Unlike the fsGetPremium and fsLogOut lookups, this one rejects a plain CardView, because
      // the declared type is the MaterialCardView subclass.
      id = R.id.fsSynchronizationRedPoint;
      MaterialCardView fsSynchronizationRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (fsSynchronizationRedPoint == null) {
        break missingId;
      }

      id = R.id.fsTermsOfUsage;
      ConstraintLayout fsTermsOfUsage = ViewBindings.findChildViewById(rootView, id);
      if (fsTermsOfUsage == null) {
        break missingId;
      }

      id = R.id.fsTermsOfUsageIcon;
      ImageView fsTermsOfUsageIcon = ViewBindings.findChildViewById(rootView, id);
      if (fsTermsOfUsageIcon == null) {
        break missingId;
      }

      // Among the fsText ids this one comes first, because the digit 2 sorts before any letter.
      // The same rule put fs2FAGuides ahead of every other id at the top of the block.
      id = R.id.fsText2FAGuides;
      TextView fsText2FAGuides = ViewBindings.findChildViewById(rootView, id);
      if (fsText2FAGuides == null) {
        break missingId;
      }

      id = R.id.fsTextCodeBackups;
      TextView fsTextCodeBackups = ViewBindings.findChildViewById(rootView, id);
      if (fsTextCodeBackups == null) {
        break missingId;
      }

      id = R.id.fsTextCodeBackupsOff;
      TextView fsTextCodeBackupsOff = ViewBindings.findChildViewById(rootView, id);
      if (fsTextCodeBackupsOff == null) {
        break missingId;
      }

      id = R.id.fsTextContactSupport;
      TextView fsTextContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (fsTextContactSupport == null) {
        break missingId;
      }

      id = R.id.fsTextDeleteAccount;
      TextView fsTextDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (fsTextDeleteAccount == null) {
        break missingId;
      }

      id = R.id.fsTextExitFromTheApp;
      TextView fsTextExitFromTheApp = ViewBindings.findChildViewById(rootView, id);
      if (fsTextExitFromTheApp == null) {
        break missingId;
      }

      id = R.id.fsTextLicense;
      TextView fsTextLicense = ViewBindings.findChildViewById(rootView, id);
      if (fsTextLicense == null) {
        break missingId;
      }

      id = R.id.fsTextLicenseFree;
      TextView fsTextLicenseFree = ViewBindings.findChildViewById(rootView, id);
      if (fsTextLicenseFree == null) {
        break missingId;
      }

      id = R.id.fsTextLockApp;
      TextView fsTextLockApp = ViewBindings.findChildViewById(rootView, id);
      if (fsTextLockApp == null) {
        break missingId;
      }

      id = R.id.fsTextLogin;
      TextView fsTextLogin = ViewBindings.findChildViewById(rootView, id);
      if (fsTextLogin == null) {
        break missingId;
      }

      id = R.id.fsTextManageSubscriptions;
      TextView fsTextManageSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (fsTextManageSubscriptions == null) {
        break missingId;
      }

      id = R.id.fsTextPasswordsLimits;
      TextView fsTextPasswordsLimits = ViewBindings.findChildViewById(rootView, id);
      if (fsTextPasswordsLimits == null) {
        break missingId;
      }

      id = R.id.fsTextPasswordsLimitsFree;
      TextView fsTextPasswordsLimitsFree = ViewBindings.findChildViewById(rootView, id);
      if (fsTextPasswordsLimitsFree == null) {
        break missingId;
      }

      id = R.id.fsTextPrivacyOptions;
      TextView fsTextPrivacyOptions = ViewBindings.findChildViewById(rootView, id);
      if (fsTextPrivacyOptions == null) {
        break missingId;
      }

      id = R.id.fsTextPrivacyPolicy;
      TextView fsTextPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (fsTextPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.fsTextReview;
      TextView fsTextReview = ViewBindings.findChildViewById(rootView, id);
      if (fsTextReview == null) {
        break missingId;
      }

      id = R.id.fsTextSecurity;
      TextView fsTextSecurity = ViewBindings.findChildViewById(rootView, id);
      if (fsTextSecurity == null) {
        break missingId;
      }

      id = R.id.fsTextShareOurApp;
      TextView fsTextShareOurApp = ViewBindings.findChildViewById(rootView, id);
      if (fsTextShareOurApp == null) {
        break missingId;
      }

      id = R.id.fsTextSmartWatch;
      TextView fsTextSmartWatch = ViewBindings.findChildViewById(rootView, id);
      if (fsTextSmartWatch == null) {
        break missingId;
      }

      id = R.id.fsTextSmartWatchWillAllow;
      TextView fsTextSmartWatchWillAllow = ViewBindings.findChildViewById(rootView, id);
      if (fsTextSmartWatchWillAllow == null) {
        break missingId;
      }

      id = R.id.fsTextSubscription;
      TextView fsTextSubscription = ViewBindings.findChildViewById(rootView, id);
      if (fsTextSubscription == null) {
        break missingId;
      }

      id = R.id.fsTextSynchronization;
      TextView fsTextSynchronization = ViewBindings.findChildViewById(rootView, id);
      if (fsTextSynchronization == null) {
        break missingId;
      }

      id = R.id.fsTextSynchronizationFree;
      TextView fsTextSynchronizationFree = ViewBindings.findChildViewById(rootView, id);
      if (fsTextSynchronizationFree == null) {
        break missingId;
      }

      id = R.id.fsTextTermsOfUsage;
      TextView fsTextTermsOfUsage = ViewBindings.findChildViewById(rootView, id);
      if (fsTextTermsOfUsage == null) {
        break missingId;
      }

      id = R.id.fsTextTransferCodes;
      TextView fsTextTransferCodes = ViewBindings.findChildViewById(rootView, id);
      if (fsTextTransferCodes == null) {
        break missingId;
      }

      // fsTransferCodes is checked after every fsText id because e sorts before r, which places it
      // long after fsTextTransferCodes.
      id = R.id.fsTransferCodes;
      ConstraintLayout fsTransferCodes = ViewBindings.findChildViewById(rootView, id);
      if (fsTransferCodes == null) {
        break missingId;
      }

      // Last lookup. Passing its check means every required view was found, so none of the locals
      // handed to the constructor is null.
      id = R.id.fsTransferCodesIcon;
      ImageView fsTransferCodesIcon = ViewBindings.findChildViewById(rootView, id);
      if (fsTransferCodesIcon == null) {
        break missingId;
      }

      // rootView is cast only now, after all lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, and only when every view was present, because a missing view
      // throws first.
      return new FragmentSettingsNewBinding((ConstraintLayout) rootView, fs2FAGuides,
          fs2FAGuidesIcon, fsAccountCard, fsAccountString, fsAppVersionTextView, fsButton2FAGuides,
          fsButtonCodeBackups, fsButtonContactSupport, fsButtonDeleteAccount,
          fsButtonExitFromTheApp, fsButtonLogin, fsButtonManageSubscriptions,
          fsButtonPrivacyOptions, fsButtonPrivacyPolicy, fsButtonReview, fsButtonSecurity,
          fsButtonShareOurApp, fsButtonSubscription, fsButtonSynchronization, fsButtonTermsOfUsage,
          fsButtonTransferCodes, fsCodeBackups, fsCodeBackupsIcon, fsContactSupport,
          fsContactSupportIcon, fsDeleteAccount, fsDeleteAccountIcon, fsDeleteCard, fsDeleteString,
          fsExitFromTheApp, fsExitFromTheAppIcon, fsGeneralCard, fsGeneralString, fsGetPremium,
          fsIconSmartWatch, fsLicense, fsLicenseDivider, fsLicenseIcon, fsLogOut, fsLogin,
          fsLoginIcon, fsManageSubscriptions, fsManageSubscriptionsIcon, fsPasswordsLimits,
          fsPasswordsLimitsIcon, fsPrivacyOptions, fsPrivacyOptionsIcon, fsPrivacyPolicy,
          fsPrivacyPolicyIcon, fsReview, fsReviewIcon, fsScrollView, fsSecurity, fsSecurityCard,
          fsSecurityIcon, fsSecurityString, fsShareOurApp, fsShareOurAppIcon, fsSmartWatch,
          fsSmartWatchSwitcher, fsSubscription, fsSubscriptionIcon, fsSynchronization,
          fsSynchronizationIcon, fsSynchronizationRedPoint, fsTermsOfUsage, fsTermsOfUsageIcon,
          fsText2FAGuides, fsTextCodeBackups, fsTextCodeBackupsOff, fsTextContactSupport,
          fsTextDeleteAccount, fsTextExitFromTheApp, fsTextLicense, fsTextLicenseFree,
          fsTextLockApp, fsTextLogin, fsTextManageSubscriptions, fsTextPasswordsLimits,
          fsTextPasswordsLimitsFree, fsTextPrivacyOptions, fsTextPrivacyPolicy, fsTextReview,
          fsTextSecurity, fsTextShareOurApp, fsTextSmartWatch, fsTextSmartWatchWillAllow,
          fsTextSubscription, fsTextSynchronization, fsTextSynchronizationFree, fsTextTermsOfUsage,
          fsTextTransferCodes, fsTransferCodes, fsTransferCodesIcon);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name of the form package:type/entry, so for R.id.fsLogin the name ends in :id/fsLogin and
    // the message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed directly by that resource name. Callers see a
    // NullPointerException, not a dedicated exception type, and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
