/*
 * Builds BillingClientLifecycle from an application Context, the preferences manager, an external
 * CoroutineScope and the listener manager. get() resolves the four providers in that order and
 * passes the values to newInstance, which forwards them unchanged to the constructor. This is one
 * of two routes to a BillingClientLifecycle in these files. The other goes through
 * BillingModuleImpl.provideBillingClient, which takes no CoroutineScope parameter.
 */
package com.miterio.authenticator.billingimpl;

import android.content.Context;

import com.miterio.authenticator.billing.listener.BillingUpdateListenersManager;
import com.miterio.authenticator.core.utils.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillingClientLifecycle_Factory implements Factory<BillingClientLifecycle> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  // The CoroutineScope comes from whatever the graph binds. This factory never creates or cancels
  // it; it only forwards it.
  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<BillingUpdateListenersManager> billingUpdateListenersManagerProvider;

  public BillingClientLifecycle_Factory(Provider<Context> applicationContextProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<BillingUpdateListenersManager> billingUpdateListenersManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.externalScopeProvider = externalScopeProvider;
    this.billingUpdateListenersManagerProvider = billingUpdateListenersManagerProvider;
  }

  @Override
  public BillingClientLifecycle get() {
    return newInstance(applicationContextProvider.get(), preferencesManagerProvider.get(), externalScopeProvider.get(), billingUpdateListenersManagerProvider.get());
  }

  public static BillingClientLifecycle_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<BillingUpdateListenersManager> billingUpdateListenersManagerProvider) {
    return new BillingClientLifecycle_Factory(applicationContextProvider, preferencesManagerProvider, externalScopeProvider, billingUpdateListenersManagerProvider);
  }

  // Arguments reach the constructor in the order received. Because all four types differ, swapping
  // two of them would fail to compile rather than misbehave at runtime.
  public static BillingClientLifecycle newInstance(Context applicationContext,
      PreferencesManager preferencesManager, CoroutineScope externalScope,
      BillingUpdateListenersManager billingUpdateListenersManager) {
    return new BillingClientLifecycle(applicationContext, preferencesManager, externalScope, billingUpdateListenersManager);
  }
}
