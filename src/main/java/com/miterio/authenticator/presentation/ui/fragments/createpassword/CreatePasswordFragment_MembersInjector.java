/*
 * Supplies a create-password fragment with its preferences manager and sign-in manager once the
 * fragment exists. The two providers are kept from construction. injectMembers reads one value
 * from each, preferences first, and passes it to a static setter that writes the matching fragment
 * field.
 */
package com.miterio.authenticator.presentation.ui.fragments.createpassword;

import com.lannorex.authenticator.drive.SignInDriveManager;
import com.miterio.authenticator.core.utils.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CreatePasswordFragment_MembersInjector implements MembersInjector<CreatePasswordFragment> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<SignInDriveManager> signInDriveManagerProvider;

  public CreatePasswordFragment_MembersInjector(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SignInDriveManager> signInDriveManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.signInDriveManagerProvider = signInDriveManagerProvider;
  }

  // Used in place of the constructor; it only wraps the two providers, and nothing is fetched
  // until injectMembers runs.
  public static MembersInjector<CreatePasswordFragment> create(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SignInDriveManager> signInDriveManagerProvider) {
    return new CreatePasswordFragment_MembersInjector(preferencesManagerProvider, signInDriveManagerProvider);
  }

  @Override
  public void injectMembers(CreatePasswordFragment instance) {
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectSignInDriveManager(instance, signInDriveManagerProvider.get());
  }

  public static void injectPreferencesManager(CreatePasswordFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  // Writes the field directly, so signInDriveManager on the fragment must not be private; a null
  // argument is stored as is.
  public static void injectSignInDriveManager(CreatePasswordFragment instance,
      SignInDriveManager signInDriveManager) {
    instance.signInDriveManager = signInDriveManager;
  }
}
