/*
 * Exposes BillingModuleImpl.provideBillingClient as a factory. It stores the module instance plus
 * providers for the Context, listener manager and preferences, and each get() resolves those and
 * calls the module method. Unlike the constructor-based BillingClientLifecycle_Factory, the module
 * method decides how the client is built. Its result is checked for null before being handed out.
 */
package com.miterio.authenticator.billingimpl.di;

import android.content.Context;

import com.miterio.authenticator.billing.listener.BillingUpdateListenersManager;
import com.miterio.authenticator.billingimpl.BillingClientLifecycle;
import com.miterio.authenticator.core.utils.PreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillingModuleImpl_ProvideBillingClientFactory implements Factory<BillingClientLifecycle> {
  // The module is held directly, not through a Provider, so every get() calls the same module
  // object.
  private final BillingModuleImpl module;

  private final Provider<Context> applicationContextProvider;

  private final Provider<BillingUpdateListenersManager> billingUpdateListenersManagerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public BillingModuleImpl_ProvideBillingClientFactory(BillingModuleImpl module,
      Provider<Context> applicationContextProvider,
      Provider<BillingUpdateListenersManager> billingUpdateListenersManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.billingUpdateListenersManagerProvider = billingUpdateListenersManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public BillingClientLifecycle get() {
    // Providers are resolved in the order context, listener manager, preferences. This follows the
    // module method's parameters and differs from the BillingClientLifecycle constructor's order.
    return provideBillingClient(module, applicationContextProvider.get(), billingUpdateListenersManagerProvider.get(), preferencesManagerProvider.get());
  }

  public static BillingModuleImpl_ProvideBillingClientFactory create(BillingModuleImpl module,
      Provider<Context> applicationContextProvider,
      Provider<BillingUpdateListenersManager> billingUpdateListenersManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new BillingModuleImpl_ProvideBillingClientFactory(module, applicationContextProvider, billingUpdateListenersManagerProvider, preferencesManagerProvider);
  }

  public static BillingClientLifecycle provideBillingClient(BillingModuleImpl instance,
      Context applicationContext, BillingUpdateListenersManager billingUpdateListenersManager,
      PreferencesManager preferencesManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null client is never handed to the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideBillingClient(applicationContext, billingUpdateListenersManager, preferencesManager));
  }
}
