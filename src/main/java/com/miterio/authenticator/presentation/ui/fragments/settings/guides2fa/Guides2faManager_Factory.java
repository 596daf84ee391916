/*
 * Builds Guides2faManager objects from a provider of CoroutineDispatchers. get() resolves the
 * provider and passes the value to newInstance, which only calls the constructor; create() wraps
 * the provider in a new factory. This factory caches nothing, so each get() constructs a new
 * manager.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings.guides2fa;

import com.miterio.authenticator.core.utils.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Guides2faManager_Factory implements Factory<Guides2faManager> {
  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public Guides2faManager_Factory(Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public Guides2faManager get() {
    return newInstance(coroutineDispatchersProvider.get());
  }

  public static Guides2faManager_Factory create(Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new Guides2faManager_Factory(coroutineDispatchersProvider);
  }

  public static Guides2faManager newInstance(CoroutineDispatchers coroutineDispatchers) {
    return new Guides2faManager(coroutineDispatchers);
  }
}
