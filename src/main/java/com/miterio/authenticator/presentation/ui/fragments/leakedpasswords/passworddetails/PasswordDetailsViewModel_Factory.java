/*
 * Factory for a view model that takes no dependencies; every get call constructs a new
 * PasswordDetailsViewModel.
 */
package com.miterio.authenticator.presentation.ui.fragments.leakedpasswords.passworddetails;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordDetailsViewModel_Factory implements Factory<PasswordDetailsViewModel> {
  @Override
  public PasswordDetailsViewModel get() {
    return newInstance();
  }

  public static PasswordDetailsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PasswordDetailsViewModel newInstance() {
    return new PasswordDetailsViewModel();
  }

  // One factory is shared: the JVM initialises the holder class, and so INSTANCE, on the first
  // create call.
  private static final class InstanceHolder {
    private static final PasswordDetailsViewModel_Factory INSTANCE = new PasswordDetailsViewModel_Factory();
  }
}
