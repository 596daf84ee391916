/*
 * Supplies the PasswordsRepository binding by passing five dependencies to
 * RoomModule.providePasswordsRepository. These are a DBPasswordsProvider, a CloudServiceManager, a
 * PreferencesManager, a SettingsBackupsManager and a BackupRepository. The constructor and create
 * only store the module and the providers. get() resolves each provider once, in declaration
 * order, and passes the values to the static helper. The helper calls the module and throws
 * NullPointerException if the module returns null.
 */
package com.miterio.authenticator.di.modules;

import com.lannorex.authenticator.drive.CloudServiceManager;
import com.miterio.authenticator.backups.SettingsBackupsManager;
import com.miterio.authenticator.core.utils.PreferencesManager;
import com.miterio.authenticator.daopasswords.DBPasswordsProvider;
import com.miterio.authenticator.daopasswords.PasswordsRepository;
import com.miterio.authenticator.presentation.ui.fragments.settings.backup.BackupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_ProvidePasswordsRepositoryFactory implements Factory<PasswordsRepository> {
  private final RoomModule module;

  // Yields the DBPasswordsProvider that goes first to the module method.
  private final Provider<DBPasswordsProvider> providerProvider;

  // Typed as CloudServiceManager; its value becomes the module's googleDriveSyncManager argument.
  private final Provider<CloudServiceManager> googleDriveSyncManagerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<SettingsBackupsManager> settingsBackupsManagerProvider;

  private final Provider<BackupRepository> backupRepositoryProvider;

  public RoomModule_ProvidePasswordsRepositoryFactory(RoomModule module,
      Provider<DBPasswordsProvider> providerProvider,
      Provider<CloudServiceManager> googleDriveSyncManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SettingsBackupsManager> settingsBackupsManagerProvider,
      Provider<BackupRepository> backupRepositoryProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.googleDriveSyncManagerProvider = googleDriveSyncManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.settingsBackupsManagerProvider = settingsBackupsManagerProvider;
    this.backupRepositoryProvider = backupRepositoryProvider;
  }

  @Override
  public PasswordsRepository get() {
    // Arguments are resolved left to right. If one provider throws, the later ones are not asked
    // and no repository is built.
    return providePasswordsRepository(module, providerProvider.get(), googleDriveSyncManagerProvider.get(), preferencesManagerProvider.get(), settingsBackupsManagerProvider.get(), backupRepositoryProvider.get());
  }

  public static RoomModule_ProvidePasswordsRepositoryFactory create(RoomModule module,
      Provider<DBPasswordsProvider> providerProvider,
      Provider<CloudServiceManager> googleDriveSyncManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SettingsBackupsManager> settingsBackupsManagerProvider,
      Provider<BackupRepository> backupRepositoryProvider) {
    // Stores the providers unchanged, so no dependency is created until get() runs.
    return new RoomModule_ProvidePasswordsRepositoryFactory(module, providerProvider, googleDriveSyncManagerProvider, preferencesManagerProvider, settingsBackupsManagerProvider, backupRepositoryProvider);
  }

  public static PasswordsRepository providePasswordsRepository(RoomModule instance,
      DBPasswordsProvider provider, CloudServiceManager googleDriveSyncManager,
      PreferencesManager preferencesManager, SettingsBackupsManager settingsBackupsManager,
      BackupRepository backupRepository) {
    // Arguments are passed by position in the module's parameter order. The null check turns a
    // null repository into NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(instance.providePasswordsRepository(provider, googleDriveSyncManager, preferencesManager, settingsBackupsManager, backupRepository));
  }
}
