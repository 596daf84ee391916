/*
 * Dagger factory for AdOpenHelper that takes the module plus Context and PreferencesManager
 * providers. Calling get() resolves both providers, in that order, and hands the values to the
 * static provideAdmobAdOpenHelper. That method invokes the module's method and passes a non-null
 * result through. create builds the factory without touching the providers.
 */
package com.miterio.authenticator.di.modules;

import android.content.Context;

import com.miterio.authenticator.adsimpl.helpers.AdOpenHelper;
import com.miterio.authenticator.core.utils.PreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdsModule_ProvideAdmobAdOpenHelperFactory implements Factory<AdOpenHelper> {
  private final AdsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public AdsModule_ProvideAdmobAdOpenHelperFactory(AdsModule module,
      Provider<Context> contextProvider, Provider<PreferencesManager> preferencesManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public AdOpenHelper get() {
    // Nothing is cached here; every call asks the providers again and returns what the module
    // method builds.
    return provideAdmobAdOpenHelper(module, contextProvider.get(), preferencesManagerProvider.get());
  }

  public static AdsModule_ProvideAdmobAdOpenHelperFactory create(AdsModule module,
      Provider<Context> contextProvider, Provider<PreferencesManager> preferencesManagerProvider) {
    return new AdsModule_ProvideAdmobAdOpenHelperFactory(module, contextProvider, preferencesManagerProvider);
  }

  public static AdOpenHelper provideAdmobAdOpenHelper(AdsModule instance, Context context,
      PreferencesManager preferencesManager) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null
    // and otherwise returns its value as is.
    return Preconditions.checkNotNullFromProvides(instance.provideAdmobAdOpenHelper(context, preferencesManager));
  }
}
