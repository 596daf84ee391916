/*
 * Supplies an AdInterstitialHelper through Dagger. get() asks the Context and PreferencesManager
 * providers for their values on each call and passes them, with the module, to the static
 * provideAdmobAdInterstitialHelper. That method calls the module's provider method and rejects a
 * null result. The static create only wraps the module and providers, and nothing is resolved
 * until get().
 */
package com.miterio.authenticator.di.modules;

import android.content.Context;

import com.miterio.authenticator.adsimpl.helpers.AdInterstitialHelper;
import com.miterio.authenticator.core.utils.PreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Suppresses unchecked and raw-type warnings around the Provider types.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdsModule_ProvideAdmobAdInterstitialHelperFactory implements Factory<AdInterstitialHelper> {
  private final AdsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public AdsModule_ProvideAdmobAdInterstitialHelperFactory(AdsModule module,
      Provider<Context> contextProvider, Provider<PreferencesManager> preferencesManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public AdInterstitialHelper get() {
    // This class keeps no instance, so each get() runs the module method again.
    return provideAdmobAdInterstitialHelper(module, contextProvider.get(), preferencesManagerProvider.get());
  }

  public static AdsModule_ProvideAdmobAdInterstitialHelperFactory create(AdsModule module,
      Provider<Context> contextProvider, Provider<PreferencesManager> preferencesManagerProvider) {
    return new AdsModule_ProvideAdmobAdInterstitialHelperFactory(module, contextProvider, preferencesManagerProvider);
  }

  public static AdInterstitialHelper provideAdmobAdInterstitialHelper(AdsModule instance,
      Context context, PreferencesManager preferencesManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdmobAdInterstitialHelper(context, preferencesManager));
  }
}
