/*
 * Dagger factory that builds a new BiometricAuthManager on each get() from the Fragment supplied
 * by the held Provider.
 */
package com.miterio.authenticator.utils;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BiometricAuthManager_Factory implements Factory<BiometricAuthManager> {
  private final Provider<Fragment> fragmentProvider;

  public BiometricAuthManager_Factory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BiometricAuthManager get() {
    // The Fragment is fetched at call time, so each manager receives whatever Fragment the
    // Provider returns at that moment.
    return newInstance(fragmentProvider.get());
  }

  public static BiometricAuthManager_Factory create(Provider<Fragment> fragmentProvider) {
    return new BiometricAuthManager_Factory(fragmentProvider);
  }

  public static BiometricAuthManager newInstance(Fragment fragment) {
    return new BiometricAuthManager(fragment);
  }
}
