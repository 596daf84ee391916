/*
 * Dagger factory that builds a new LeakedDataManager on each get(), handing it the
 * CoroutineDispatchers obtained from the held Provider at that moment.
 */
package com.miterio.authenticator.utils;

import com.miterio.authenticator.core.utils.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeakedDataManager_Factory implements Factory<LeakedDataManager> {
  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public LeakedDataManager_Factory(Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public LeakedDataManager get() {
    return newInstance(coroutineDispatchersProvider.get());
  }

  /**
   * create only stores the Provider; the dispatchers are not resolved until get() runs.
   */
  public static LeakedDataManager_Factory create(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new LeakedDataManager_Factory(coroutineDispatchersProvider);
  }

  /**
   * Used by get() and by callers that already hold a CoroutineDispatchers.
   */
  public static LeakedDataManager newInstance(CoroutineDispatchers coroutineDispatchers) {
    return new LeakedDataManager(coroutineDispatchers);
  }
}
