/*
 * Supplies BiometricAuthManager from FragmentModule.provideBiometricAuthManager, which takes no
 * arguments. get() goes through the static helper, which rejects a null result with
 * NullPointerException.
 */
package com.miterio.authenticator.di.modules.fragmentscope;

import com.miterio.authenticator.utils.BiometricAuthManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentModule_ProvideBiometricAuthManagerFactory implements Factory<BiometricAuthManager> {
  private final FragmentModule module;

  public FragmentModule_ProvideBiometricAuthManagerFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public BiometricAuthManager get() {
    // Each call reaches the module method, and no instance is kept here.
    return provideBiometricAuthManager(module);
  }

  public static FragmentModule_ProvideBiometricAuthManagerFactory create(FragmentModule module) {
    return new FragmentModule_ProvideBiometricAuthManagerFactory(module);
  }

  // Can be used without a factory instance when only the module is at hand.
  public static BiometricAuthManager provideBiometricAuthManager(FragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBiometricAuthManager());
  }
}
