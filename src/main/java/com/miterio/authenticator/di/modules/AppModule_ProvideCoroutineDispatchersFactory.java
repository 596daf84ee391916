/*
 * Dagger factory for CoroutineDispatchers that needs only the module: get() calls the module's
 * provider method through the static provideCoroutineDispatchers, which throws a
 * NullPointerException on a null result.
 */
package com.miterio.authenticator.di.modules;

import com.miterio.authenticator.core.utils.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideCoroutineDispatchersFactory implements Factory<CoroutineDispatchers> {
  private final AppModule module;

  public AppModule_ProvideCoroutineDispatchersFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatchers get() {
    // No providers are held, so get() resolves nothing before calling the module, and keeps no
    // instance between calls.
    return provideCoroutineDispatchers(module);
  }

  public static AppModule_ProvideCoroutineDispatchersFactory create(AppModule module) {
    return new AppModule_ProvideCoroutineDispatchersFactory(module);
  }

  public static CoroutineDispatchers provideCoroutineDispatchers(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineDispatchers());
  }
}
