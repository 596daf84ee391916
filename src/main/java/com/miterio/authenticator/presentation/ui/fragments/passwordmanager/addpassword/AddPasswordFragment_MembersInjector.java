/*
 * Fills the preferences manager, review-app manager and drive sign-in manager fields of an
 * AddPasswordFragment. injectMembers() pulls one value from each stored provider and writes it
 * through a static method per field, in the order preferences, review, drive. The fields are
 * assigned directly, so they cannot be private, and they stay unset until injectMembers() has run.
 */
package com.miterio.authenticator.presentation.ui.fragments.passwordmanager.addpassword;

import com.lannorex.authenticator.drive.SignInDriveManager;
import com.miterio.authenticator.core.utils.PreferencesManager;
import com.miterio.authenticator.domain.ReviewAppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AddPasswordFragment_MembersInjector implements MembersInjector<AddPasswordFragment> {
  // Kept as providers so each fragment receives values resolved at injection time; whether two
  // fragments share an instance depends on the provider's scope.
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ReviewAppManager> reviewAppManagerProvider;

  private final Provider<SignInDriveManager> signInDriveManagerProvider;

  public AddPasswordFragment_MembersInjector(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ReviewAppManager> reviewAppManagerProvider,
      Provider<SignInDriveManager> signInDriveManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.reviewAppManagerProvider = reviewAppManagerProvider;
    this.signInDriveManagerProvider = signInDriveManagerProvider;
  }

  public static MembersInjector<AddPasswordFragment> create(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ReviewAppManager> reviewAppManagerProvider,
      Provider<SignInDriveManager> signInDriveManagerProvider) {
    return new AddPasswordFragment_MembersInjector(preferencesManagerProvider, reviewAppManagerProvider, signInDriveManagerProvider);
  }

  @Override
  public void injectMembers(AddPasswordFragment instance) {
    // Each provider is asked once per call; a second injection of the same fragment overwrites all
    // three fields.
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectReviewAppManager(instance, reviewAppManagerProvider.get());
    injectSignInDriveManager(instance, signInDriveManagerProvider.get());
  }

  // Each static method sets just one field, for callers that already hold the value.
  public static void injectPreferencesManager(AddPasswordFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectReviewAppManager(AddPasswordFragment instance,
      ReviewAppManager reviewAppManager) {
    instance.reviewAppManager = reviewAppManager;
  }

  public static void injectSignInDriveManager(AddPasswordFragment instance,
      SignInDriveManager signInDriveManager) {
    instance.signInDriveManager = signInDriveManager;
  }
}
