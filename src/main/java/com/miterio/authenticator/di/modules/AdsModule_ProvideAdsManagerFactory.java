/*
 * Dagger factory for AdsManager, which depends on seven values: a Context, the open, banner,
 * interstitial and native ad helpers, the BillingUpdateListenersManager and the
 * PreferencesManager. get() asks each provider for its value and passes them all, with the module,
 * to the static provideAdsManager. That method calls the module's method and rejects a null
 * result. create only stores the providers, so none is resolved until get() runs, and nothing here
 * keeps the built manager between calls.
 */
package com.miterio.authenticator.di.modules;

import android.content.Context;

import com.miterio.authenticator.ads.AdsManager;
import com.miterio.authenticator.adsimpl.helpers.AdBannerHelper;
import com.miterio.authenticator.adsimpl.helpers.AdInterstitialHelper;
import com.miterio.authenticator.adsimpl.helpers.AdNativeHelper;
import com.miterio.authenticator.adsimpl.helpers.AdOpenHelper;
import com.miterio.authenticator.billing.listener.BillingUpdateListenersManager;
import com.miterio.authenticator.core.utils.PreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdsModule_ProvideAdsManagerFactory implements Factory<AdsManager> {
  // The module whose provideAdsManager does the actual building; this class only gathers
  // arguments.
  private final AdsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AdOpenHelper> adOpenHelperProvider;

  private final Provider<AdBannerHelper> adBannerHelperProvider;

  private final Provider<AdInterstitialHelper> adInterstitialHelperProvider;

  private final Provider<AdNativeHelper> adNativeHelperProvider;

  // Billing listener manager handed through unchanged, like every other dependency.
  private final Provider<BillingUpdateListenersManager> billingUpdateListenersManagerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public AdsModule_ProvideAdsManagerFactory(AdsModule module, Provider<Context> contextProvider,
      Provider<AdOpenHelper> adOpenHelperProvider, Provider<AdBannerHelper> adBannerHelperProvider,
      Provider<AdInterstitialHelper> adInterstitialHelperProvider,
      Provider<AdNativeHelper> adNativeHelperProvider,
      Provider<BillingUpdateListenersManager> billingUpdateListenersManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.adOpenHelperProvider = adOpenHelperProvider;
    this.adBannerHelperProvider = adBannerHelperProvider;
    this.adInterstitialHelperProvider = adInterstitialHelperProvider;
    this.adNativeHelperProvider = adNativeHelperProvider;
    this.billingUpdateListenersManagerProvider = billingUpdateListenersManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public AdsManager get() {
    // Providers are resolved left to right in argument order, all before the module method runs;
    // if one throws, later ones are not asked and no manager is built.
    return provideAdsManager(module, contextProvider.get(), adOpenHelperProvider.get(), adBannerHelperProvider.get(), adInterstitialHelperProvider.get(), adNativeHelperProvider.get(), billingUpdateListenersManagerProvider.get(), preferencesManagerProvider.get());
  }

  // Static entry point that wraps the module and the seven providers without calling any of them.
  public static AdsModule_ProvideAdsManagerFactory create(AdsModule module,
      Provider<Context> contextProvider, Provider<AdOpenHelper> adOpenHelperProvider,
      Provider<AdBannerHelper> adBannerHelperProvider,
      Provider<AdInterstitialHelper> adInterstitialHelperProvider,
      Provider<AdNativeHelper> adNativeHelperProvider,
      Provider<BillingUpdateListenersManager> billingUpdateListenersManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new AdsModule_ProvideAdsManagerFactory(module, contextProvider, adOpenHelperProvider, adBannerHelperProvider, adInterstitialHelperProvider, adNativeHelperProvider, billingUpdateListenersManagerProvider, preferencesManagerProvider);
  }

  // Callable directly by code that already holds the module and all seven dependencies, skipping
  // the providers.
  public static AdsManager provideAdsManager(AdsModule instance, Context context,
      AdOpenHelper adOpenHelper, AdBannerHelper adBannerHelper,
      AdInterstitialHelper adInterstitialHelper, AdNativeHelper adNativeHelper,
      BillingUpdateListenersManager billingUpdateListenersManager,
      PreferencesManager preferencesManager) {
    // Argument order must match the module method's parameters; the helper types differ, so each
    // one binds to its own slot.
    return Preconditions.checkNotNullFromProvides(instance.provideAdsManager(context, adOpenHelper, adBannerHelper, adInterstitialHelper, adNativeHelper, billingUpdateListenersManager, preferencesManager));
  }
}
