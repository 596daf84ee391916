/*
 * Supplies BillingUpdateListenersManager, which takes no dependencies. Every get() builds a fresh
 * manager through newInstance.
 */
package com.miterio.authenticator.billing.listener;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillingUpdateListenersManager_Factory implements Factory<BillingUpdateListenersManager> {
  @Override
  public BillingUpdateListenersManager get() {
    return newInstance();
  }

  public static BillingUpdateListenersManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BillingUpdateListenersManager newInstance() {
    return new BillingUpdateListenersManager();
  }

  // The JVM initializes INSTANCE only on the first call to create(), and class-initialization
  // locking ensures only one factory is ever built.
  private static final class InstanceHolder {
    private static final BillingUpdateListenersManager_Factory INSTANCE = new BillingUpdateListenersManager_Factory();
  }
}
