/*
 * Dagger factory for BackupRepository built from a PreferencesManager, a SettingsBackupsManager, a
 * DBPasswordsProvider and a DBProvider. get() resolves the four providers in that order and passes
 * the values, with the module, to the static provideBackupsRepository, which calls the module
 * method and rejects null. create only stores the providers. No repository is kept here, so
 * repeated get() calls reach the module each time.
 */
package com.miterio.authenticator.di.modules;

import com.miterio.authenticator.backups.SettingsBackupsManager;
import com.miterio.authenticator.core.utils.PreferencesManager;
import com.miterio.authenticator.dao.DBProvider;
import com.miterio.authenticator.daopasswords.DBPasswordsProvider;
import com.miterio.authenticator.presentation.ui.fragments.settings.backup.BackupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideBackupsRepositoryFactory implements Factory<BackupRepository> {
  private final AppModule module;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<SettingsBackupsManager> settingsBackupsManagerProvider;

  private final Provider<DBPasswordsProvider> dbPasswordsProviderProvider;

  // Holds the DBProvider; it is passed last, after the passwords provider, in both get() and the
  // module call.
  private final Provider<DBProvider> dbCodesProviderProvider;

  public AppModule_ProvideBackupsRepositoryFactory(AppModule module,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SettingsBackupsManager> settingsBackupsManagerProvider,
      Provider<DBPasswordsProvider> dbPasswordsProviderProvider,
      Provider<DBProvider> dbCodesProviderProvider) {
    this.module = module;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.settingsBackupsManagerProvider = settingsBackupsManagerProvider;
    this.dbPasswordsProviderProvider = dbPasswordsProviderProvider;
    this.dbCodesProviderProvider = dbCodesProviderProvider;
  }

  @Override
  public BackupRepository get() {
    // The arguments go in as preferences, settings backups, then the DBPasswordsProvider and then
    // the DBProvider, matching the module method's parameters.
    return provideBackupsRepository(module, preferencesManagerProvider.get(), settingsBackupsManagerProvider.get(), dbPasswordsProviderProvider.get(), dbCodesProviderProvider.get());
  }

  public static AppModule_ProvideBackupsRepositoryFactory create(AppModule module,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SettingsBackupsManager> settingsBackupsManagerProvider,
      Provider<DBPasswordsProvider> dbPasswordsProviderProvider,
      Provider<DBProvider> dbCodesProviderProvider) {
    return new AppModule_ProvideBackupsRepositoryFactory(module, preferencesManagerProvider, settingsBackupsManagerProvider, dbPasswordsProviderProvider, dbCodesProviderProvider);
  }

  // Static so callers holding the module and the four values can build a repository without a
  // factory instance.
  public static BackupRepository provideBackupsRepository(AppModule instance,
      PreferencesManager preferencesManager, SettingsBackupsManager settingsBackupsManager,
      DBPasswordsProvider dbPasswordsProvider, DBProvider dbCodesProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideBackupsRepository(preferencesManager, settingsBackupsManager, dbPasswordsProvider, dbCodesProvider));
  }
}
