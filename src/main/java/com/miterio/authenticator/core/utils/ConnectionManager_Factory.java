/*
 * Builds a ConnectionManager directly through its constructor, passing a Context fetched from the
 * injected provider at the moment get() is called.
 */
package com.miterio.authenticator.core.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ConnectionManager_Factory implements Factory<ConnectionManager> {
  private final Provider<Context> contextProvider;

  public ConnectionManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectionManager get() {
    return newInstance(contextProvider.get());
  }

  public static ConnectionManager_Factory create(Provider<Context> contextProvider) {
    return new ConnectionManager_Factory(contextProvider);
  }

  // Constructs a new ConnectionManager on every call; this factory keeps no instance for reuse.
  public static ConnectionManager newInstance(Context context) {
    return new ConnectionManager(context);
  }
}
