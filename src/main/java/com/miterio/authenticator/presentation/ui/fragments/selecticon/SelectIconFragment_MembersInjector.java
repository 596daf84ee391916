/*
 * Sets the single injectable PreferencesManager field of an existing SelectIconFragment, in
 * Dagger's MembersInjector style. The injector keeps one provider. injectMembers reads it and
 * passes the value to a static setter that writes the fragment's field directly. The field must
 * therefore be reachable from this package, and it stays unset until injection runs.
 */
package com.miterio.authenticator.presentation.ui.fragments.selecticon;

import com.miterio.authenticator.core.utils.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SelectIconFragment_MembersInjector implements MembersInjector<SelectIconFragment> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public SelectIconFragment_MembersInjector(Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<SelectIconFragment> create(Provider<PreferencesManager> preferencesManagerProvider) {
    return new SelectIconFragment_MembersInjector(preferencesManagerProvider);
  }

  @Override
  public void injectMembers(SelectIconFragment instance) {
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static void injectPreferencesManager(SelectIconFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
