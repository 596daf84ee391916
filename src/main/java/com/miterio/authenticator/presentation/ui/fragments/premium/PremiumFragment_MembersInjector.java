/*
 * Fills the two injectable fields of a PremiumFragment that already exists, in Dagger's
 * MembersInjector style, for an object it did not construct. The injector holds one provider per
 * field. injectMembers asks each provider for a value and hands it to a static setter that writes
 * the field directly. The fragment's fields must therefore be reachable from this package, and
 * they stay unset until injectMembers has run.
 */
package com.miterio.authenticator.presentation.ui.fragments.premium;

import com.miterio.authenticator.core.utils.PreferencesManager;
import com.miterio.authenticator.managers.ServicesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PremiumFragment_MembersInjector implements MembersInjector<PremiumFragment> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ServicesManager> servicesManagerProvider;

  public PremiumFragment_MembersInjector(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ServicesManager> servicesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.servicesManagerProvider = servicesManagerProvider;
  }

  public static MembersInjector<PremiumFragment> create(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ServicesManager> servicesManagerProvider) {
    return new PremiumFragment_MembersInjector(preferencesManagerProvider, servicesManagerProvider);
  }

  @Override
  public void injectMembers(PremiumFragment instance) {
    // The preferences manager is set before the services manager, and both providers are read
    // again on every call.
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectServicesManager(instance, servicesManagerProvider.get());
  }

  public static void injectPreferencesManager(PremiumFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectServicesManager(PremiumFragment instance,
      ServicesManager servicesManager) {
    instance.servicesManager = servicesManager;
  }
}
