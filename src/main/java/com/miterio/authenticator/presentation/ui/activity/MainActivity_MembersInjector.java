/*
 * Fills the dependency fields of a MainActivity that already exists; it does not build the
 * activity. The injector holds fifteen providers, one per field. injectMembers asks each provider
 * for one value and writes it into the matching field through a static setter, in the order the
 * providers were given to the constructor. The static setters are public, so one field can also be
 * set alone without going through the injector or its providers.
 */
package com.miterio.authenticator.presentation.ui.activity;

import com.lannorex.authenticator.drive.SignInDriveManager;
import com.miterio.authenticator.ads.AdsManager;
import com.miterio.authenticator.backups.SettingsBackupsManager;
import com.miterio.authenticator.billing.BillingAppManager;
import com.miterio.authenticator.core.utils.CoroutineDispatchers;
import com.miterio.authenticator.core.utils.PreferencesManager;
import com.miterio.authenticator.domain.ReviewAppManager;
import com.miterio.authenticator.domain.ServiceIconsProvider;
import com.miterio.authenticator.login.SubscriptionsHelper;
import com.miterio.authenticator.managers.AppVersionerManager;
import com.miterio.authenticator.managers.DeletionSnackBarManager;
import com.miterio.authenticator.managers.EnforcedPasswordLockManager;
import com.miterio.authenticator.managers.FBRemoteConfigManager;
import com.miterio.authenticator.utils.DialogHelper;
import com.miterio.authenticator.utils.workmanager.WorkerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * These suppressions only quiet inspections about Kotlin internal declarations reached from Java
 * and about casts; they do not change what runs.
 */
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // Each of the fifteen fields holds a provider, not a dependency, so no value is looked up until
  // injectMembers runs, and each is looked up again on every run.
  private final Provider<FBRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<ReviewAppManager> reviewAppManagerProvider;

  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<DialogHelper> dialogHelperProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<BillingAppManager> billingAppManagerProvider;

  private final Provider<SettingsBackupsManager> settingsBackupsManagerProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<ServiceIconsProvider> iconsProviderProvider;

  private final Provider<WorkerManager> workerManagerProvider;

  private final Provider<SignInDriveManager> signInDriveManagerProvider;

  private final Provider<AppVersionerManager> appVersionerManagerProvider;

  private final Provider<DeletionSnackBarManager> deletionSnackBarManagerProvider;

  private final Provider<EnforcedPasswordLockManager> enforcedPasswordLockManagerProvider;

  private final Provider<SubscriptionsHelper> subscriptionsHelperProvider;

  // Only stores the providers and calls none of them, so a provider that would fail does so only
  // once injectMembers runs.
  public MainActivity_MembersInjector(Provider<FBRemoteConfigManager> remoteConfigManagerProvider,
      Provider<ReviewAppManager> reviewAppManagerProvider, Provider<AdsManager> adsManagerProvider,
      Provider<DialogHelper> dialogHelperProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<BillingAppManager> billingAppManagerProvider,
      Provider<SettingsBackupsManager> settingsBackupsManagerProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<ServiceIconsProvider> iconsProviderProvider,
      Provider<WorkerManager> workerManagerProvider,
      Provider<SignInDriveManager> signInDriveManagerProvider,
      Provider<AppVersionerManager> appVersionerManagerProvider,
      Provider<DeletionSnackBarManager> deletionSnackBarManagerProvider,
      Provider<EnforcedPasswordLockManager> enforcedPasswordLockManagerProvider,
      Provider<SubscriptionsHelper> subscriptionsHelperProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.reviewAppManagerProvider = reviewAppManagerProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.billingAppManagerProvider = billingAppManagerProvider;
    this.settingsBackupsManagerProvider = settingsBackupsManagerProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.iconsProviderProvider = iconsProviderProvider;
    this.workerManagerProvider = workerManagerProvider;
    this.signInDriveManagerProvider = signInDriveManagerProvider;
    this.appVersionerManagerProvider = appVersionerManagerProvider;
    this.deletionSnackBarManagerProvider = deletionSnackBarManagerProvider;
    this.enforcedPasswordLockManagerProvider = enforcedPasswordLockManagerProvider;
    this.subscriptionsHelperProvider = subscriptionsHelperProvider;
  }

  // Returns a new injector on each call, typed as the MembersInjector interface so callers see
  // only injectMembers.
  public static MembersInjector<MainActivity> create(Provider<FBRemoteConfigManager> remoteConfigManagerProvider,
      Provider<ReviewAppManager> reviewAppManagerProvider, Provider<AdsManager> adsManagerProvider,
      Provider<DialogHelper> dialogHelperProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<BillingAppManager> billingAppManagerProvider,
      Provider<SettingsBackupsManager> settingsBackupsManagerProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<ServiceIconsProvider> iconsProviderProvider,
      Provider<WorkerManager> workerManagerProvider,
      Provider<SignInDriveManager> signInDriveManagerProvider,
      Provider<AppVersionerManager> appVersionerManagerProvider,
      Provider<DeletionSnackBarManager> deletionSnackBarManagerProvider,
      Provider<EnforcedPasswordLockManager> enforcedPasswordLockManagerProvider,
      Provider<SubscriptionsHelper> subscriptionsHelperProvider) {
    return new MainActivity_MembersInjector(remoteConfigManagerProvider, reviewAppManagerProvider, adsManagerProvider, dialogHelperProvider, preferencesManagerProvider, billingAppManagerProvider, settingsBackupsManagerProvider, coroutineDispatchersProvider, iconsProviderProvider, workerManagerProvider, signInDriveManagerProvider, appVersionerManagerProvider, deletionSnackBarManagerProvider, enforcedPasswordLockManagerProvider, subscriptionsHelperProvider);
  }

  // Sets all fifteen fields in sequence, one provider call each. If a provider throws part way,
  // the fields set before it keep their new values and the later ones keep whatever they held
  // before, so the activity is left partly injected. Running it again replaces every field with
  // fresh provider results.
  @Override
  public void injectMembers(MainActivity instance) {
    // Remote config comes first only because it is first in the constructor; no later step here
    // reads a field set by an earlier one.
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    injectReviewAppManager(instance, reviewAppManagerProvider.get());
    injectAdsManager(instance, adsManagerProvider.get());
    injectDialogHelper(instance, dialogHelperProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectBillingAppManager(instance, billingAppManagerProvider.get());
    injectSettingsBackupsManager(instance, settingsBackupsManagerProvider.get());
    injectCoroutineDispatchers(instance, coroutineDispatchersProvider.get());
    injectIconsProvider(instance, iconsProviderProvider.get());
    injectWorkerManager(instance, workerManagerProvider.get());
    injectSignInDriveManager(instance, signInDriveManagerProvider.get());
    injectAppVersionerManager(instance, appVersionerManagerProvider.get());
    injectDeletionSnackBarManager(instance, deletionSnackBarManagerProvider.get());
    injectEnforcedPasswordLockManager(instance, enforcedPasswordLockManagerProvider.get());
    // After this last step, every field named in the constructor has been written once during this
    // call.
    injectSubscriptionsHelper(instance, subscriptionsHelperProvider.get());
  }

  // Each static setter writes one field directly and does nothing else: no provider call, no check
  // and no copy. injectMembers routes through them, and they can also be called on their own to
  // replace just one dependency.
  public static void injectRemoteConfigManager(MainActivity instance,
      FBRemoteConfigManager remoteConfigManager) {
    // Writing the field directly, not through a setter method, needs remoteConfigManager to be
    // visible from this package; the same holds for every field these setters write.
    instance.remoteConfigManager = remoteConfigManager;
  }

  public static void injectReviewAppManager(MainActivity instance,
      ReviewAppManager reviewAppManager) {
    instance.reviewAppManager = reviewAppManager;
  }

  // Passing null here stores null; the activity then has no ads manager until the field is written
  // again.
  public static void injectAdsManager(MainActivity instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }

  public static void injectDialogHelper(MainActivity instance, DialogHelper dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }

  public static void injectPreferencesManager(MainActivity instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectBillingAppManager(MainActivity instance,
      BillingAppManager billingAppManager) {
    instance.billingAppManager = billingAppManager;
  }

  public static void injectSettingsBackupsManager(MainActivity instance,
      SettingsBackupsManager settingsBackupsManager) {
    instance.settingsBackupsManager = settingsBackupsManager;
  }

  public static void injectCoroutineDispatchers(MainActivity instance,
      CoroutineDispatchers coroutineDispatchers) {
    // The dispatchers object is stored like the rest; nothing here picks a thread, and
    // injectMembers runs on whichever thread calls it.
    instance.coroutineDispatchers = coroutineDispatchers;
  }

  public static void injectIconsProvider(MainActivity instance,
      ServiceIconsProvider iconsProvider) {
    instance.iconsProvider = iconsProvider;
  }

  public static void injectWorkerManager(MainActivity instance, WorkerManager workerManager) {
    instance.workerManager = workerManager;
  }

  public static void injectSignInDriveManager(MainActivity instance,
      SignInDriveManager signInDriveManager) {
    instance.signInDriveManager = signInDriveManager;
  }

  public static void injectAppVersionerManager(MainActivity instance,
      AppVersionerManager appVersionerManager) {
    instance.appVersionerManager = appVersionerManager;
  }

  public static void injectDeletionSnackBarManager(MainActivity instance,
      DeletionSnackBarManager deletionSnackBarManager) {
    instance.deletionSnackBarManager = deletionSnackBarManager;
  }

  public static void injectEnforcedPasswordLockManager(MainActivity instance,
      EnforcedPasswordLockManager enforcedPasswordLockManager) {
    instance.enforcedPasswordLockManager = enforcedPasswordLockManager;
  }

  public static void injectSubscriptionsHelper(MainActivity instance,
      SubscriptionsHelper subscriptionsHelper) {
    // Like the other setters, it replaces any earlier value without reading it.
    instance.subscriptionsHelper = subscriptionsHelper;
  }
}
