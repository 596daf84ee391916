/*
 * Sets the preferences manager, services manager and installation id manager fields of an
 * OnboardingFragment. injectMembers() takes one value from each stored provider and writes it
 * through a static method per field, in a fixed order. The methods assign the fragment's fields
 * directly, so those fields cannot be private. Until injectMembers() has run on a fragment, all
 * three fields stay unset.
 */
package com.miterio.authenticator.presentation.ui.fragments.onboarding;

import com.miterio.authenticator.core.utils.PreferencesManager;
import com.miterio.authenticator.managers.FirebaseInstallationIdManager;
import com.miterio.authenticator.managers.ServicesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OnboardingFragment_MembersInjector implements MembersInjector<OnboardingFragment> {
  // Stored as providers, so each injection asks for a value at that moment instead of reusing one
  // captured when the injector was created.
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ServicesManager> servicesManagerProvider;

  private final Provider<FirebaseInstallationIdManager> firebaseInstallationIdManagerProvider;

  public OnboardingFragment_MembersInjector(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ServicesManager> servicesManagerProvider,
      Provider<FirebaseInstallationIdManager> firebaseInstallationIdManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.servicesManagerProvider = servicesManagerProvider;
    this.firebaseInstallationIdManagerProvider = firebaseInstallationIdManagerProvider;
  }

  public static MembersInjector<OnboardingFragment> create(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ServicesManager> servicesManagerProvider,
      Provider<FirebaseInstallationIdManager> firebaseInstallationIdManagerProvider) {
    return new OnboardingFragment_MembersInjector(preferencesManagerProvider, servicesManagerProvider, firebaseInstallationIdManagerProvider);
  }

  @Override
  public void injectMembers(OnboardingFragment instance) {
    // Each of the three providers is asked once per call, so injecting the same fragment again
    // replaces all three fields with whatever the providers return then.
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectServicesManager(instance, servicesManagerProvider.get());
    injectFirebaseInstallationIdManager(instance, firebaseInstallationIdManagerProvider.get());
  }

  // Each static method sets one field on its own, for a caller that already holds the value and
  // needs no provider.
  public static void injectPreferencesManager(OnboardingFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectServicesManager(OnboardingFragment instance,
      ServicesManager servicesManager) {
    instance.servicesManager = servicesManager;
  }

  public static void injectFirebaseInstallationIdManager(OnboardingFragment instance,
      FirebaseInstallationIdManager firebaseInstallationIdManager) {
    instance.firebaseInstallationIdManager = firebaseInstallationIdManager;
  }
}
