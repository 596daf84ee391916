/*
 * Creates AdInterstitialHelper objects for Dagger from a Context provider and a PreferencesManager
 * provider. Construction and create only record the providers. Each get fetches one value from
 * each provider, in that order, and hands them to newInstance, which runs the AdInterstitialHelper
 * constructor.
 */
package com.miterio.authenticator.adsimpl.helpers;

import android.content.Context;

import com.miterio.authenticator.core.utils.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdInterstitialHelper_Factory implements Factory<AdInterstitialHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public AdInterstitialHelper_Factory(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public AdInterstitialHelper get() {
    return newInstance(contextProvider.get(), preferencesManagerProvider.get());
  }

  public static AdInterstitialHelper_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new AdInterstitialHelper_Factory(contextProvider, preferencesManagerProvider);
  }

  /**
   * A direct path for callers that already hold both dependencies; it skips the providers entirely
   * and still returns a fresh helper on each call.
   */
  public static AdInterstitialHelper newInstance(Context context,
      PreferencesManager preferencesManager) {
    return new AdInterstitialHelper(context, preferencesManager);
  }
}
