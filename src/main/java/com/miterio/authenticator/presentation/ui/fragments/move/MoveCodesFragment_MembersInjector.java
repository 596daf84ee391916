/*
 * Fills a move-codes fragment's DialogHelper after construction. injectMembers draws one helper
 * from the stored provider and hands it to the static setter, which assigns the fragment's field.
 */
package com.miterio.authenticator.presentation.ui.fragments.move;

import com.miterio.authenticator.utils.DialogHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MoveCodesFragment_MembersInjector implements MembersInjector<MoveCodesFragment> {
  private final Provider<DialogHelper> dialogHelperProvider;

  public MoveCodesFragment_MembersInjector(Provider<DialogHelper> dialogHelperProvider) {
    this.dialogHelperProvider = dialogHelperProvider;
  }

  public static MembersInjector<MoveCodesFragment> create(Provider<DialogHelper> dialogHelperProvider) {
    return new MoveCodesFragment_MembersInjector(dialogHelperProvider);
  }

  @Override
  public void injectMembers(MoveCodesFragment instance) {
    injectDialogHelper(instance, dialogHelperProvider.get());
  }

  // Assigns directly, so dialogHelper on the fragment must stay visible to this package; it can be
  // called without a provider.
  public static void injectDialogHelper(MoveCodesFragment instance, DialogHelper dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }
}
