/*
 * Builds PasswordsRepository objects for Dagger from five injected providers. get() asks each
 * provider for one value, in constructor parameter order, and hands the values to newInstance,
 * which calls the PasswordsRepository constructor directly. create() wraps a set of providers in a
 * factory. newInstance lets code that already holds the five dependencies build a repository
 * without providers.
 */
package com.miterio.authenticator.daopasswords;

import com.miterio.authenticator.backups.SettingsBackupsManager;
import com.miterio.authenticator.core.utils.PreferencesManager;
import com.miterio.authenticator.presentation.ui.fragments.settings.backup.BackupRepository;
import com.lannorex.authenticator.drive.CloudServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state besides the providers, so one factory can produce any number of repositories.
 */
public final class PasswordsRepository_Factory implements Factory<PasswordsRepository> {
  private final Provider<DBPasswordsProvider> dbProvider;

  /**
   * Supplies the CloudServiceManager that becomes the repository's second constructor argument.
   */
  private final Provider<CloudServiceManager> googleDriveSyncManagerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<SettingsBackupsManager> settingsBackupsManagerProvider;

  private final Provider<BackupRepository> backupRepositoryProvider;

  public PasswordsRepository_Factory(Provider<DBPasswordsProvider> dbProvider,
      Provider<CloudServiceManager> googleDriveSyncManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SettingsBackupsManager> settingsBackupsManagerProvider,
      Provider<BackupRepository> backupRepositoryProvider) {
    this.dbProvider = dbProvider;
    this.googleDriveSyncManagerProvider = googleDriveSyncManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.settingsBackupsManagerProvider = settingsBackupsManagerProvider;
    this.backupRepositoryProvider = backupRepositoryProvider;
  }

  @Override
  public PasswordsRepository get() {
    // Each call reads every provider again and builds a new PasswordsRepository, so whether
    // dependencies are shared between repositories depends only on how those providers are scoped;
    // the argument order must match the constructor's.
    return newInstance(dbProvider.get(), googleDriveSyncManagerProvider.get(), preferencesManagerProvider.get(), settingsBackupsManagerProvider.get(), backupRepositoryProvider.get());
  }

  /**
   * Stores the providers without calling them, so no dependency is created until get() runs.
   */
  public static PasswordsRepository_Factory create(Provider<DBPasswordsProvider> dbProvider,
      Provider<CloudServiceManager> googleDriveSyncManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SettingsBackupsManager> settingsBackupsManagerProvider,
      Provider<BackupRepository> backupRepositoryProvider) {
    return new PasswordsRepository_Factory(dbProvider, googleDriveSyncManagerProvider, preferencesManagerProvider, settingsBackupsManagerProvider, backupRepositoryProvider);
  }

  public static PasswordsRepository newInstance(DBPasswordsProvider db,
      CloudServiceManager googleDriveSyncManager, PreferencesManager preferencesManager,
      SettingsBackupsManager settingsBackupsManager, BackupRepository backupRepository) {
    return new PasswordsRepository(db, googleDriveSyncManager, preferencesManager, settingsBackupsManager, backupRepository);
  }
}
