/*
 * Builds SettingsBackupsManager objects for Dagger's object graph. It keeps one Provider for each
 * of the nine constructor arguments. Each get() call asks every provider for a value and passes
 * the results, in constructor order, to newInstance. The static create method is how the graph
 * wires this factory, while newInstance lets callers that already hold the dependencies build the
 * manager directly. The factory keeps no state beyond the providers, so whether the manager or any
 * dependency is shared depends on how those providers are scoped.
 */
package com.miterio.authenticator.backups;

import android.content.Context;

import com.google.gson.Gson;
import com.miterio.authenticator.core.utils.CoroutineDispatchers;
import com.miterio.authenticator.core.utils.FileManager;
import com.miterio.authenticator.core.utils.ObjectToStringConverter;
import com.miterio.authenticator.core.utils.PreferencesManager;
import com.miterio.authenticator.dao.DBProvider;
import com.miterio.authenticator.daopasswords.DBPasswordsProvider;
import com.lannorex.authenticator.drive.CloudServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsBackupsManager_Factory implements Factory<SettingsBackupsManager> {
  // Providers are stored instead of resolved values, so nothing is created until get() runs. Each
  // get() may receive new dependency instances if a provider is unscoped.
  private final Provider<CloudServiceManager> cloudServiceManagerProvider;

  private final Provider<DBPasswordsProvider> dbPasswordsProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<CoroutineDispatchers> appDispatchersProvider;

  // The DBProvider for codes is a separate type from the DBPasswordsProvider held above. The two
  // are passed to the constructor in fifth and second place respectively.
  private final Provider<DBProvider> dbCodesProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

  public SettingsBackupsManager_Factory(Provider<CloudServiceManager> cloudServiceManagerProvider,
      Provider<DBPasswordsProvider> dbPasswordsProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CoroutineDispatchers> appDispatchersProvider, Provider<DBProvider> dbCodesProvider,
      Provider<FileManager> fileManagerProvider, Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider) {
    this.cloudServiceManagerProvider = cloudServiceManagerProvider;
    this.dbPasswordsProvider = dbPasswordsProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.dbCodesProvider = dbCodesProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.objectToStringConverterProvider = objectToStringConverterProvider;
  }

  @Override
  public SettingsBackupsManager get() {
    return newInstance(cloudServiceManagerProvider.get(), dbPasswordsProvider.get(), preferencesManagerProvider.get(), appDispatchersProvider.get(), dbCodesProvider.get(), fileManagerProvider.get(), contextProvider.get(), gsonProvider.get(), objectToStringConverterProvider.get());
  }

  public static SettingsBackupsManager_Factory create(
      Provider<CloudServiceManager> cloudServiceManagerProvider,
      Provider<DBPasswordsProvider> dbPasswordsProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CoroutineDispatchers> appDispatchersProvider, Provider<DBProvider> dbCodesProvider,
      Provider<FileManager> fileManagerProvider, Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider) {
    return new SettingsBackupsManager_Factory(cloudServiceManagerProvider, dbPasswordsProvider, preferencesManagerProvider, appDispatchersProvider, dbCodesProvider, fileManagerProvider, contextProvider, gsonProvider, objectToStringConverterProvider);
  }

  // This takes already-resolved dependencies, so it bypasses the providers entirely and creates a
  // new manager on every call. All nine parameter types differ, so a misordered argument would not
  // compile.
  public static SettingsBackupsManager newInstance(CloudServiceManager cloudServiceManager,
      DBPasswordsProvider dbPasswordsProvider, PreferencesManager preferencesManager,
      CoroutineDispatchers appDispatchers, DBProvider dbCodesProvider, FileManager fileManager,
      Context context, Gson gson, ObjectToStringConverter objectToStringConverter) {
    return new SettingsBackupsManager(cloudServiceManager, dbPasswordsProvider, preferencesManager, appDispatchers, dbCodesProvider, fileManager, context, gson, objectToStringConverter);
  }
}
