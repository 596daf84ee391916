/*
 * Supplies a TransferCodesRepository built by AppModule.provideTransferCodesRepository from a
 * ResourceProvider. That is the type AppModule_ProvideResourceProviderFactory returns. The value
 * is fetched here only through a provider.
 */
package com.miterio.authenticator.di.modules;

import com.miterio.authenticator.core.utils.ResourceProvider;
import com.miterio.authenticator.presentation.ui.fragments.settings.transfercodes.repository.TransferCodesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideTransferCodesRepositoryFactory implements Factory<TransferCodesRepository> {
  private final AppModule module;

  // Provider for the resource provider, resolved on each get rather than at construction.
  private final Provider<ResourceProvider> resourceProviderProvider;

  public AppModule_ProvideTransferCodesRepositoryFactory(AppModule module,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.module = module;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public TransferCodesRepository get() {
    // Resolves the resource provider and invokes the module afresh on each call.
    return provideTransferCodesRepository(module, resourceProviderProvider.get());
  }

  public static AppModule_ProvideTransferCodesRepositoryFactory create(AppModule module,
      Provider<ResourceProvider> resourceProviderProvider) {
    return new AppModule_ProvideTransferCodesRepositoryFactory(module, resourceProviderProvider);
  }

  public static TransferCodesRepository provideTransferCodesRepository(AppModule instance,
      ResourceProvider resourceProvider) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTransferCodesRepository(resourceProvider));
  }
}
