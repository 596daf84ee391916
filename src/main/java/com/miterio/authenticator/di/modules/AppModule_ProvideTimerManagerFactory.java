/*
 * Supplies a TimerManager by passing CoroutineDispatchers from a provider to
 * AppModule.provideTimerManager. A null result is rejected.
 */
package com.miterio.authenticator.di.modules;

import com.miterio.authenticator.core.utils.CoroutineDispatchers;
import com.miterio.authenticator.utils.TimerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideTimerManagerFactory implements Factory<TimerManager> {
  private final AppModule module;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public AppModule_ProvideTimerManagerFactory(AppModule module,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.module = module;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public TimerManager get() {
    // Dispatchers are resolved and the module called on every invocation; no instance is held
    // here.
    return provideTimerManager(module, coroutineDispatchersProvider.get());
  }

  public static AppModule_ProvideTimerManagerFactory create(AppModule module,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new AppModule_ProvideTimerManagerFactory(module, coroutineDispatchersProvider);
  }

  public static TimerManager provideTimerManager(AppModule instance,
      CoroutineDispatchers coroutineDispatchers) {
    // checkNotNullFromProvides throws NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideTimerManager(coroutineDispatchers));
  }
}
