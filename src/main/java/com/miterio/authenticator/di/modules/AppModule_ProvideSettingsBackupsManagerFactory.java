/*
 * Supplies a SettingsBackupsManager by gathering nine dependencies and passing them to
 * AppModule.provideSettingsBackupsManager. These are preferences, two database providers, a file
 * manager, a cloud service manager, dispatchers, a context, Gson and an object-to-string
 * converter. The constructor or create only records providers. get resolves them and hands the
 * values to the static helper, which checks the module's result for null.
 */
package com.miterio.authenticator.di.modules;

import android.content.Context;

import com.google.gson.Gson;
import com.lannorex.authenticator.drive.CloudServiceManager;
import com.miterio.authenticator.backups.SettingsBackupsManager;
import com.miterio.authenticator.core.utils.CoroutineDispatchers;
import com.miterio.authenticator.core.utils.FileManager;
import com.miterio.authenticator.core.utils.ObjectToStringConverter;
import com.miterio.authenticator.core.utils.PreferencesManager;
import com.miterio.authenticator.dao.DBProvider;
import com.miterio.authenticator.daopasswords.DBPasswordsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideSettingsBackupsManagerFactory implements Factory<SettingsBackupsManager> {
  private final AppModule module;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  // Provider for the passwords database access object, passed as the second module argument.
  private final Provider<DBPasswordsProvider> dbPasswordsProviderProvider;

  // Provider of a DBProvider, passed to the module as its dbCodesProvider parameter, third in
  // order.
  private final Provider<DBProvider> dbCodesProviderProvider;

  private final Provider<FileManager> fileManagerProvider;

  // Provider for the cloud service manager; the CloudServiceModule factories in this package
  // return that same interface type.
  private final Provider<CloudServiceManager> cloudServiceManagerProvider;

  // Provider of the coroutine dispatchers, passed as the module's appDispatchers argument.
  private final Provider<CoroutineDispatchers> appDispatchersProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  // Provider for the converter, resolved last in get.
  private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

  public AppModule_ProvideSettingsBackupsManagerFactory(AppModule module,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<DBPasswordsProvider> dbPasswordsProviderProvider,
      Provider<DBProvider> dbCodesProviderProvider, Provider<FileManager> fileManagerProvider,
      Provider<CloudServiceManager> cloudServiceManagerProvider,
      Provider<CoroutineDispatchers> appDispatchersProvider, Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider) {
    this.module = module;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.dbPasswordsProviderProvider = dbPasswordsProviderProvider;
    this.dbCodesProviderProvider = dbCodesProviderProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.cloudServiceManagerProvider = cloudServiceManagerProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.objectToStringConverterProvider = objectToStringConverterProvider;
  }

  @Override
  public SettingsBackupsManager get() {
    // Resolves all nine providers left to right, in exactly the module method's parameter order.
    // If any provider throws, no later provider is touched and the module is not called. The
    // module is invoked again on each call, since this factory stores no result.
    return provideSettingsBackupsManager(module, preferencesManagerProvider.get(), dbPasswordsProviderProvider.get(), dbCodesProviderProvider.get(), fileManagerProvider.get(), cloudServiceManagerProvider.get(), appDispatchersProvider.get(), contextProvider.get(), gsonProvider.get(), objectToStringConverterProvider.get());
  }

  // Same as the constructor; it takes the module and nine providers in the same order.
  public static AppModule_ProvideSettingsBackupsManagerFactory create(AppModule module,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<DBPasswordsProvider> dbPasswordsProviderProvider,
      Provider<DBProvider> dbCodesProviderProvider, Provider<FileManager> fileManagerProvider,
      Provider<CloudServiceManager> cloudServiceManagerProvider,
      Provider<CoroutineDispatchers> appDispatchersProvider, Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider) {
    return new AppModule_ProvideSettingsBackupsManagerFactory(module, preferencesManagerProvider, dbPasswordsProviderProvider, dbCodesProviderProvider, fileManagerProvider, cloudServiceManagerProvider, appDispatchersProvider, contextProvider, gsonProvider, objectToStringConverterProvider);
  }

  // Static form that lets callers holding resolved values call the module directly.
  public static SettingsBackupsManager provideSettingsBackupsManager(AppModule instance,
      PreferencesManager preferencesManager, DBPasswordsProvider dbPasswordsProvider,
      DBProvider dbCodesProvider, FileManager fileManager, CloudServiceManager cloudServiceManager,
      CoroutineDispatchers appDispatchers, Context context, Gson gson,
      ObjectToStringConverter objectToStringConverter) {
    // A null result from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsBackupsManager(preferencesManager, dbPasswordsProvider, dbCodesProvider, fileManager, cloudServiceManager, appDispatchers, context, gson, objectToStringConverter));
  }
}
