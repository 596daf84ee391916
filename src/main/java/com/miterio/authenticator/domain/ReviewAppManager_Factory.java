/*
 * Builds ReviewAppManager from four injected inputs: an Activity, a PreferencesManager, a
 * CoroutineDispatchers and an AdsManager. The constructor and create store one provider per input.
 * get() resolves all four in that order and hands them to newInstance, which calls the
 * ReviewAppManager constructor directly. No module is involved and the result gets no null check,
 * since a constructor call cannot yield null.
 */
package com.miterio.authenticator.domain;

import android.app.Activity;

import com.miterio.authenticator.ads.AdsManager;
import com.miterio.authenticator.core.utils.CoroutineDispatchers;
import com.miterio.authenticator.core.utils.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewAppManager_Factory implements Factory<ReviewAppManager> {
  private final Provider<Activity> activityProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<AdsManager> adsManagerProvider;

  public ReviewAppManager_Factory(Provider<Activity> activityProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<AdsManager> adsManagerProvider) {
    this.activityProvider = activityProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.adsManagerProvider = adsManagerProvider;
  }

  @Override
  public ReviewAppManager get() {
    // Providers are asked left to right on every call, so each get() builds a new ReviewAppManager
    // from whatever the providers return at that time.
    return newInstance(activityProvider.get(), preferencesManagerProvider.get(), coroutineDispatchersProvider.get(), adsManagerProvider.get());
  }

  public static ReviewAppManager_Factory create(Provider<Activity> activityProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<AdsManager> adsManagerProvider) {
    return new ReviewAppManager_Factory(activityProvider, preferencesManagerProvider, coroutineDispatchersProvider, adsManagerProvider);
  }

  public static ReviewAppManager newInstance(Activity activity,
      PreferencesManager preferencesManager, CoroutineDispatchers coroutineDispatchers,
      AdsManager adsManager) {
    // Parameter order matches the ReviewAppManager constructor.
    return new ReviewAppManager(activity, preferencesManager, coroutineDispatchers, adsManager);
  }
}
