/*
 * Creates ApplicationStateController objects with its no-argument constructor; each get() yields a
 * new controller.
 */
package com.miterio.authenticator.core.utils;

import dagger.internal.Factory;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ApplicationStateController_Factory implements Factory<ApplicationStateController> {
  @Override
  public ApplicationStateController get() {
    return newInstance();
  }

  public static ApplicationStateController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApplicationStateController newInstance() {
    return new ApplicationStateController();
  }

  // The shared stateless factory is built once and lazily, when create() first touches this holder
  // class.
  private static final class InstanceHolder {
    private static final ApplicationStateController_Factory INSTANCE = new ApplicationStateController_Factory();
  }
}
