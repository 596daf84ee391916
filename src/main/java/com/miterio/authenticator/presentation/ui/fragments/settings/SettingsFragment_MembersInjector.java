/*
 * Injects six dependencies into an already created SettingsFragment, in Dagger's MembersInjector
 * style: preferences, billing, review, dialog, snackbar and ads helpers. The injector holds one
 * provider per field. injectMembers reads each provider in turn and passes the value to a matching
 * static setter that writes the fragment's field directly. Those fields must be reachable from
 * this package, and they remain unset until injectMembers completes.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings;

import com.miterio.authenticator.ads.AdsManager;
import com.miterio.authenticator.billing.BillingAppManager;
import com.miterio.authenticator.core.utils.PreferencesManager;
import com.miterio.authenticator.domain.ReviewAppManager;
import com.miterio.authenticator.helpers.SnackBarHelper;
import com.miterio.authenticator.utils.DialogHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  // Providers are stored unresolved; nothing is fetched until injectMembers runs, and every run
  // asks them again.
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<BillingAppManager> billingAppManagerProvider;

  private final Provider<ReviewAppManager> reviewAppManagerProvider;

  private final Provider<DialogHelper> dialogHelperProvider;

  private final Provider<SnackBarHelper> snackBarHelperProvider;

  private final Provider<AdsManager> adsManagerProvider;

  public SettingsFragment_MembersInjector(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<BillingAppManager> billingAppManagerProvider,
      Provider<ReviewAppManager> reviewAppManagerProvider,
      Provider<DialogHelper> dialogHelperProvider, Provider<SnackBarHelper> snackBarHelperProvider,
      Provider<AdsManager> adsManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.billingAppManagerProvider = billingAppManagerProvider;
    this.reviewAppManagerProvider = reviewAppManagerProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.snackBarHelperProvider = snackBarHelperProvider;
    this.adsManagerProvider = adsManagerProvider;
  }

  public static MembersInjector<SettingsFragment> create(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<BillingAppManager> billingAppManagerProvider,
      Provider<ReviewAppManager> reviewAppManagerProvider,
      Provider<DialogHelper> dialogHelperProvider, Provider<SnackBarHelper> snackBarHelperProvider,
      Provider<AdsManager> adsManagerProvider) {
    return new SettingsFragment_MembersInjector(preferencesManagerProvider, billingAppManagerProvider, reviewAppManagerProvider, dialogHelperProvider, snackBarHelperProvider, adsManagerProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // The order is fixed: preferences, billing, review, dialog, snackbar, ads. If one provider
    // throws, the earlier fields are already written and the ones after it stay unset.
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectBillingAppManager(instance, billingAppManagerProvider.get());
    injectReviewAppManager(instance, reviewAppManagerProvider.get());
    injectDialogHelper(instance, dialogHelperProvider.get());
    injectSnackBarHelper(instance, snackBarHelperProvider.get());
    injectAdsManager(instance, adsManagerProvider.get());
  }

  // Each static setter needs no injector instance and touches only its own field, so one
  // dependency can be assigned without resolving the other five.
  public static void injectPreferencesManager(SettingsFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectBillingAppManager(SettingsFragment instance,
      BillingAppManager billingAppManager) {
    instance.billingAppManager = billingAppManager;
  }

  public static void injectReviewAppManager(SettingsFragment instance,
      ReviewAppManager reviewAppManager) {
    instance.reviewAppManager = reviewAppManager;
  }

  public static void injectDialogHelper(SettingsFragment instance, DialogHelper dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }

  public static void injectSnackBarHelper(SettingsFragment instance,
      SnackBarHelper snackBarHelper) {
    instance.snackBarHelper = snackBarHelper;
  }

  // This is the last setter injectMembers applies; once it returns, all six fields hold provider
  // values.
  public static void injectAdsManager(SettingsFragment instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }
}
