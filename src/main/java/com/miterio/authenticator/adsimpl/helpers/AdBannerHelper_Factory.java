/*
 * Supplies AdBannerHelper objects to Dagger, built from a Context and a PreferencesManager. The
 * constructor and create keep only the two providers. get resolves both, Context first, and passes
 * them to newInstance, which calls the AdBannerHelper constructor.
 */
package com.miterio.authenticator.adsimpl.helpers;

import android.content.Context;

import com.miterio.authenticator.core.utils.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdBannerHelper_Factory implements Factory<AdBannerHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public AdBannerHelper_Factory(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public AdBannerHelper get() {
    // Each call builds a new helper, so holding this factory does not share one banner helper
    // among callers.
    return newInstance(contextProvider.get(), preferencesManagerProvider.get());
  }

  public static AdBannerHelper_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new AdBannerHelper_Factory(contextProvider, preferencesManagerProvider);
  }

  public static AdBannerHelper newInstance(Context context, PreferencesManager preferencesManager) {
    return new AdBannerHelper(context, preferencesManager);
  }
}
