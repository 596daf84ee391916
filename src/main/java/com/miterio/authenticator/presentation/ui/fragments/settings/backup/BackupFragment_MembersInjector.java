/*
 * Fills the PreferencesManager and DialogHelper fields of an existing BackupFragment, in Dagger's
 * MembersInjector style. injectMembers reads each stored provider and passes the value to a static
 * setter that assigns the fragment's field directly. Those fields must therefore be reachable from
 * this package, and they are unset until injection has run.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings.backup;

import com.miterio.authenticator.core.utils.PreferencesManager;
import com.miterio.authenticator.utils.DialogHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BackupFragment_MembersInjector implements MembersInjector<BackupFragment> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<DialogHelper> dialogHelperProvider;

  public BackupFragment_MembersInjector(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<DialogHelper> dialogHelperProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.dialogHelperProvider = dialogHelperProvider;
  }

  public static MembersInjector<BackupFragment> create(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<DialogHelper> dialogHelperProvider) {
    return new BackupFragment_MembersInjector(preferencesManagerProvider, dialogHelperProvider);
  }

  @Override
  public void injectMembers(BackupFragment instance) {
    // Preferences are set before the dialog helper. If the second provider throws, the fragment
    // keeps the preferences manager but gets no dialog helper.
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectDialogHelper(instance, dialogHelperProvider.get());
  }

  public static void injectPreferencesManager(BackupFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectDialogHelper(BackupFragment instance, DialogHelper dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }
}
