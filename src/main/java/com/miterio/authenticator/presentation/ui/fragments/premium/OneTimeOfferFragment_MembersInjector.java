/*
 * Sets the dialog helper and preferences manager fields of a OneTimeOfferFragment. injectMembers()
 * takes one value from each stored provider and assigns them directly, dialog helper first, so
 * both fields must stay non-private and are unset until injection runs.
 */
package com.miterio.authenticator.presentation.ui.fragments.premium;

import com.miterio.authenticator.core.utils.PreferencesManager;
import com.miterio.authenticator.utils.DialogHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OneTimeOfferFragment_MembersInjector implements MembersInjector<OneTimeOfferFragment> {
  private final Provider<DialogHelper> dialogHelperProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public OneTimeOfferFragment_MembersInjector(Provider<DialogHelper> dialogHelperProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.dialogHelperProvider = dialogHelperProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<OneTimeOfferFragment> create(Provider<DialogHelper> dialogHelperProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new OneTimeOfferFragment_MembersInjector(dialogHelperProvider, preferencesManagerProvider);
  }

  @Override
  public void injectMembers(OneTimeOfferFragment instance) {
    // Both providers are asked on every call, so injecting again replaces both fields.
    injectDialogHelper(instance, dialogHelperProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  // Static, so a caller holding a dialog helper can set that field without a provider.
  public static void injectDialogHelper(OneTimeOfferFragment instance, DialogHelper dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }

  public static void injectPreferencesManager(OneTimeOfferFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
