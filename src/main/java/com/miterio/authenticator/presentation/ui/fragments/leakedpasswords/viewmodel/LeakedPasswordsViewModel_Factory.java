/*
 * Builds LeakedPasswordsViewModel objects from three providers: preferences, the passwords
 * repository and coroutine dispatchers. create and the constructor only keep the providers. get
 * resolves them in that order when called and forwards the values to newInstance, which calls the
 * view model constructor.
 */
package com.miterio.authenticator.presentation.ui.fragments.leakedpasswords.viewmodel;

import com.miterio.authenticator.core.utils.CoroutineDispatchers;
import com.miterio.authenticator.core.utils.PreferencesManager;
import com.miterio.authenticator.daopasswords.PasswordsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LeakedPasswordsViewModel_Factory implements Factory<LeakedPasswordsViewModel> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<PasswordsRepository> passwordsRepositoryProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public LeakedPasswordsViewModel_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<PasswordsRepository> passwordsRepositoryProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.passwordsRepositoryProvider = passwordsRepositoryProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  // Every call yields a new view model; whether the dependencies are shared across calls is
  // decided by their providers. If one provider throws, the later ones are not read.
  @Override
  public LeakedPasswordsViewModel get() {
    return newInstance(preferencesManagerProvider.get(), passwordsRepositoryProvider.get(), coroutineDispatchersProvider.get());
  }

  public static LeakedPasswordsViewModel_Factory create(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<PasswordsRepository> passwordsRepositoryProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new LeakedPasswordsViewModel_Factory(preferencesManagerProvider, passwordsRepositoryProvider, coroutineDispatchersProvider);
  }

  // The parameter order follows the view model constructor: preferences, repository, dispatchers.
  // Callers that already hold these values can construct the view model here without providers.
  public static LeakedPasswordsViewModel newInstance(PreferencesManager preferencesManager,
      PasswordsRepository passwordsRepository, CoroutineDispatchers coroutineDispatchers) {
    return new LeakedPasswordsViewModel(preferencesManager, passwordsRepository, coroutineDispatchers);
  }
}
