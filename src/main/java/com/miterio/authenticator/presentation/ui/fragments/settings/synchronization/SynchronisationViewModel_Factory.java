/*
 * Builds SynchronisationViewModel for Dagger by resolving its PreferencesManager provider each
 * time get() is called and passing the result to the constructor.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings.synchronization;

import com.miterio.authenticator.core.utils.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SynchronisationViewModel_Factory implements Factory<SynchronisationViewModel> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public SynchronisationViewModel_Factory(Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public SynchronisationViewModel get() {
    // Every call builds a new ViewModel.
    return newInstance(preferencesManagerProvider.get());
  }

  // Only stores the provider; resolving waits until get().
  public static SynchronisationViewModel_Factory create(Provider<PreferencesManager> preferencesManagerProvider) {
    return new SynchronisationViewModel_Factory(preferencesManagerProvider);
  }

  // Builds the ViewModel directly from an already resolved manager.
  public static SynchronisationViewModel newInstance(PreferencesManager preferencesManager) {
    return new SynchronisationViewModel(preferencesManager);
  }
}
