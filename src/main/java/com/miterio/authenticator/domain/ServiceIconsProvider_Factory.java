/*
 * Builds ServiceIconsProvider from a ResourceProvider and a CoroutineDispatchers. get() resolves
 * the resource provider and then the dispatchers and passes both to newInstance, which calls the
 * ServiceIconsProvider constructor directly. Neither create nor the constructor resolves anything,
 * and dependencies are fetched only when get() runs.
 */
package com.miterio.authenticator.domain;

import com.miterio.authenticator.core.utils.CoroutineDispatchers;
import com.miterio.authenticator.core.utils.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceIconsProvider_Factory implements Factory<ServiceIconsProvider> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public ServiceIconsProvider_Factory(Provider<ResourceProvider> resourceProviderProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public ServiceIconsProvider get() {
    // This class keeps no reference to what it builds, so it creates a new ServiceIconsProvider on
    // each call.
    return newInstance(resourceProviderProvider.get(), coroutineDispatchersProvider.get());
  }

  public static ServiceIconsProvider_Factory create(Provider<ResourceProvider> resourceProviderProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new ServiceIconsProvider_Factory(resourceProviderProvider, coroutineDispatchersProvider);
  }

  public static ServiceIconsProvider newInstance(ResourceProvider resourceProvider,
      CoroutineDispatchers coroutineDispatchers) {
    return new ServiceIconsProvider(resourceProvider, coroutineDispatchers);
  }
}
