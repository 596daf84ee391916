/*
 * Creates EnterPasswordViewModel instances from six providers: dispatchers, preferences, the codes
 * repository, the backup repository, the passwords repository and the file manager. The providers
 * are held from construction or create. get resolves all six at the moment it is called and
 * forwards them to newInstance, which invokes the view model constructor in the same order.
 * newInstance is also public, so code that holds ready dependencies can skip the providers.
 */
package com.miterio.authenticator.presentation.ui.fragments.enterpassword;

import com.miterio.authenticator.core.utils.CoroutineDispatchers;
import com.miterio.authenticator.core.utils.FileManager;
import com.miterio.authenticator.core.utils.PreferencesManager;
import com.miterio.authenticator.dao.CodesRepository;
import com.miterio.authenticator.daopasswords.PasswordsRepository;
import com.miterio.authenticator.presentation.ui.fragments.settings.backup.BackupRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnterPasswordViewModel_Factory implements Factory<EnterPasswordViewModel> {
  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<CodesRepository> codesRepositoryProvider;

  private final Provider<BackupRepository> backupRepositoryProvider;

  private final Provider<PasswordsRepository> passwordRepositoryProvider;

  private final Provider<FileManager> fileManagerProvider;

  public EnterPasswordViewModel_Factory(Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CodesRepository> codesRepositoryProvider,
      Provider<BackupRepository> backupRepositoryProvider,
      Provider<PasswordsRepository> passwordRepositoryProvider,
      Provider<FileManager> fileManagerProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.codesRepositoryProvider = codesRepositoryProvider;
    this.backupRepositoryProvider = backupRepositoryProvider;
    this.passwordRepositoryProvider = passwordRepositoryProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  // A new view model is built on each call. The providers are read left to right,
  // coroutineDispatchers first and fileManager last. If one throws, the later ones are not read
  // and no view model is made.
  @Override
  public EnterPasswordViewModel get() {
    return newInstance(coroutineDispatchersProvider.get(), preferencesManagerProvider.get(), codesRepositoryProvider.get(), backupRepositoryProvider.get(), passwordRepositoryProvider.get(), fileManagerProvider.get());
  }

  // Builds a factory without resolving anything, so creating it succeeds even if a provider would
  // fail later in get.
  public static EnterPasswordViewModel_Factory create(Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CodesRepository> codesRepositoryProvider,
      Provider<BackupRepository> backupRepositoryProvider,
      Provider<PasswordsRepository> passwordRepositoryProvider,
      Provider<FileManager> fileManagerProvider) {
    return new EnterPasswordViewModel_Factory(coroutineDispatchersProvider, preferencesManagerProvider, codesRepositoryProvider, backupRepositoryProvider, passwordRepositoryProvider, fileManagerProvider);
  }

  // The argument order must match the EnterPasswordViewModel constructor; all six parameter types
  // differ, so a swapped pair would not compile.
  public static EnterPasswordViewModel newInstance(CoroutineDispatchers coroutineDispatchers,
      PreferencesManager preferencesManager, CodesRepository codesRepository,
      BackupRepository backupRepository, PasswordsRepository passwordRepository,
      FileManager fileManager) {
    return new EnterPasswordViewModel(coroutineDispatchers, preferencesManager, codesRepository, backupRepository, passwordRepository, fileManager);
  }
}
