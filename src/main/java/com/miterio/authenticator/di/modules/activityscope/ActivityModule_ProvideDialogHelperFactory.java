/*
 * Supplies DialogHelper by passing an Activity from the injected provider to
 * ActivityModule.provideDialogHelper. get() resolves the activity, then the static helper calls
 * the module and throws NullPointerException if it returns null.
 */
package com.miterio.authenticator.di.modules.activityscope;

import android.app.Activity;

import com.miterio.authenticator.utils.DialogHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideDialogHelperFactory implements Factory<DialogHelper> {
  private final ActivityModule module;

  // Resolved on each get() call, so the helper is built around whichever Activity the provider
  // returns at that moment.
  private final Provider<Activity> activityProvider;

  public ActivityModule_ProvideDialogHelperFactory(ActivityModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogHelper get() {
    return provideDialogHelper(module, activityProvider.get());
  }

  public static ActivityModule_ProvideDialogHelperFactory create(ActivityModule module,
      Provider<Activity> activityProvider) {
    return new ActivityModule_ProvideDialogHelperFactory(module, activityProvider);
  }

  public static DialogHelper provideDialogHelper(ActivityModule instance, Activity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideDialogHelper(activity));
  }
}
