/*
 * Dagger factory for CameraPermissionManager. get() takes a Fragment and a CoroutineDispatchers
 * from the two held Providers and passes both to newInstance, which constructs a new manager on
 * each call.
 */
package com.miterio.authenticator.utils;

import androidx.fragment.app.Fragment;

import com.miterio.authenticator.core.utils.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraPermissionManager_Factory implements Factory<CameraPermissionManager> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  /**
   * Both Providers are only stored here. Nothing is resolved until get() is called, so building
   * the factory does not request a Fragment or dispatchers.
   */
  public CameraPermissionManager_Factory(Provider<Fragment> fragmentProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.fragmentProvider = fragmentProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public CameraPermissionManager get() {
    return newInstance(fragmentProvider.get(), coroutineDispatchersProvider.get());
  }

  public static CameraPermissionManager_Factory create(Provider<Fragment> fragmentProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new CameraPermissionManager_Factory(fragmentProvider, coroutineDispatchersProvider);
  }

  /**
   * This is a direct path for callers that already hold both dependencies; the argument order is
   * fragment, then dispatchers.
   */
  public static CameraPermissionManager newInstance(Fragment fragment,
      CoroutineDispatchers coroutineDispatchers) {
    return new CameraPermissionManager(fragment, coroutineDispatchers);
  }
}
