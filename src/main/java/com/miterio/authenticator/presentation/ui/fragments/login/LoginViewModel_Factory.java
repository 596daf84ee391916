/*
 * Makes LoginViewModel objects from five providers: preferences, resources, the login manager, the
 * sign-in manager and the subscriptions helper. The providers are held from construction or
 * create. get resolves all five in that order each time it runs. It then passes the values to
 * newInstance, which calls the view model constructor with the same argument order.
 */
package com.miterio.authenticator.presentation.ui.fragments.login;

import com.lannorex.authenticator.drive.SignInDriveManager;
import com.miterio.authenticator.core.utils.PreferencesManager;
import com.miterio.authenticator.core.utils.ResourceProvider;
import com.miterio.authenticator.login.LoginManager;
import com.miterio.authenticator.login.SubscriptionsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<SignInDriveManager> signInDriveManagerProvider;

  private final Provider<SubscriptionsHelper> subscriptionsHelperProvider;

  public LoginViewModel_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<SignInDriveManager> signInDriveManagerProvider,
      Provider<SubscriptionsHelper> subscriptionsHelperProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.signInDriveManagerProvider = signInDriveManagerProvider;
    this.subscriptionsHelperProvider = subscriptionsHelperProvider;
  }

  // Returns a new LoginViewModel per call; if one provider throws, the ones after it are not read
  // and no view model is returned.
  @Override
  public LoginViewModel get() {
    return newInstance(preferencesManagerProvider.get(), resourceProviderProvider.get(), loginManagerProvider.get(), signInDriveManagerProvider.get(), subscriptionsHelperProvider.get());
  }

  // Only stores the providers, so nothing is resolved or checked until get runs.
  public static LoginViewModel_Factory create(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<SignInDriveManager> signInDriveManagerProvider,
      Provider<SubscriptionsHelper> subscriptionsHelperProvider) {
    return new LoginViewModel_Factory(preferencesManagerProvider, resourceProviderProvider, loginManagerProvider, signInDriveManagerProvider, subscriptionsHelperProvider);
  }

  // Usable with ready values instead of providers; all five types differ, so misordered arguments
  // do not compile.
  public static LoginViewModel newInstance(PreferencesManager preferencesManager,
      ResourceProvider resourceProvider, LoginManager loginManager,
      SignInDriveManager signInDriveManager, SubscriptionsHelper subscriptionsHelper) {
    return new LoginViewModel(preferencesManager, resourceProvider, loginManager, signInDriveManager, subscriptionsHelper);
  }
}
