/*
 * Supplies an AdBannerHelper through Dagger's Factory interface. get() takes the current Context
 * and PreferencesManager from their providers and passes them, with the module, to the static
 * provideAdmobBannerHelper. That static method calls the module and fails on a null result, and
 * code that already holds the three values can call it directly.
 */
package com.miterio.authenticator.di.modules;

import android.content.Context;

import com.miterio.authenticator.adsimpl.helpers.AdBannerHelper;
import com.miterio.authenticator.core.utils.PreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdsModule_ProvideAdmobBannerHelperFactory implements Factory<AdBannerHelper> {
  private final AdsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public AdsModule_ProvideAdmobBannerHelperFactory(AdsModule module,
      Provider<Context> contextProvider, Provider<PreferencesManager> preferencesManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public AdBannerHelper get() {
    // Each call goes back to the module, so this factory yields a new helper per get() unless the
    // module method returns a shared one.
    return provideAdmobBannerHelper(module, contextProvider.get(), preferencesManagerProvider.get());
  }

  public static AdsModule_ProvideAdmobBannerHelperFactory create(AdsModule module,
      Provider<Context> contextProvider, Provider<PreferencesManager> preferencesManagerProvider) {
    return new AdsModule_ProvideAdmobBannerHelperFactory(module, contextProvider, preferencesManagerProvider);
  }

  public static AdBannerHelper provideAdmobBannerHelper(AdsModule instance, Context context,
      PreferencesManager preferencesManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdmobBannerHelper(context, preferencesManager));
  }
}
