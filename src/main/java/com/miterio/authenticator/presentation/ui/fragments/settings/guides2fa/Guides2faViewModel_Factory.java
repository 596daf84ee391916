/*
 * Builds Guides2faViewModel from a provider of Guides2faManager for Dagger.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings.guides2fa;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Guides2faViewModel_Factory implements Factory<Guides2faViewModel> {
  private final Provider<Guides2faManager> guides2faManagerProvider;

  public Guides2faViewModel_Factory(Provider<Guides2faManager> guides2faManagerProvider) {
    this.guides2faManagerProvider = guides2faManagerProvider;
  }

  @Override
  public Guides2faViewModel get() {
    // The provider is asked again on each call, and each call builds a new ViewModel.
    return newInstance(guides2faManagerProvider.get());
  }

  // Wraps the provider without resolving it; nothing is built until get() runs.
  public static Guides2faViewModel_Factory create(Provider<Guides2faManager> guides2faManagerProvider) {
    return new Guides2faViewModel_Factory(guides2faManagerProvider);
  }

  // Lets callers build the ViewModel directly from a ready manager, skipping the provider.
  public static Guides2faViewModel newInstance(Guides2faManager guides2faManager) {
    return new Guides2faViewModel(guides2faManager);
  }
}
