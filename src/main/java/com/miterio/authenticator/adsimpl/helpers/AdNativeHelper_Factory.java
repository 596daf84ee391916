/*
 * Produces AdNativeHelper objects for Dagger out of a Context and a PreferencesManager. The two
 * providers are stored at construction and queried only when get is called. get then routes both
 * values through newInstance to the AdNativeHelper constructor.
 */
package com.miterio.authenticator.adsimpl.helpers;

import android.content.Context;

import com.miterio.authenticator.core.utils.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdNativeHelper_Factory implements Factory<AdNativeHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public AdNativeHelper_Factory(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public AdNativeHelper get() {
    // Context is fetched before preferences. If the Context provider throws, the preferences
    // provider is never asked.
    return newInstance(contextProvider.get(), preferencesManagerProvider.get());
  }

  public static AdNativeHelper_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new AdNativeHelper_Factory(contextProvider, preferencesManagerProvider);
  }

  public static AdNativeHelper newInstance(Context context, PreferencesManager preferencesManager) {
    return new AdNativeHelper(context, preferencesManager);
  }
}
