/*
 * Builds BillingAppManagerImpl from three providers: the billing client lifecycle, preferences and
 * billing utilities. get() pulls one value from each and hands them to newInstance, which calls
 * the constructor in the same order.
 */
package com.miterio.authenticator.billingimpl;

import com.miterio.authenticator.core.utils.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillingAppManagerImpl_Factory implements Factory<BillingAppManagerImpl> {
  private final Provider<BillingClientLifecycle> billingClientProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<BillingUtils> billingUtilsProvider;

  public BillingAppManagerImpl_Factory(Provider<BillingClientLifecycle> billingClientProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<BillingUtils> billingUtilsProvider) {
    this.billingClientProvider = billingClientProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.billingUtilsProvider = billingUtilsProvider;
  }

  @Override
  public BillingAppManagerImpl get() {
    // Each get() reads all three providers again. Whether one BillingClientLifecycle is shared
    // across managers therefore depends only on how billingClientProvider is scoped.
    return newInstance(billingClientProvider.get(), preferencesManagerProvider.get(), billingUtilsProvider.get());
  }

  public static BillingAppManagerImpl_Factory create(
      Provider<BillingClientLifecycle> billingClientProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<BillingUtils> billingUtilsProvider) {
    return new BillingAppManagerImpl_Factory(billingClientProvider, preferencesManagerProvider, billingUtilsProvider);
  }

  // This is a direct construction path that skips the providers. Each call yields a new
  // BillingAppManagerImpl and adds no null checks of its own.
  public static BillingAppManagerImpl newInstance(BillingClientLifecycle billingClient,
      PreferencesManager preferencesManager, BillingUtils billingUtils) {
    return new BillingAppManagerImpl(billingClient, preferencesManager, billingUtils);
  }
}
