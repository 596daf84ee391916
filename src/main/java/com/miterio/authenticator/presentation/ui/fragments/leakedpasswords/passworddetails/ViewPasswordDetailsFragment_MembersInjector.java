/*
 * Gives a password-details fragment its leaked-data manager and preferences manager after
 * construction. Both providers are stored when the injector is built. injectMembers reads the
 * leaked-data manager first and the preferences manager second, passing each to a static setter
 * that assigns the fragment's field.
 */
package com.miterio.authenticator.presentation.ui.fragments.leakedpasswords.passworddetails;

import com.miterio.authenticator.core.utils.PreferencesManager;
import com.miterio.authenticator.utils.LeakedDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ViewPasswordDetailsFragment_MembersInjector implements MembersInjector<ViewPasswordDetailsFragment> {
  private final Provider<LeakedDataManager> leakedDataManagerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public ViewPasswordDetailsFragment_MembersInjector(Provider<LeakedDataManager> leakedDataManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.leakedDataManagerProvider = leakedDataManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<ViewPasswordDetailsFragment> create(Provider<LeakedDataManager> leakedDataManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new ViewPasswordDetailsFragment_MembersInjector(leakedDataManagerProvider, preferencesManagerProvider);
  }

  // If the first provider throws, preferencesManager is never set, since the two assignments run
  // in sequence.
  @Override
  public void injectMembers(ViewPasswordDetailsFragment instance) {
    injectLeakedDataManager(instance, leakedDataManagerProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  // Direct field write: leakedDataManager on the fragment must be visible to this package, and the
  // setter can be used without any provider.
  public static void injectLeakedDataManager(ViewPasswordDetailsFragment instance,
      LeakedDataManager leakedDataManager) {
    instance.leakedDataManager = leakedDataManager;
  }

  public static void injectPreferencesManager(ViewPasswordDetailsFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
