/*
 * Supplies AuthenticatorWidgetTimerManager through Dagger with no dependencies. One shared factory
 * object is created lazily by the nested holder class the first time create() runs, while each
 * get() still constructs a new timer manager.
 */
package com.miterio.authenticator.widget;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthenticatorWidgetTimerManager_Factory implements Factory<AuthenticatorWidgetTimerManager> {
  @Override
  public AuthenticatorWidgetTimerManager get() {
    return newInstance();
  }

  public static AuthenticatorWidgetTimerManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthenticatorWidgetTimerManager newInstance() {
    return new AuthenticatorWidgetTimerManager();
  }

  private static final class InstanceHolder {
    private static final AuthenticatorWidgetTimerManager_Factory INSTANCE = new AuthenticatorWidgetTimerManager_Factory();
  }
}
