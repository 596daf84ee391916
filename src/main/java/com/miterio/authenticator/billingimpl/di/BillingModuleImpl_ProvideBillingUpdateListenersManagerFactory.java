/*
 * Wraps BillingModuleImpl.provideBillingUpdateListenersManager so the graph can obtain the
 * listener manager through the module. It needs no other inputs.
 */
package com.miterio.authenticator.billingimpl.di;

import com.miterio.authenticator.billing.listener.BillingUpdateListenersManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillingModuleImpl_ProvideBillingUpdateListenersManagerFactory implements Factory<BillingUpdateListenersManager> {
  private final BillingModuleImpl module;

  public BillingModuleImpl_ProvideBillingUpdateListenersManagerFactory(BillingModuleImpl module) {
    this.module = module;
  }

  @Override
  public BillingUpdateListenersManager get() {
    return provideBillingUpdateListenersManager(module);
  }

  public static BillingModuleImpl_ProvideBillingUpdateListenersManagerFactory create(
      BillingModuleImpl module) {
    return new BillingModuleImpl_ProvideBillingUpdateListenersManagerFactory(module);
  }

  public static BillingUpdateListenersManager provideBillingUpdateListenersManager(
      BillingModuleImpl instance) {
    // A null return from the module method raises a NullPointerException here instead of being
    // injected. Every get() calls the module again, so reuse of a single instance is up to the
    // module or the binding's scope.
    return Preconditions.checkNotNullFromProvides(instance.provideBillingUpdateListenersManager());
  }
}
