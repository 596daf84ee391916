/*
 * Builds AppVersionerManager objects for Dagger from four providers: a Context, an
 * FBDatabaseManager, a PreferencesManager and a CoroutineDispatchers. create wraps the four
 * providers in a new factory. get pulls one value from each provider and hands them to
 * newInstance, which calls the constructor. newInstance can also be used directly when the four
 * values are already at hand.
 */
package com.miterio.authenticator.managers;

import android.content.Context;

import com.miterio.authenticator.core.utils.CoroutineDispatchers;
import com.miterio.authenticator.core.utils.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppVersionerManager_Factory implements Factory<AppVersionerManager> {
  // Providers are stored instead of values, so nothing is resolved until get is called.
  private final Provider<Context> contextProvider;

  private final Provider<FBDatabaseManager> fbDBManagerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public AppVersionerManager_Factory(Provider<Context> contextProvider,
      Provider<FBDatabaseManager> fbDBManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.contextProvider = contextProvider;
    this.fbDBManagerProvider = fbDBManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public AppVersionerManager get() {
    // Each call asks all four providers again, left to right in argument order, and returns a new
    // AppVersionerManager. If one provider throws, the providers after it are not asked and no
    // manager is built.
    return newInstance(contextProvider.get(), fbDBManagerProvider.get(), preferencesManagerProvider.get(), coroutineDispatchersProvider.get());
  }

  public static AppVersionerManager_Factory create(Provider<Context> contextProvider,
      Provider<FBDatabaseManager> fbDBManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new AppVersionerManager_Factory(contextProvider, fbDBManagerProvider, preferencesManagerProvider, coroutineDispatchersProvider);
  }

  public static AppVersionerManager newInstance(Context context, FBDatabaseManager fbDBManager,
      PreferencesManager preferencesManager, CoroutineDispatchers coroutineDispatchers) {
    return new AppVersionerManager(context, fbDBManager, preferencesManager, coroutineDispatchers);
  }
}
