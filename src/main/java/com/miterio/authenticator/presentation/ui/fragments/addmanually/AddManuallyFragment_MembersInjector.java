/*
 * Fills three dependency fields of an AddManuallyFragment: preferences, review and drive sign-in.
 * The constructor, or create, stores one javax.inject Provider per dependency, and nothing is
 * fetched until injectMembers runs. That method pulls a value from each provider and hands it to
 * the matching static inject method, which assigns it directly to the fragment's field. The static
 * methods can also be called on their own to set a single field without the providers.
 */
package com.miterio.authenticator.presentation.ui.fragments.addmanually;

import com.miterio.authenticator.core.utils.PreferencesManager;
import com.miterio.authenticator.domain.ReviewAppManager;
import com.lannorex.authenticator.drive.SignInDriveManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each inject method writes a fragment field directly from this class in the same package, so none
 * of the three fragment fields can be private; making one private breaks compilation here.
 */
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AddManuallyFragment_MembersInjector implements MembersInjector<AddManuallyFragment> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ReviewAppManager> reviewAppManagerProvider;

  private final Provider<SignInDriveManager> signInDriveManagerProvider;

  public AddManuallyFragment_MembersInjector(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ReviewAppManager> reviewAppManagerProvider,
      Provider<SignInDriveManager> signInDriveManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.reviewAppManagerProvider = reviewAppManagerProvider;
    this.signInDriveManagerProvider = signInDriveManagerProvider;
  }

  public static MembersInjector<AddManuallyFragment> create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ReviewAppManager> reviewAppManagerProvider,
      Provider<SignInDriveManager> signInDriveManagerProvider) {
    return new AddManuallyFragment_MembersInjector(preferencesManagerProvider, reviewAppManagerProvider, signInDriveManagerProvider);
  }

  // Fields are set in the order preferences, review, drive; if a provider's get throws, the fields
  // before it stay set and the later ones keep whatever value they had.
  @Override
  public void injectMembers(AddManuallyFragment instance) {
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectReviewAppManager(instance, reviewAppManagerProvider.get());
    injectSignInDriveManager(instance, signInDriveManagerProvider.get());
  }

  public static void injectPreferencesManager(AddManuallyFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectReviewAppManager(AddManuallyFragment instance,
      ReviewAppManager reviewAppManager) {
    instance.reviewAppManager = reviewAppManager;
  }

  public static void injectSignInDriveManager(AddManuallyFragment instance,
      SignInDriveManager signInDriveManager) {
    instance.signInDriveManager = signInDriveManager;
  }
}
