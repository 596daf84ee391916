/*
 * Supplies a LoginRepository built by AppModule.provideLoginRepository from the
 * CoroutineDispatchers obtained through a provider. The result is checked for null.
 */
package com.miterio.authenticator.di.modules;

import com.miterio.authenticator.core.utils.CoroutineDispatchers;
import com.miterio.authenticator.login.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideLoginRepositoryFactory implements Factory<LoginRepository> {
  private final AppModule module;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public AppModule_ProvideLoginRepositoryFactory(AppModule module,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.module = module;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public LoginRepository get() {
    // The dispatchers provider is queried and the module invoked on every call; this factory keeps
    // no instance.
    return provideLoginRepository(module, coroutineDispatchersProvider.get());
  }

  public static AppModule_ProvideLoginRepositoryFactory create(AppModule module,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new AppModule_ProvideLoginRepositoryFactory(module, coroutineDispatchersProvider);
  }

  public static LoginRepository provideLoginRepository(AppModule instance,
      CoroutineDispatchers coroutineDispatchers) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, keeping
    // null out of the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginRepository(coroutineDispatchers));
  }
}
