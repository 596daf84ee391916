/*
 * Dagger factory that creates a new DialogHelper on each get(), passing it the Activity currently
 * returned by the held Provider.
 */
package com.miterio.authenticator.utils;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogHelper_Factory implements Factory<DialogHelper> {
  private final Provider<Activity> activityProvider;

  public DialogHelper_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogHelper get() {
    return newInstance(activityProvider.get());
  }

  public static DialogHelper_Factory create(Provider<Activity> activityProvider) {
    return new DialogHelper_Factory(activityProvider);
  }

  /**
   * Builds a DialogHelper straight from an Activity the caller already has, bypassing the
   * Provider.
   */
  public static DialogHelper newInstance(Activity activity) {
    return new DialogHelper(activity);
  }
}
