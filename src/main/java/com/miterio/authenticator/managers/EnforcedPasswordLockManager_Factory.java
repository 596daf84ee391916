/*
 * Builds EnforcedPasswordLockManager objects from a PreferencesManager provider and a Context
 * provider. create stores the two providers in a factory, and each get call takes one value from
 * each and passes both to newInstance, which runs the constructor.
 */
package com.miterio.authenticator.managers;

import android.content.Context;

import com.miterio.authenticator.core.utils.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnforcedPasswordLockManager_Factory implements Factory<EnforcedPasswordLockManager> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<Context> contextProvider;

  public EnforcedPasswordLockManager_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<Context> contextProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public EnforcedPasswordLockManager get() {
    // The preferences provider is asked before the context provider, matching the constructor's
    // parameter order, and every call yields a new manager.
    return newInstance(preferencesManagerProvider.get(), contextProvider.get());
  }

  public static EnforcedPasswordLockManager_Factory create(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<Context> contextProvider) {
    return new EnforcedPasswordLockManager_Factory(preferencesManagerProvider, contextProvider);
  }

  public static EnforcedPasswordLockManager newInstance(PreferencesManager preferencesManager,
      Context context) {
    return new EnforcedPasswordLockManager(preferencesManager, context);
  }
}
