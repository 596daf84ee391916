/*
 * Sets the one injectable PreferencesManager field of an existing Guides2faFragment, in Dagger's
 * MembersInjector style. The injector stores a provider. injectMembers reads it and passes the
 * value to a static setter that assigns the fragment's field directly. That field must be
 * reachable from this package, and it remains unset until injection has run.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings.guides2fa;

import com.miterio.authenticator.core.utils.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class Guides2faFragment_MembersInjector implements MembersInjector<Guides2faFragment> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public Guides2faFragment_MembersInjector(Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<Guides2faFragment> create(Provider<PreferencesManager> preferencesManagerProvider) {
    return new Guides2faFragment_MembersInjector(preferencesManagerProvider);
  }

  @Override
  public void injectMembers(Guides2faFragment instance) {
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static void injectPreferencesManager(Guides2faFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
