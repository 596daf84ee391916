/*
 * Builds MoveCodesViewModel instances for Dagger from four providers: the codes repository,
 * coroutine dispatchers, a resource provider and a file manager. The providers are stored once,
 * through the constructor or create(), and each get() pulls one value from every provider and
 * hands them to newInstance(), which calls the view model constructor. Nothing but the stored
 * providers is kept between get() calls.
 */
package com.miterio.authenticator.presentation.ui.fragments.move.viewmodel;

import com.miterio.authenticator.core.utils.CoroutineDispatchers;
import com.miterio.authenticator.core.utils.FileManager;
import com.miterio.authenticator.core.utils.ResourceProvider;
import com.miterio.authenticator.dao.CodesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoveCodesViewModel_Factory implements Factory<MoveCodesViewModel> {
  // A provider rather than a value is kept, so the repository is looked up each time a view model
  // is built, not when the factory is made.
  private final Provider<CodesRepository> codesRepositoryProvider;

  private final Provider<CoroutineDispatchers> appDispatcherProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<FileManager> fileManagerProvider;

  public MoveCodesViewModel_Factory(Provider<CodesRepository> codesRepositoryProvider,
      Provider<CoroutineDispatchers> appDispatcherProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<FileManager> fileManagerProvider) {
    this.codesRepositoryProvider = codesRepositoryProvider;
    this.appDispatcherProvider = appDispatcherProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public MoveCodesViewModel get() {
    // Every call asks all four providers again, so whether two view models share a dependency
    // depends only on how each provider is scoped in Dagger.
    return newInstance(codesRepositoryProvider.get(), appDispatcherProvider.get(), resourceProviderProvider.get(), fileManagerProvider.get());
  }

  public static MoveCodesViewModel_Factory create(Provider<CodesRepository> codesRepositoryProvider,
      Provider<CoroutineDispatchers> appDispatcherProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<FileManager> fileManagerProvider) {
    return new MoveCodesViewModel_Factory(codesRepositoryProvider, appDispatcherProvider, resourceProviderProvider, fileManagerProvider);
  }

  // Lets a caller that already holds the four dependencies build the view model directly, without
  // any provider; the argument order must match the constructor's.
  public static MoveCodesViewModel newInstance(CodesRepository codesRepository,
      CoroutineDispatchers appDispatcher, ResourceProvider resourceProvider,
      FileManager fileManager) {
    return new MoveCodesViewModel(codesRepository, appDispatcher, resourceProvider, fileManager);
  }
}
