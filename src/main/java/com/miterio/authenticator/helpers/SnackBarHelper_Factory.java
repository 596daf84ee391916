/*
 * Builds SnackBarHelper from an Activity and a PreferencesManager. get() resolves the activity
 * first and the preferences second, then newInstance calls the SnackBarHelper constructor with
 * them. There is no module and no null check, because a constructor call never returns null.
 */
package com.miterio.authenticator.helpers;

import android.app.Activity;

import com.miterio.authenticator.core.utils.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SnackBarHelper_Factory implements Factory<SnackBarHelper> {
  private final Provider<Activity> activityProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public SnackBarHelper_Factory(Provider<Activity> activityProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.activityProvider = activityProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public SnackBarHelper get() {
    // The Activity is read from its provider at call time, so each helper is tied to whichever
    // Activity that provider returns.
    return newInstance(activityProvider.get(), preferencesManagerProvider.get());
  }

  public static SnackBarHelper_Factory create(Provider<Activity> activityProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new SnackBarHelper_Factory(activityProvider, preferencesManagerProvider);
  }

  public static SnackBarHelper newInstance(Activity activity,
      PreferencesManager preferencesManager) {
    return new SnackBarHelper(activity, preferencesManager);
  }
}
