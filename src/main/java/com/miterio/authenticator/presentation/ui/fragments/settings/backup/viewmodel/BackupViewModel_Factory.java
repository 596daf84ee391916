/*
 * Builds BackupViewModel objects from five providers: backup repository, cloud service manager,
 * preferences, connection manager and resources. get() resolves every provider in constructor
 * order and passes the values to newInstance, which only calls the constructor; create() is a
 * static shortcut to this factory's constructor. The providers stay unresolved until get(), so
 * building the factory fetches no dependency, and each get() returns a new view model.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings.backup.viewmodel;

import com.lannorex.authenticator.drive.CloudServiceManager;
import com.miterio.authenticator.core.utils.ConnectionManager;
import com.miterio.authenticator.core.utils.PreferencesManager;
import com.miterio.authenticator.core.utils.ResourceProvider;
import com.miterio.authenticator.presentation.ui.fragments.settings.backup.BackupRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BackupViewModel_Factory implements Factory<BackupViewModel> {
  // There is one provider per constructor argument, kept as a Provider so the value is fetched at
  // each get() rather than once.
  private final Provider<BackupRepository> backupRepositoryProvider;

  private final Provider<CloudServiceManager> cloudServiceManagerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  public BackupViewModel_Factory(Provider<BackupRepository> backupRepositoryProvider,
      Provider<CloudServiceManager> cloudServiceManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.backupRepositoryProvider = backupRepositoryProvider;
    this.cloudServiceManagerProvider = cloudServiceManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public BackupViewModel get() {
    // The five values are passed straight through in parameter order; a provider that throws stops
    // construction before the view model exists.
    return newInstance(backupRepositoryProvider.get(), cloudServiceManagerProvider.get(), preferencesManagerProvider.get(), connectionManagerProvider.get(), resourceProviderProvider.get());
  }

  public static BackupViewModel_Factory create(Provider<BackupRepository> backupRepositoryProvider,
      Provider<CloudServiceManager> cloudServiceManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    return new BackupViewModel_Factory(backupRepositoryProvider, cloudServiceManagerProvider, preferencesManagerProvider, connectionManagerProvider, resourceProviderProvider);
  }

  // Lets a caller that already holds all five dependencies build the view model without any
  // providers.
  public static BackupViewModel newInstance(BackupRepository backupRepository,
      CloudServiceManager cloudServiceManager, PreferencesManager preferencesManager,
      ConnectionManager connectionManager, ResourceProvider resourceProvider) {
    return new BackupViewModel(backupRepository, cloudServiceManager, preferencesManager, connectionManager, resourceProvider);
  }
}
