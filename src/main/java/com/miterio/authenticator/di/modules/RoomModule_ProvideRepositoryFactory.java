/*
 * Supplies the CodesRepository binding through RoomModule.provideRepository, which takes seven
 * inputs. These are a Context, a DBProvider, a CloudServiceManager, a FileManager, a
 * PreferencesManager, a SettingsBackupsManager and a BackupRepository. The factory holds the
 * module and one provider per input and does nothing at construction. On get() it resolves every
 * provider in parameter order and passes the values to the static provideRepository. That method
 * calls the module and throws NullPointerException when the module returns null.
 */
package com.miterio.authenticator.di.modules;

import android.content.Context;

import com.lannorex.authenticator.drive.CloudServiceManager;
import com.miterio.authenticator.backups.SettingsBackupsManager;
import com.miterio.authenticator.core.utils.FileManager;
import com.miterio.authenticator.core.utils.PreferencesManager;
import com.miterio.authenticator.dao.CodesRepository;
import com.miterio.authenticator.dao.DBProvider;
import com.miterio.authenticator.presentation.ui.fragments.settings.backup.BackupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_ProvideRepositoryFactory implements Factory<CodesRepository> {
  private final RoomModule module;

  private final Provider<Context> contextProvider;

  // Yields the DBProvider, the same type that RoomModule_ProvideDBProviderFactory supplies, and it
  // becomes the module's second argument.
  private final Provider<DBProvider> dpDBProviderProvider;

  private final Provider<CloudServiceManager> cloudServiceManagerProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<SettingsBackupsManager> settingsBackupsManagerProvider;

  private final Provider<BackupRepository> backupRepositoryProvider;

  public RoomModule_ProvideRepositoryFactory(RoomModule module, Provider<Context> contextProvider,
      Provider<DBProvider> dpDBProviderProvider,
      Provider<CloudServiceManager> cloudServiceManagerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SettingsBackupsManager> settingsBackupsManagerProvider,
      Provider<BackupRepository> backupRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dpDBProviderProvider = dpDBProviderProvider;
    this.cloudServiceManagerProvider = cloudServiceManagerProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.settingsBackupsManagerProvider = settingsBackupsManagerProvider;
    this.backupRepositoryProvider = backupRepositoryProvider;
  }

  @Override
  public CodesRepository get() {
    // Each call makes seven provider lookups, left to right. An exception from any of them stops
    // the chain before the module is reached.
    return provideRepository(module, contextProvider.get(), dpDBProviderProvider.get(), cloudServiceManagerProvider.get(), fileManagerProvider.get(), preferencesManagerProvider.get(), settingsBackupsManagerProvider.get(), backupRepositoryProvider.get());
  }

  public static RoomModule_ProvideRepositoryFactory create(RoomModule module,
      Provider<Context> contextProvider, Provider<DBProvider> dpDBProviderProvider,
      Provider<CloudServiceManager> cloudServiceManagerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SettingsBackupsManager> settingsBackupsManagerProvider,
      Provider<BackupRepository> backupRepositoryProvider) {
    // Only stores its arguments. A null provider would surface later, when get() calls it.
    return new RoomModule_ProvideRepositoryFactory(module, contextProvider, dpDBProviderProvider, cloudServiceManagerProvider, fileManagerProvider, preferencesManagerProvider, settingsBackupsManagerProvider, backupRepositoryProvider);
  }

  public static CodesRepository provideRepository(RoomModule instance, Context context,
      DBProvider dpDBProvider, CloudServiceManager cloudServiceManager, FileManager fileManager,
      PreferencesManager preferencesManager, SettingsBackupsManager settingsBackupsManager,
      BackupRepository backupRepository) {
    // Every parameter has a distinct type, so a mismatch between this call and the module
    // signature fails to compile rather than passing the wrong object. A null result raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(context, dpDBProvider, cloudServiceManager, fileManager, preferencesManager, settingsBackupsManager, backupRepository));
  }
}
