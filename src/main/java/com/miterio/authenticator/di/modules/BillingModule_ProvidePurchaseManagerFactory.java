/*
 * Exposes a BillingAppManagerImpl as the BillingAppManager interface by passing it through
 * BillingModule.providePurchaseManager. The implementation comes from its provider, and the
 * returned interface value is checked for null.
 */
package com.miterio.authenticator.di.modules;

import com.miterio.authenticator.billing.BillingAppManager;
import com.miterio.authenticator.billingimpl.BillingAppManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillingModule_ProvidePurchaseManagerFactory implements Factory<BillingAppManager> {
  private final BillingModule module;

  // Provider of the concrete implementation; it is resolved only inside get.
  private final Provider<BillingAppManagerImpl> billingAppManagerImplProvider;

  public BillingModule_ProvidePurchaseManagerFactory(BillingModule module,
      Provider<BillingAppManagerImpl> billingAppManagerImplProvider) {
    this.module = module;
    this.billingAppManagerImplProvider = billingAppManagerImplProvider;
  }

  @Override
  public BillingAppManager get() {
    // Each call resolves an implementation and passes it through the module again.
    return providePurchaseManager(module, billingAppManagerImplProvider.get());
  }

  public static BillingModule_ProvidePurchaseManagerFactory create(BillingModule module,
      Provider<BillingAppManagerImpl> billingAppManagerImplProvider) {
    return new BillingModule_ProvidePurchaseManagerFactory(module, billingAppManagerImplProvider);
  }

  public static BillingAppManager providePurchaseManager(BillingModule instance,
      BillingAppManagerImpl billingAppManagerImpl) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePurchaseManager(billingAppManagerImpl));
  }
}
