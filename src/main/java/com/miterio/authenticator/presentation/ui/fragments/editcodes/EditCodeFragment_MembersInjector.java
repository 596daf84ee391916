/*
 * Gives an edit-codes fragment its SnackBarHelper after construction. injectMembers draws one
 * helper from the stored provider and passes it to the static setter, which assigns the fragment's
 * snackbarHelper field.
 */
package com.miterio.authenticator.presentation.ui.fragments.editcodes;

import com.miterio.authenticator.helpers.SnackBarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EditCodeFragment_MembersInjector implements MembersInjector<EditCodeFragment> {
  private final Provider<SnackBarHelper> snackbarHelperProvider;

  public EditCodeFragment_MembersInjector(Provider<SnackBarHelper> snackbarHelperProvider) {
    this.snackbarHelperProvider = snackbarHelperProvider;
  }

  public static MembersInjector<EditCodeFragment> create(Provider<SnackBarHelper> snackbarHelperProvider) {
    return new EditCodeFragment_MembersInjector(snackbarHelperProvider);
  }

  @Override
  public void injectMembers(EditCodeFragment instance) {
    injectSnackbarHelper(instance, snackbarHelperProvider.get());
  }

  // Assigns directly, so the fragment's snackbarHelper field must be reachable from this package;
  // it can be called without a provider.
  public static void injectSnackbarHelper(EditCodeFragment instance,
      SnackBarHelper snackbarHelper) {
    instance.snackbarHelper = snackbarHelper;
  }
}
