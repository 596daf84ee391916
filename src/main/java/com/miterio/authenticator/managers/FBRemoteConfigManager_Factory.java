/*
 * Builds FBRemoteConfigManager objects from a Context provider: create wraps the provider, and
 * each get call takes a Context from it and passes it to newInstance, which calls the constructor.
 */
package com.miterio.authenticator.managers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FBRemoteConfigManager_Factory implements Factory<FBRemoteConfigManager> {
  private final Provider<Context> contextProvider;

  public FBRemoteConfigManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FBRemoteConfigManager get() {
    // Every call builds a new manager, even when the provider hands back the same Context.
    return newInstance(contextProvider.get());
  }

  public static FBRemoteConfigManager_Factory create(Provider<Context> contextProvider) {
    return new FBRemoteConfigManager_Factory(contextProvider);
  }

  public static FBRemoteConfigManager newInstance(Context context) {
    return new FBRemoteConfigManager(context);
  }
}
