/*
 * Builds AdsManagerImpl objects for Dagger from seven providers: the Android Context, the open,
 * banner, interstitial and native ad helpers, the billing listener manager and the preferences
 * manager. The constructor and create only store the providers, and nothing is resolved until get.
 * get pulls one value from each provider and passes them to newInstance, which calls the
 * AdsManagerImpl constructor. newInstance can also be called directly with ready-made arguments,
 * bypassing the providers.
 */
package com.miterio.authenticator.adsimpl;

import android.content.Context;

import com.miterio.authenticator.adsimpl.helpers.AdBannerHelper;
import com.miterio.authenticator.adsimpl.helpers.AdInterstitialHelper;
import com.miterio.authenticator.adsimpl.helpers.AdNativeHelper;
import com.miterio.authenticator.adsimpl.helpers.AdOpenHelper;
import com.miterio.authenticator.billing.listener.BillingUpdateListenersManager;
import com.miterio.authenticator.core.utils.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * No result is cached, so every get call constructs a new AdsManagerImpl through newInstance.
 */
public final class AdsManagerImpl_Factory implements Factory<AdsManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AdOpenHelper> adOpenHelperProvider;

  private final Provider<AdBannerHelper> adBannerHelperProvider;

  private final Provider<AdInterstitialHelper> adInterstitialHelperProvider;

  private final Provider<AdNativeHelper> adNativeHelperProvider;

  private final Provider<BillingUpdateListenersManager> billingUpdateListenersManagerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  /**
   * Every provider has a distinct generic type, so passing two of them in the wrong order fails to
   * compile instead of silently miswiring.
   */
  public AdsManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<AdOpenHelper> adOpenHelperProvider,
      Provider<AdBannerHelper> adBannerHelperProvider,
      Provider<AdInterstitialHelper> adInterstitialHelperProvider,
      Provider<AdNativeHelper> adNativeHelperProvider,
      Provider<BillingUpdateListenersManager> billingUpdateListenersManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.contextProvider = contextProvider;
    this.adOpenHelperProvider = adOpenHelperProvider;
    this.adBannerHelperProvider = adBannerHelperProvider;
    this.adInterstitialHelperProvider = adInterstitialHelperProvider;
    this.adNativeHelperProvider = adNativeHelperProvider;
    this.billingUpdateListenersManagerProvider = billingUpdateListenersManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public AdsManagerImpl get() {
    // Java evaluates the arguments left to right, so Context is fetched first and preferences
    // last. If one provider's get throws, the later providers are not asked and no AdsManagerImpl
    // is made.
    return newInstance(contextProvider.get(), adOpenHelperProvider.get(), adBannerHelperProvider.get(), adInterstitialHelperProvider.get(), adNativeHelperProvider.get(), billingUpdateListenersManagerProvider.get(), preferencesManagerProvider.get());
  }

  public static AdsManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<AdOpenHelper> adOpenHelperProvider,
      Provider<AdBannerHelper> adBannerHelperProvider,
      Provider<AdInterstitialHelper> adInterstitialHelperProvider,
      Provider<AdNativeHelper> adNativeHelperProvider,
      Provider<BillingUpdateListenersManager> billingUpdateListenersManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new AdsManagerImpl_Factory(contextProvider, adOpenHelperProvider, adBannerHelperProvider, adInterstitialHelperProvider, adNativeHelperProvider, billingUpdateListenersManagerProvider, preferencesManagerProvider);
  }

  /**
   * Arguments are passed by position, so their order here must match the AdsManagerImpl
   * constructor exactly.
   */
  public static AdsManagerImpl newInstance(Context context, AdOpenHelper adOpenHelper,
      AdBannerHelper adBannerHelper, AdInterstitialHelper adInterstitialHelper,
      AdNativeHelper adNativeHelper, BillingUpdateListenersManager billingUpdateListenersManager,
      PreferencesManager preferencesManager) {
    return new AdsManagerImpl(context, adOpenHelper, adBannerHelper, adInterstitialHelper, adNativeHelper, billingUpdateListenersManager, preferencesManager);
  }
}
