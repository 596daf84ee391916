/*
 * Builds ServicesSearchViewModel objects for Dagger from a single ServicesManager provider. get()
 * resolves the provider and hands the value to newInstance, which calls the constructor; create()
 * wraps the provider in a new factory. Nothing is cached here, so each get() makes a new view
 * model.
 */
package com.miterio.authenticator.presentation.ui.fragments.servicessearch.viewmodel;

import com.miterio.authenticator.managers.ServicesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServicesSearchViewModel_Factory implements Factory<ServicesSearchViewModel> {
  private final Provider<ServicesManager> servicesManagerProvider;

  public ServicesSearchViewModel_Factory(Provider<ServicesManager> servicesManagerProvider) {
    this.servicesManagerProvider = servicesManagerProvider;
  }

  @Override
  public ServicesSearchViewModel get() {
    return newInstance(servicesManagerProvider.get());
  }

  public static ServicesSearchViewModel_Factory create(Provider<ServicesManager> servicesManagerProvider) {
    return new ServicesSearchViewModel_Factory(servicesManagerProvider);
  }

  public static ServicesSearchViewModel newInstance(ServicesManager servicesManager) {
    return new ServicesSearchViewModel(servicesManager);
  }
}
