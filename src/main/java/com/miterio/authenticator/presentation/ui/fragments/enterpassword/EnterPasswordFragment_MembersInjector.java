/*
 * Hands an enter-password fragment four dependencies after it is created: biometric
 * authentication, preferences, the sign-in manager and the settings backups manager. The
 * constructor, or the static create, keeps one provider for each. injectMembers then pulls a value
 * from every provider in that order. It passes each value to its own static setter, which assigns
 * the fragment's field directly. Nothing is fetched before injectMembers runs, so building this
 * injector does no more than hold the four references.
 */
package com.miterio.authenticator.presentation.ui.fragments.enterpassword;

import com.lannorex.authenticator.drive.SignInDriveManager;
import com.miterio.authenticator.backups.SettingsBackupsManager;
import com.miterio.authenticator.core.utils.PreferencesManager;
import com.miterio.authenticator.utils.BiometricAuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EnterPasswordFragment_MembersInjector implements MembersInjector<EnterPasswordFragment> {
  private final Provider<BiometricAuthManager> biometricAuthManagerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<SignInDriveManager> signInDriveManagerProvider;

  private final Provider<SettingsBackupsManager> settingsBackupsManagerProvider;

  public EnterPasswordFragment_MembersInjector(Provider<BiometricAuthManager> biometricAuthManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SignInDriveManager> signInDriveManagerProvider,
      Provider<SettingsBackupsManager> settingsBackupsManagerProvider) {
    this.biometricAuthManagerProvider = biometricAuthManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.signInDriveManagerProvider = signInDriveManagerProvider;
    this.settingsBackupsManagerProvider = settingsBackupsManagerProvider;
  }

  public static MembersInjector<EnterPasswordFragment> create(Provider<BiometricAuthManager> biometricAuthManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SignInDriveManager> signInDriveManagerProvider,
      Provider<SettingsBackupsManager> settingsBackupsManagerProvider) {
    return new EnterPasswordFragment_MembersInjector(biometricAuthManagerProvider, preferencesManagerProvider, signInDriveManagerProvider, settingsBackupsManagerProvider);
  }

  // If a provider throws, the fields after it stay unset, because the four assignments run one
  // after another with no rollback.
  @Override
  public void injectMembers(EnterPasswordFragment instance) {
    injectBiometricAuthManager(instance, biometricAuthManagerProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectSignInDriveManager(instance, signInDriveManagerProvider.get());
    injectSettingsBackupsManager(instance, settingsBackupsManagerProvider.get());
  }

  // Each static setter can be called alone, e.g. to give the fragment a prepared
  // BiometricAuthManager without a provider; the target field must not be private.
  public static void injectBiometricAuthManager(EnterPasswordFragment instance,
      BiometricAuthManager biometricAuthManager) {
    instance.biometricAuthManager = biometricAuthManager;
  }

  public static void injectPreferencesManager(EnterPasswordFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectSignInDriveManager(EnterPasswordFragment instance,
      SignInDriveManager signInDriveManager) {
    instance.signInDriveManager = signInDriveManager;
  }

  // Runs last, so settingsBackupsManager is the final field set by injectMembers.
  public static void injectSettingsBackupsManager(EnterPasswordFragment instance,
      SettingsBackupsManager settingsBackupsManager) {
    instance.settingsBackupsManager = settingsBackupsManager;
  }
}
