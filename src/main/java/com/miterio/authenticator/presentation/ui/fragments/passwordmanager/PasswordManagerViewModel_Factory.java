/*
 * Creates PasswordManagerViewModel instances for Dagger from eight providers: coroutine
 * dispatchers, the passwords and codes repositories, the leaked-data manager, preferences, the
 * worker manager, backups and the deletion snackbar manager. The constructor or create() stores
 * the providers; each get() resolves all eight and passes them through newInstance() to the view
 * model constructor. The argument order must match in all three places; since the eight types all
 * differ, a mismatch fails to compile rather than passing one repository where another is
 * expected. No state is shared between view models except what the providers themselves return.
 */
package com.miterio.authenticator.presentation.ui.fragments.passwordmanager;

import com.miterio.authenticator.core.utils.CoroutineDispatchers;
import com.miterio.authenticator.core.utils.PreferencesManager;
import com.miterio.authenticator.dao.CodesRepository;
import com.miterio.authenticator.daopasswords.PasswordsRepository;
import com.miterio.authenticator.managers.DeletionSnackBarManager;
import com.miterio.authenticator.presentation.ui.fragments.settings.backup.BackupRepository;
import com.miterio.authenticator.utils.LeakedDataManager;
import com.miterio.authenticator.utils.workmanager.WorkerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordManagerViewModel_Factory implements Factory<PasswordManagerViewModel> {
  // All fields are providers, so the actual dependencies are only obtained when a view model is
  // built, not when the factory is created.
  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<PasswordsRepository> passwordsRepositoryProvider;

  private final Provider<LeakedDataManager> leakedDataManagerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<WorkerManager> workerManagerProvider;

  // The codes repository is passed alongside the passwords repository, so the view model receives
  // both stores from a single factory call.
  private final Provider<CodesRepository> codesRepositoryProvider;

  private final Provider<BackupRepository> backupRepositoryProvider;

  private final Provider<DeletionSnackBarManager> deletionSnackBarManagerProvider;

  public PasswordManagerViewModel_Factory(Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<PasswordsRepository> passwordsRepositoryProvider,
      Provider<LeakedDataManager> leakedDataManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<WorkerManager> workerManagerProvider,
      Provider<CodesRepository> codesRepositoryProvider,
      Provider<BackupRepository> backupRepositoryProvider,
      Provider<DeletionSnackBarManager> deletionSnackBarManagerProvider) {
    // Stored without checks; a null provider would fail only on the first get().
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.passwordsRepositoryProvider = passwordsRepositoryProvider;
    this.leakedDataManagerProvider = leakedDataManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.workerManagerProvider = workerManagerProvider;
    this.codesRepositoryProvider = codesRepositoryProvider;
    this.backupRepositoryProvider = backupRepositoryProvider;
    this.deletionSnackBarManagerProvider = deletionSnackBarManagerProvider;
  }

  @Override
  public PasswordManagerViewModel get() {
    // All eight providers are resolved left to right on every call, so unscoped dependencies are
    // new for each view model while scoped ones are shared between them.
    return newInstance(coroutineDispatchersProvider.get(), passwordsRepositoryProvider.get(), leakedDataManagerProvider.get(), preferencesManagerProvider.get(), workerManagerProvider.get(), codesRepositoryProvider.get(), backupRepositoryProvider.get(), deletionSnackBarManagerProvider.get());
  }

  // Static entry point that wraps the same eight providers in a new factory; it does no caching.
  public static PasswordManagerViewModel_Factory create(Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<PasswordsRepository> passwordsRepositoryProvider,
      Provider<LeakedDataManager> leakedDataManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<WorkerManager> workerManagerProvider,
      Provider<CodesRepository> codesRepositoryProvider,
      Provider<BackupRepository> backupRepositoryProvider,
      Provider<DeletionSnackBarManager> deletionSnackBarManagerProvider) {
    return new PasswordManagerViewModel_Factory(coroutineDispatchersProvider, passwordsRepositoryProvider, leakedDataManagerProvider, preferencesManagerProvider, workerManagerProvider, codesRepositoryProvider, backupRepositoryProvider, deletionSnackBarManagerProvider);
  }

  // Builds the view model from dependencies the caller already holds; it is the only place here
  // that invokes the PasswordManagerViewModel constructor, so changing that constructor means
  // changing this signature and get().
  public static PasswordManagerViewModel newInstance(CoroutineDispatchers coroutineDispatchers,
      PasswordsRepository passwordsRepository, LeakedDataManager leakedDataManager,
      PreferencesManager preferencesManager, WorkerManager workerManager,
      CodesRepository codesRepository, BackupRepository backupRepository,
      DeletionSnackBarManager deletionSnackBarManager) {
    return new PasswordManagerViewModel(coroutineDispatchers, passwordsRepository, leakedDataManager, preferencesManager, workerManager, codesRepository, backupRepository, deletionSnackBarManager);
  }
}
