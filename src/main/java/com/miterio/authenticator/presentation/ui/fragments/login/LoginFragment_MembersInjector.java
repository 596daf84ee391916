/*
 * Supplies a login fragment with four dependencies once it exists: preferences, the sign-in
 * manager, the settings backups manager and the dialog helper. Each has its own provider, kept
 * from construction or create. injectMembers reads them in that order and passes each value to a
 * matching static setter, which writes straight into the fragment's field. The fragment therefore
 * needs all four fields reachable from this package.
 */
package com.miterio.authenticator.presentation.ui.fragments.login;

import com.lannorex.authenticator.drive.SignInDriveManager;
import com.miterio.authenticator.backups.SettingsBackupsManager;
import com.miterio.authenticator.core.utils.PreferencesManager;
import com.miterio.authenticator.utils.DialogHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<SignInDriveManager> signInDriveManagerProvider;

  private final Provider<SettingsBackupsManager> settingsBackupsManagerProvider;

  private final Provider<DialogHelper> dialogHelperProvider;

  public LoginFragment_MembersInjector(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SignInDriveManager> signInDriveManagerProvider,
      Provider<SettingsBackupsManager> settingsBackupsManagerProvider,
      Provider<DialogHelper> dialogHelperProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.signInDriveManagerProvider = signInDriveManagerProvider;
    this.settingsBackupsManagerProvider = settingsBackupsManagerProvider;
    this.dialogHelperProvider = dialogHelperProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SignInDriveManager> signInDriveManagerProvider,
      Provider<SettingsBackupsManager> settingsBackupsManagerProvider,
      Provider<DialogHelper> dialogHelperProvider) {
    return new LoginFragment_MembersInjector(preferencesManagerProvider, signInDriveManagerProvider, settingsBackupsManagerProvider, dialogHelperProvider);
  }

  // Runs the four setters in a fixed order. A provider that throws leaves its field and the ones
  // after it unset; e.g. a failing dialog helper provider leaves only dialogHelper empty.
  @Override
  public void injectMembers(LoginFragment instance) {
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectSignInDriveManager(instance, signInDriveManagerProvider.get());
    injectSettingsBackupsManager(instance, settingsBackupsManagerProvider.get());
    injectDialogHelper(instance, dialogHelperProvider.get());
  }

  public static void injectPreferencesManager(LoginFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectSignInDriveManager(LoginFragment instance,
      SignInDriveManager signInDriveManager) {
    instance.signInDriveManager = signInDriveManager;
  }

  public static void injectSettingsBackupsManager(LoginFragment instance,
      SettingsBackupsManager settingsBackupsManager) {
    instance.settingsBackupsManager = settingsBackupsManager;
  }

  // Like the other setters, it accepts any value, null included, and can be called on its own to
  // give the fragment a specific DialogHelper.
  public static void injectDialogHelper(LoginFragment instance, DialogHelper dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }
}
