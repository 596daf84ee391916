/*
 * Fills seven dependency fields of an AuthenticatorFragment, covering preferences, ads, settings
 * backups, dialog and snackbar helpers, a Gson instance and the enforced password lock manager.
 * The injector keeps a javax.inject Provider for each, set once by the constructor or create. Each
 * injectMembers call asks every provider for a value in turn and passes it to a static inject
 * method that stores it directly on the fragment. No value is cached here, so injecting two
 * fragments calls every provider twice.
 */
package com.miterio.authenticator.presentation.ui.fragments.authenticator;

import com.google.gson.Gson;
import com.miterio.authenticator.ads.AdsManager;
import com.miterio.authenticator.backups.SettingsBackupsManager;
import com.miterio.authenticator.core.utils.PreferencesManager;
import com.miterio.authenticator.helpers.SnackBarHelper;
import com.miterio.authenticator.managers.EnforcedPasswordLockManager;
import com.miterio.authenticator.utils.DialogHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The fragment fields must be accessible from this class in the same package, since every inject
 * method assigns them directly.
 */
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AuthenticatorFragment_MembersInjector implements MembersInjector<AuthenticatorFragment> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<SettingsBackupsManager> settingsBackupsManagerProvider;

  private final Provider<DialogHelper> dialogHelperProvider;

  // The name spells snackbar with a lower-case bar while the type is SnackBarHelper; the inject
  // method and the fragment field use the same spelling, so a rename has to change all of them
  // together.
  private final Provider<SnackBarHelper> snackbarHelperProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<EnforcedPasswordLockManager> enforcedPasswordLockManagerProvider;

  // Argument order is preferences, ads, backups, dialog, snackbar, Gson, lock manager; the
  // distinct Provider types make a swap a compile error.
  public AuthenticatorFragment_MembersInjector(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AdsManager> adsManagerProvider,
      Provider<SettingsBackupsManager> settingsBackupsManagerProvider,
      Provider<DialogHelper> dialogHelperProvider,
      Provider<SnackBarHelper> snackbarHelperProvider, Provider<Gson> gsonProvider,
      Provider<EnforcedPasswordLockManager> enforcedPasswordLockManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.settingsBackupsManagerProvider = settingsBackupsManagerProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.snackbarHelperProvider = snackbarHelperProvider;
    this.gsonProvider = gsonProvider;
    this.enforcedPasswordLockManagerProvider = enforcedPasswordLockManagerProvider;
  }

  // Static entry point equivalent to the constructor, taking the same argument order.
  public static MembersInjector<AuthenticatorFragment> create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AdsManager> adsManagerProvider,
      Provider<SettingsBackupsManager> settingsBackupsManagerProvider,
      Provider<DialogHelper> dialogHelperProvider,
      Provider<SnackBarHelper> snackbarHelperProvider, Provider<Gson> gsonProvider,
      Provider<EnforcedPasswordLockManager> enforcedPasswordLockManagerProvider) {
    return new AuthenticatorFragment_MembersInjector(preferencesManagerProvider, adsManagerProvider, settingsBackupsManagerProvider, dialogHelperProvider, snackbarHelperProvider, gsonProvider, enforcedPasswordLockManagerProvider);
  }

  // Values are fetched in order; if, say, the Gson provider throws, the first five fields are
  // already set and the lock manager field is not.
  @Override
  public void injectMembers(AuthenticatorFragment instance) {
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectAdsManager(instance, adsManagerProvider.get());
    injectSettingsBackupsManager(instance, settingsBackupsManagerProvider.get());
    injectDialogHelper(instance, dialogHelperProvider.get());
    injectSnackbarHelper(instance, snackbarHelperProvider.get());
    injectGson(instance, gsonProvider.get());
    injectEnforcedPasswordLockManager(instance, enforcedPasswordLockManagerProvider.get());
  }

  public static void injectPreferencesManager(AuthenticatorFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectAdsManager(AuthenticatorFragment instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }

  public static void injectSettingsBackupsManager(AuthenticatorFragment instance,
      SettingsBackupsManager settingsBackupsManager) {
    instance.settingsBackupsManager = settingsBackupsManager;
  }

  public static void injectDialogHelper(AuthenticatorFragment instance, DialogHelper dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }

  public static void injectSnackbarHelper(AuthenticatorFragment instance,
      SnackBarHelper snackbarHelper) {
    instance.snackbarHelper = snackbarHelper;
  }

  public static void injectGson(AuthenticatorFragment instance, Gson gson) {
    instance.gson = gson;
  }

  // Stores whatever value it is given, null included, with no check.
  public static void injectEnforcedPasswordLockManager(AuthenticatorFragment instance,
      EnforcedPasswordLockManager enforcedPasswordLockManager) {
    instance.enforcedPasswordLockManager = enforcedPasswordLockManager;
  }
}
