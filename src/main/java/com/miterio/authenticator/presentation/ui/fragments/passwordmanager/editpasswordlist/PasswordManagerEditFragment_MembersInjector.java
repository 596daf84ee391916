/*
 * Sets the single snackbar helper field of a PasswordManagerEditFragment. injectMembers() takes
 * one value from the stored provider and assigns it directly, so the field cannot be private and
 * is unset until injection.
 */
package com.miterio.authenticator.presentation.ui.fragments.passwordmanager.editpasswordlist;

import com.miterio.authenticator.helpers.SnackBarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PasswordManagerEditFragment_MembersInjector implements MembersInjector<PasswordManagerEditFragment> {
  private final Provider<SnackBarHelper> snackbarHelperProvider;

  public PasswordManagerEditFragment_MembersInjector(Provider<SnackBarHelper> snackbarHelperProvider) {
    this.snackbarHelperProvider = snackbarHelperProvider;
  }

  public static MembersInjector<PasswordManagerEditFragment> create(Provider<SnackBarHelper> snackbarHelperProvider) {
    return new PasswordManagerEditFragment_MembersInjector(snackbarHelperProvider);
  }

  @Override
  public void injectMembers(PasswordManagerEditFragment instance) {
    // The provider is asked on every call, so reinjecting replaces the helper.
    injectSnackbarHelper(instance, snackbarHelperProvider.get());
  }

  public static void injectSnackbarHelper(PasswordManagerEditFragment instance,
      SnackBarHelper snackbarHelper) {
    instance.snackbarHelper = snackbarHelper;
  }
}
