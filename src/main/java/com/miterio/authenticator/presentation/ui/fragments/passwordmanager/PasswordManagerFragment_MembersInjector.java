/*
 * Fills the preferences manager, drive sign-in manager and dialog helper fields of a
 * PasswordManagerFragment. injectMembers() takes one value from each stored provider and writes it
 * through a static method per field, in a fixed order. The fields are assigned directly from this
 * package, so they must not become private.
 */
package com.miterio.authenticator.presentation.ui.fragments.passwordmanager;

import com.lannorex.authenticator.drive.SignInDriveManager;
import com.miterio.authenticator.core.utils.PreferencesManager;
import com.miterio.authenticator.utils.DialogHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PasswordManagerFragment_MembersInjector implements MembersInjector<PasswordManagerFragment> {
  // The same preferences manager the fragment's view-action collector uses to record that the
  // no-password dialog has been shown.
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<SignInDriveManager> signInDriveManagerProvider;

  private final Provider<DialogHelper> dialogHelperProvider;

  public PasswordManagerFragment_MembersInjector(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SignInDriveManager> signInDriveManagerProvider,
      Provider<DialogHelper> dialogHelperProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.signInDriveManagerProvider = signInDriveManagerProvider;
    this.dialogHelperProvider = dialogHelperProvider;
  }

  public static MembersInjector<PasswordManagerFragment> create(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SignInDriveManager> signInDriveManagerProvider,
      Provider<DialogHelper> dialogHelperProvider) {
    return new PasswordManagerFragment_MembersInjector(preferencesManagerProvider, signInDriveManagerProvider, dialogHelperProvider);
  }

  @Override
  public void injectMembers(PasswordManagerFragment instance) {
    // Until this runs, preferencesManager and dialogHelper are unset, and ViewActionsCollector
    // reads both when it handles the no-password dialog action, so injection has to happen before
    // actions are collected.
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectSignInDriveManager(instance, signInDriveManagerProvider.get());
    injectDialogHelper(instance, dialogHelperProvider.get());
  }

  // Each static method can set its one field without going through a provider.
  public static void injectPreferencesManager(PasswordManagerFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectSignInDriveManager(PasswordManagerFragment instance,
      SignInDriveManager signInDriveManager) {
    instance.signInDriveManager = signInDriveManager;
  }

  public static void injectDialogHelper(PasswordManagerFragment instance,
      DialogHelper dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }
}
