/*
 * Builds PremiumViewModel objects from eight providers, one per constructor argument. get() pulls
 * a value from every provider and passes them, in constructor order, to newInstance, which only
 * calls the constructor. create() wraps the same eight providers in a new factory. newInstance can
 * also be called alone when the caller already holds the dependencies. Nothing is cached here, so
 * every get() makes a new view model.
 */
package com.miterio.authenticator.presentation.ui.fragments.premium;

import com.miterio.authenticator.ads.AdsManager;
import com.miterio.authenticator.billing.BillingAppManager;
import com.miterio.authenticator.billing.listener.BillingUpdateListenersManager;
import com.miterio.authenticator.core.utils.ResourceProvider;
import com.miterio.authenticator.domain.ServiceIconsProvider;
import com.miterio.authenticator.managers.PaywallManager;
import com.miterio.authenticator.utils.TimerManager;
import com.miterio.authenticator.utils.totp.OneTimePasswordManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PremiumViewModel_Factory implements Factory<PremiumViewModel> {
  // Providers are kept rather than their values, so each dependency is resolved only when get()
  // runs, not when the factory is built.
  private final Provider<BillingUpdateListenersManager> billingUpdateListenersManagerProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<BillingAppManager> billingAppManagerProvider;

  private final Provider<TimerManager> timerManagerProvider;

  private final Provider<OneTimePasswordManager> oneTimePasswordManagerProvider;

  private final Provider<PaywallManager> paywallManagerProvider;

  private final Provider<ServiceIconsProvider> serviceIconsProviderProvider;

  // Only stores the providers and calls none of them, so a dependency that cannot yet be made does
  // not fail until get().
  public PremiumViewModel_Factory(Provider<BillingUpdateListenersManager> billingUpdateListenersManagerProvider,
      Provider<ResourceProvider> resourceProviderProvider, Provider<AdsManager> adsManagerProvider,
      Provider<BillingAppManager> billingAppManagerProvider,
      Provider<TimerManager> timerManagerProvider,
      Provider<OneTimePasswordManager> oneTimePasswordManagerProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<ServiceIconsProvider> serviceIconsProviderProvider) {
    this.billingUpdateListenersManagerProvider = billingUpdateListenersManagerProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.billingAppManagerProvider = billingAppManagerProvider;
    this.timerManagerProvider = timerManagerProvider;
    this.oneTimePasswordManagerProvider = oneTimePasswordManagerProvider;
    this.paywallManagerProvider = paywallManagerProvider;
    this.serviceIconsProviderProvider = serviceIconsProviderProvider;
  }

  @Override
  public PremiumViewModel get() {
    // Each provider is called once per get(), in the order of the constructor's parameters, and
    // the values are passed straight through without null checks.
    return newInstance(billingUpdateListenersManagerProvider.get(), resourceProviderProvider.get(), adsManagerProvider.get(), billingAppManagerProvider.get(), timerManagerProvider.get(), oneTimePasswordManagerProvider.get(), paywallManagerProvider.get(), serviceIconsProviderProvider.get());
  }

  // Static entry point that only forwards to the constructor, so callers can obtain the factory
  // without naming its constructor.
  public static PremiumViewModel_Factory create(Provider<BillingUpdateListenersManager> billingUpdateListenersManagerProvider,
      Provider<ResourceProvider> resourceProviderProvider, Provider<AdsManager> adsManagerProvider,
      Provider<BillingAppManager> billingAppManagerProvider,
      Provider<TimerManager> timerManagerProvider,
      Provider<OneTimePasswordManager> oneTimePasswordManagerProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<ServiceIconsProvider> serviceIconsProviderProvider) {
    return new PremiumViewModel_Factory(billingUpdateListenersManagerProvider, resourceProviderProvider, adsManagerProvider, billingAppManagerProvider, timerManagerProvider, oneTimePasswordManagerProvider, paywallManagerProvider, serviceIconsProviderProvider);
  }

  // Calls the PremiumViewModel constructor directly with ready values and bypasses the providers;
  // get() uses it after resolving each one.
  public static PremiumViewModel newInstance(BillingUpdateListenersManager billingUpdateListenersManager,
      ResourceProvider resourceProvider, AdsManager adsManager, BillingAppManager billingAppManager,
      TimerManager timerManager, OneTimePasswordManager oneTimePasswordManager,
      PaywallManager paywallManager, ServiceIconsProvider serviceIconsProvider) {
    return new PremiumViewModel(billingUpdateListenersManager, resourceProvider, adsManager, billingAppManager, timerManager, oneTimePasswordManager, paywallManager, serviceIconsProvider);
  }
}
