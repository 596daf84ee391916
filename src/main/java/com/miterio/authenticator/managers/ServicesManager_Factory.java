/*
 * Builds ServicesManager objects from four providers: an FBRemoteConfigManager, a
 * ServiceIconsProvider, a ResourceProvider and a CoroutineDispatchers. create stores the providers
 * in a factory. get pulls one value from each, in that order, and passes them to newInstance,
 * which calls the constructor. newInstance can also be called directly with ready values.
 */
package com.miterio.authenticator.managers;

import com.miterio.authenticator.core.utils.CoroutineDispatchers;
import com.miterio.authenticator.core.utils.ResourceProvider;
import com.miterio.authenticator.domain.ServiceIconsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServicesManager_Factory implements Factory<ServicesManager> {
  private final Provider<FBRemoteConfigManager> remoteConfigManagerProvider;

  // Holds a Provider whose values are ServiceIconsProvider objects; get unwraps it once per call.
  private final Provider<ServiceIconsProvider> serviceIconsProviderProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public ServicesManager_Factory(Provider<FBRemoteConfigManager> remoteConfigManagerProvider,
      Provider<ServiceIconsProvider> serviceIconsProviderProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.serviceIconsProviderProvider = serviceIconsProviderProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ServicesManager get() {
    // Each call asks all four providers again and returns a new ServicesManager. A provider that
    // throws stops the call before the constructor runs.
    return newInstance(remoteConfigManagerProvider.get(), serviceIconsProviderProvider.get(), resourceProviderProvider.get(), dispatchersProvider.get());
  }

  public static ServicesManager_Factory create(Provider<FBRemoteConfigManager> remoteConfigManagerProvider,
      Provider<ServiceIconsProvider> serviceIconsProviderProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ServicesManager_Factory(remoteConfigManagerProvider, serviceIconsProviderProvider, resourceProviderProvider, dispatchersProvider);
  }

  // The parameter order matches create and the constructor, so ready values go in the same order
  // as the providers.
  public static ServicesManager newInstance(FBRemoteConfigManager remoteConfigManager,
      ServiceIconsProvider serviceIconsProvider, ResourceProvider resourceProvider,
      CoroutineDispatchers dispatchers) {
    return new ServicesManager(remoteConfigManager, serviceIconsProvider, resourceProvider, dispatchers);
  }
}
