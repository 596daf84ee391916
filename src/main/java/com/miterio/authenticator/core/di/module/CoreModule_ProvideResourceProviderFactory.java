/*
 * Provides a ResourceProvider built by CoreModule.provideResourceProvider from a Context. The
 * Context provider is resolved on each get(), and a null from the module fails with
 * NullPointerException.
 */
package com.miterio.authenticator.core.di.module;

import android.content.Context;

import com.miterio.authenticator.core.utils.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CoreModule_ProvideResourceProviderFactory implements Factory<ResourceProvider> {
  private final CoreModule module;

  // Held as a provider rather than a Context, so the Context is fetched only when a
  // ResourceProvider is actually requested.
  private final Provider<Context> contextProvider;

  public CoreModule_ProvideResourceProviderFactory(CoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceProvider get() {
    return provideResourceProvider(module, contextProvider.get());
  }

  public static CoreModule_ProvideResourceProviderFactory create(CoreModule module,
      Provider<Context> contextProvider) {
    return new CoreModule_ProvideResourceProviderFactory(module, contextProvider);
  }

  // Static form that lets a caller already holding a Context skip the provider.
  public static ResourceProvider provideResourceProvider(CoreModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideResourceProvider(context));
  }
}
