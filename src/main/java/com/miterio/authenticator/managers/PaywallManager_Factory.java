/*
 * Builds PaywallManager objects that depend only on an FBRemoteConfigManager: create wraps a
 * provider of it, and each get call fetches one from that provider and passes it to newInstance.
 */
package com.miterio.authenticator.managers;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaywallManager_Factory implements Factory<PaywallManager> {
  private final Provider<FBRemoteConfigManager> remoteConfigManagerProvider;

  public PaywallManager_Factory(Provider<FBRemoteConfigManager> remoteConfigManagerProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public PaywallManager get() {
    // Whether several managers share one FBRemoteConfigManager depends on the provider, since this
    // factory keeps no instance itself.
    return newInstance(remoteConfigManagerProvider.get());
  }

  public static PaywallManager_Factory create(Provider<FBRemoteConfigManager> remoteConfigManagerProvider) {
    return new PaywallManager_Factory(remoteConfigManagerProvider);
  }

  public static PaywallManager newInstance(FBRemoteConfigManager remoteConfigManager) {
    return new PaywallManager(remoteConfigManager);
  }
}
