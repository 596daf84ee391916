/*
 * Supplies a DeletionSnackBarManager to the dependency graph by delegating construction to
 * AppModule.provideDeletionSnackBarManager. The constructor or create only stores the module and
 * three providers. Nothing is resolved until get runs. get then pulls dispatchers, a resource
 * provider and a preferences manager from those providers and hands them to the static helper,
 * which calls the module and refuses a null result.
 */
package com.miterio.authenticator.di.modules;

import com.miterio.authenticator.core.utils.CoroutineDispatchers;
import com.miterio.authenticator.core.utils.PreferencesManager;
import com.miterio.authenticator.core.utils.ResourceProvider;
import com.miterio.authenticator.managers.DeletionSnackBarManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Silences unchecked and raw-type warnings for the whole class; it has no effect on behaviour at
 * run time.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideDeletionSnackBarManagerFactory implements Factory<DeletionSnackBarManager> {
  // The module instance whose provide method builds the manager; every get call goes through this
  // same instance.
  private final AppModule module;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public AppModule_ProvideDeletionSnackBarManagerFactory(AppModule module,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public DeletionSnackBarManager get() {
    // Each call asks all three providers again, left to right in parameter order, and invokes the
    // module again, so this factory keeps no instance of its own between calls.
    return provideDeletionSnackBarManager(module, dispatchersProvider.get(), resourceProviderProvider.get(), preferencesManagerProvider.get());
  }

  public static AppModule_ProvideDeletionSnackBarManagerFactory create(AppModule module,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new AppModule_ProvideDeletionSnackBarManagerFactory(module, dispatchersProvider, resourceProviderProvider, preferencesManagerProvider);
  }

  public static DeletionSnackBarManager provideDeletionSnackBarManager(AppModule instance,
      CoroutineDispatchers dispatchers, ResourceProvider resourceProvider,
      PreferencesManager preferencesManager) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null manager can never be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDeletionSnackBarManager(dispatchers, resourceProvider, preferencesManager));
  }
}
