/*
 * Injects a SignInDriveManager and a PreferencesManager into an already created
 * ChangePasswordFragment, in Dagger's MembersInjector style. The injector keeps one provider per
 * field. injectMembers resolves them and passes each value to a static setter that writes the
 * fragment's field directly. The fields must therefore be visible from this package, and they stay
 * unset until injection runs.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings.changepassword;

import com.lannorex.authenticator.drive.SignInDriveManager;
import com.miterio.authenticator.core.utils.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final Provider<SignInDriveManager> signInDriveManagerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public ChangePasswordFragment_MembersInjector(Provider<SignInDriveManager> signInDriveManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.signInDriveManagerProvider = signInDriveManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<ChangePasswordFragment> create(Provider<SignInDriveManager> signInDriveManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new ChangePasswordFragment_MembersInjector(signInDriveManagerProvider, preferencesManagerProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    // The sign-in manager is set first, then preferences; a provider that throws leaves the field
    // after it unset.
    injectSignInDriveManager(instance, signInDriveManagerProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static void injectSignInDriveManager(ChangePasswordFragment instance,
      SignInDriveManager signInDriveManager) {
    instance.signInDriveManager = signInDriveManager;
  }

  public static void injectPreferencesManager(ChangePasswordFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
