/*
 * Supplies AppRatingViewModel objects that need no dependencies: create hands out one shared
 * factory, and each get builds a new view model.
 */
package com.miterio.authenticator.presentation.ui.fragments.apprating;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppRatingViewModel_Factory implements Factory<AppRatingViewModel> {
  @Override
  public AppRatingViewModel get() {
    return newInstance();
  }

  public static AppRatingViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppRatingViewModel newInstance() {
    return new AppRatingViewModel();
  }

  // JVM class loading builds the shared factory only on create's first use, once, even across
  // threads.
  private static final class InstanceHolder {
    private static final AppRatingViewModel_Factory INSTANCE = new AppRatingViewModel_Factory();
  }
}
