/*
 * Builds SelectIconViewModel objects from a provider of ServiceIconsProvider and a provider of
 * ResourceProvider. get() resolves both and passes them to newInstance, which only calls the
 * constructor; create() wraps the providers in a new factory. The providers stay unresolved until
 * get(), and each get() builds a fresh view model.
 */
package com.miterio.authenticator.presentation.ui.fragments.selecticon;

import com.miterio.authenticator.core.utils.ResourceProvider;
import com.miterio.authenticator.domain.ServiceIconsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectIconViewModel_Factory implements Factory<SelectIconViewModel> {
  private final Provider<ServiceIconsProvider> serviceIconsProviderProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  public SelectIconViewModel_Factory(Provider<ServiceIconsProvider> serviceIconsProviderProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.serviceIconsProviderProvider = serviceIconsProviderProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public SelectIconViewModel get() {
    // The icons provider is resolved before the resource provider, matching the constructor's
    // parameter order.
    return newInstance(serviceIconsProviderProvider.get(), resourceProviderProvider.get());
  }

  public static SelectIconViewModel_Factory create(Provider<ServiceIconsProvider> serviceIconsProviderProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    return new SelectIconViewModel_Factory(serviceIconsProviderProvider, resourceProviderProvider);
  }

  public static SelectIconViewModel newInstance(ServiceIconsProvider serviceIconsProvider,
      ResourceProvider resourceProvider) {
    return new SelectIconViewModel(serviceIconsProvider, resourceProvider);
  }
}
