/*
 * Fills the two injected fields of SecurityFragment for Dagger. The providers passed to the
 * constructor or create() are kept, and injectMembers resolves each one and writes the result
 * straight into the fragment, first the preferences manager and then the snackbar helper.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings.security;

import com.miterio.authenticator.core.utils.PreferencesManager;
import com.miterio.authenticator.helpers.SnackBarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SecurityFragment_MembersInjector implements MembersInjector<SecurityFragment> {
  // Providers are resolved on each injectMembers call, not when this injector is built.
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<SnackBarHelper> snackBarHelperProvider;

  public SecurityFragment_MembersInjector(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SnackBarHelper> snackBarHelperProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.snackBarHelperProvider = snackBarHelperProvider;
  }

  public static MembersInjector<SecurityFragment> create(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SnackBarHelper> snackBarHelperProvider) {
    return new SecurityFragment_MembersInjector(preferencesManagerProvider, snackBarHelperProvider);
  }

  @Override
  public void injectMembers(SecurityFragment instance) {
    // Each call takes whatever instance the provider returns; whether that is shared is up to the
    // provider.
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectSnackBarHelper(instance, snackBarHelperProvider.get());
  }

  // Static, so one field can be set without a full injector; it writes the field directly, which
  // needs that field to be visible from this package.
  public static void injectPreferencesManager(SecurityFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectSnackBarHelper(SecurityFragment instance,
      SnackBarHelper snackBarHelper) {
    // Overwrites any earlier value, so injecting twice replaces the helper.
    instance.snackBarHelper = snackBarHelper;
  }
}
