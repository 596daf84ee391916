/*
 * Builds FBDatabaseManager objects, which need no dependencies; each get call returns a new one.
 */
package com.miterio.authenticator.managers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FBDatabaseManager_Factory implements Factory<FBDatabaseManager> {
  @Override
  public FBDatabaseManager get() {
    return newInstance();
  }

  public static FBDatabaseManager_Factory create() {
    // The factory has no state, so every create call returns the one holder instance, made on
    // first use.
    return InstanceHolder.INSTANCE;
  }

  public static FBDatabaseManager newInstance() {
    return new FBDatabaseManager();
  }

  private static final class InstanceHolder {
    private static final FBDatabaseManager_Factory INSTANCE = new FBDatabaseManager_Factory();
  }
}
