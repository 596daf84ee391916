/*
 * Supplies FirebaseManager through Dagger: create() returns one shared factory, and each get()
 * builds a new manager with no dependencies.
 */
package com.miterio.authenticator.utils;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseManager_Factory implements Factory<FirebaseManager> {
  @Override
  public FirebaseManager get() {
    return newInstance();
  }

  public static FirebaseManager_Factory create() {
    // Every caller gets the same factory object, since it holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseManager newInstance() {
    return new FirebaseManager();
  }

  // The JVM loads this nested class only on first use, so the shared factory is built the first
  // time create() is called.
  private static final class InstanceHolder {
    private static final FirebaseManager_Factory INSTANCE = new FirebaseManager_Factory();
  }
}
