/*
 * Dagger factory that makes a new TimerManager on each get(), giving it the CoroutineDispatchers
 * returned by the held Provider.
 */
package com.miterio.authenticator.utils;

import com.miterio.authenticator.core.utils.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimerManager_Factory implements Factory<TimerManager> {
  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public TimerManager_Factory(Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public TimerManager get() {
    // Each call reads the Provider again, so repeated get() calls yield separate managers. These
    // may share one dispatchers object if the Provider returns the same instance.
    return newInstance(coroutineDispatchersProvider.get());
  }

  public static TimerManager_Factory create(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new TimerManager_Factory(coroutineDispatchersProvider);
  }

  public static TimerManager newInstance(CoroutineDispatchers coroutineDispatchers) {
    return new TimerManager(coroutineDispatchers);
  }
}
