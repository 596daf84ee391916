/*
 * Builds FirebaseInstallationIdManager objects from a Context provider: create stores the provider
 * in a new factory, get takes one Context from it per call, and newInstance runs the constructor.
 */
package com.miterio.authenticator.managers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseInstallationIdManager_Factory implements Factory<FirebaseInstallationIdManager> {
  private final Provider<Context> contextProvider;

  public FirebaseInstallationIdManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseInstallationIdManager get() {
    // The Context is fetched on each call, not once at construction, so each manager gets whatever
    // the provider returns then.
    return newInstance(contextProvider.get());
  }

  public static FirebaseInstallationIdManager_Factory create(Provider<Context> contextProvider) {
    return new FirebaseInstallationIdManager_Factory(contextProvider);
  }

  public static FirebaseInstallationIdManager newInstance(Context context) {
    return new FirebaseInstallationIdManager(context);
  }
}
