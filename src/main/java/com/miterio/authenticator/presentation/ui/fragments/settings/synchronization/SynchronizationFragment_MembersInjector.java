/*
 * Fills the three injected fields of SynchronizationFragment for Dagger. The injector keeps one
 * provider per field; injectMembers resolves them in order, Drive sign-in manager, then
 * preferences manager, then settings backups manager, and each static inject method writes one
 * field directly. The static methods can also be called alone to set a single field.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings.synchronization;

import com.lannorex.authenticator.drive.SignInDriveManager;
import com.miterio.authenticator.backups.SettingsBackupsManager;
import com.miterio.authenticator.core.utils.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SynchronizationFragment_MembersInjector implements MembersInjector<SynchronizationFragment> {
  // Each of the three providers is resolved only when injectMembers runs.
  private final Provider<SignInDriveManager> signInDriveManagerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<SettingsBackupsManager> settingsBackupsManagerProvider;

  // Providers must be given in the same order the fields are injected.
  public SynchronizationFragment_MembersInjector(Provider<SignInDriveManager> signInDriveManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SettingsBackupsManager> settingsBackupsManagerProvider) {
    this.signInDriveManagerProvider = signInDriveManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.settingsBackupsManagerProvider = settingsBackupsManagerProvider;
  }

  public static MembersInjector<SynchronizationFragment> create(Provider<SignInDriveManager> signInDriveManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SettingsBackupsManager> settingsBackupsManagerProvider) {
    return new SynchronizationFragment_MembersInjector(signInDriveManagerProvider, preferencesManagerProvider, settingsBackupsManagerProvider);
  }

  @Override
  public void injectMembers(SynchronizationFragment instance) {
    // The fields are set one after another; a provider that fails leaves the later fields unset.
    injectSignInDriveManager(instance, signInDriveManagerProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectSettingsBackupsManager(instance, settingsBackupsManagerProvider.get());
  }

  public static void injectSignInDriveManager(SynchronizationFragment instance,
      SignInDriveManager signInDriveManager) {
    // A direct field write, so the field must be visible from this package.
    instance.signInDriveManager = signInDriveManager;
  }

  public static void injectPreferencesManager(SynchronizationFragment instance,
      PreferencesManager preferencesManager) {
    // Replaces any value set before.
    instance.preferencesManager = preferencesManager;
  }

  public static void injectSettingsBackupsManager(SynchronizationFragment instance,
      SettingsBackupsManager settingsBackupsManager) {
    // Replaces any value set before.
    instance.settingsBackupsManager = settingsBackupsManager;
  }
}
