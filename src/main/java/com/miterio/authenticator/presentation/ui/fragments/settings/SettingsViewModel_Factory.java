/*
 * Builds SettingsViewModel objects from providers of LoginManager, PreferencesManager and
 * ResourceProvider. get() resolves the three providers in constructor order and passes them to
 * newInstance, which only calls the constructor; create() is a static shortcut for the factory's
 * constructor. The providers are not read until get(), and each call builds a new view model
 * rather than returning a cached one.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings;

import com.miterio.authenticator.core.utils.PreferencesManager;
import com.miterio.authenticator.core.utils.ResourceProvider;
import com.miterio.authenticator.login.LoginManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  public SettingsViewModel_Factory(Provider<LoginManager> loginManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Login manager, preferences and resources are resolved in exactly the constructor's parameter
    // order, and no value is checked before it is passed on.
    return newInstance(loginManagerProvider.get(), preferencesManagerProvider.get(), resourceProviderProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<LoginManager> loginManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    return new SettingsViewModel_Factory(loginManagerProvider, preferencesManagerProvider, resourceProviderProvider);
  }

  public static SettingsViewModel newInstance(LoginManager loginManager,
      PreferencesManager preferencesManager, ResourceProvider resourceProvider) {
    return new SettingsViewModel(loginManager, preferencesManager, resourceProvider);
  }
}
