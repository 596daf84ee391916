/*
 * Builds CreatePasswordViewModel objects for Dagger from three providers: preferences, the codes
 * repository and the backup repository. create keeps the providers. get draws one value from each
 * at call time and hands them to newInstance, which calls the constructor with the arguments in
 * that fixed order.
 */
package com.miterio.authenticator.presentation.ui.fragments.createpassword;

import com.miterio.authenticator.core.utils.PreferencesManager;
import com.miterio.authenticator.dao.CodesRepository;
import com.miterio.authenticator.presentation.ui.fragments.settings.backup.BackupRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreatePasswordViewModel_Factory implements Factory<CreatePasswordViewModel> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<CodesRepository> codesRepositoryProvider;

  private final Provider<BackupRepository> backupRepositoryProvider;

  public CreatePasswordViewModel_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CodesRepository> codesRepositoryProvider,
      Provider<BackupRepository> backupRepositoryProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.codesRepositoryProvider = codesRepositoryProvider;
    this.backupRepositoryProvider = backupRepositoryProvider;
  }

  // Each call builds a new view model; whether the three dependencies are shared between calls
  // depends on how their providers are scoped.
  @Override
  public CreatePasswordViewModel get() {
    return newInstance(preferencesManagerProvider.get(), codesRepositoryProvider.get(), backupRepositoryProvider.get());
  }

  public static CreatePasswordViewModel_Factory create(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CodesRepository> codesRepositoryProvider,
      Provider<BackupRepository> backupRepositoryProvider) {
    return new CreatePasswordViewModel_Factory(preferencesManagerProvider, codesRepositoryProvider, backupRepositoryProvider);
  }

  // Takes ready values rather than providers, so a caller that already holds the dependencies can
  // construct the view model directly.
  public static CreatePasswordViewModel newInstance(PreferencesManager preferencesManager,
      CodesRepository codesRepository, BackupRepository backupRepository) {
    return new CreatePasswordViewModel(preferencesManager, codesRepository, backupRepository);
  }
}
