/*
 * Builds AuthenticatorViewModel objects from fourteen dependencies, covering one-time-password
 * handling, the codes repository, coroutine dispatchers, timers, QR parsing, resources, service
 * icons, file and CSV handling, preferences, settings backups, Gson and deletion snackbars. The
 * constructor, or create, keeps a javax.inject Provider for each. Each get call pulls one value
 * from every provider and passes them to newInstance, which calls the view model constructor, so
 * every get builds a separate view model. Whether its dependencies are fresh or shared depends on
 * the bindings behind the providers. newInstance can also be called directly with ready values,
 * bypassing the providers.
 */
package com.miterio.authenticator.presentation.ui.fragments.authenticator;

import com.google.gson.Gson;
import com.miterio.authenticator.backups.SettingsBackupsManager;
import com.miterio.authenticator.core.utils.CoroutineDispatchers;
import com.miterio.authenticator.core.utils.FileManager;
import com.miterio.authenticator.core.utils.PreferencesManager;
import com.miterio.authenticator.dao.CodesRepository;
import com.miterio.authenticator.domain.ServiceIconsProvider;
import com.miterio.authenticator.managers.DeletionSnackBarManager;
import com.miterio.authenticator.utils.CsvManager;
import com.miterio.authenticator.utils.FirebaseManager;
import com.miterio.authenticator.core.utils.ResourceProvider;
import com.miterio.authenticator.utils.TimerManager;
import com.miterio.authenticator.utils.totp.OneTimePasswordManager;
import com.miterio.authenticator.utils.totp.TOTPQRParser;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The factory keeps no view model itself, so one factory can serve any number of get calls.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AuthenticatorViewModel_Factory implements Factory<AuthenticatorViewModel> {
  // One field per view model dependency, in the same order that get reads them and newInstance
  // passes them on.
  private final Provider<OneTimePasswordManager> oneTimePasswordManagerProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  private final Provider<CodesRepository> codesRepositoryProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<TimerManager> timerManagerProvider;

  private final Provider<TOTPQRParser> totpQRParserProvider;

  // Despite its name this field holds a Provider of ResourceProvider, not the resource provider
  // itself; serviceIconsProvider below is likewise a Provider of ServiceIconsProvider.
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ServiceIconsProvider> serviceIconsProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<CsvManager> csvManagerProvider;

  // Named preferenceManagerProvider, singular, though the type is PreferencesManager; the
  // newInstance parameter keeps the singular spelling too.
  private final Provider<PreferencesManager> preferenceManagerProvider;

  private final Provider<SettingsBackupsManager> settingsBackupsManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<DeletionSnackBarManager> deletionSnackBarManagerProvider;

  // All fourteen Provider types differ, so passing two arguments in swapped positions fails to
  // compile instead of wiring the wrong dependency.
  public AuthenticatorViewModel_Factory(
      Provider<OneTimePasswordManager> oneTimePasswordManagerProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<CodesRepository> codesRepositoryProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<TimerManager> timerManagerProvider,
      Provider<TOTPQRParser> totpQRParserProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ServiceIconsProvider> serviceIconsProvider,
      Provider<FileManager> fileManagerProvider, Provider<CsvManager> csvManagerProvider,
      Provider<PreferencesManager> preferenceManagerProvider,
      Provider<SettingsBackupsManager> settingsBackupsManagerProvider, Provider<Gson> gsonProvider,
      Provider<DeletionSnackBarManager> deletionSnackBarManagerProvider) {
    this.oneTimePasswordManagerProvider = oneTimePasswordManagerProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.codesRepositoryProvider = codesRepositoryProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.timerManagerProvider = timerManagerProvider;
    this.totpQRParserProvider = totpQRParserProvider;
    this.resourceProvider = resourceProvider;
    this.serviceIconsProvider = serviceIconsProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.csvManagerProvider = csvManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.settingsBackupsManagerProvider = settingsBackupsManagerProvider;
    this.gsonProvider = gsonProvider;
    this.deletionSnackBarManagerProvider = deletionSnackBarManagerProvider;
  }

  // Java evaluates the arguments left to right, so the providers are asked in parameter order,
  // one-time-password manager first and deletion snackbar manager last; if the sixth, the QR
  // parser provider, throws, five values have already been fetched and no view model is built.
  @Override
  public AuthenticatorViewModel get() {
    return newInstance(oneTimePasswordManagerProvider.get(), firebaseManagerProvider.get(), codesRepositoryProvider.get(), coroutineDispatchersProvider.get(), timerManagerProvider.get(), totpQRParserProvider.get(), resourceProvider.get(), serviceIconsProvider.get(), fileManagerProvider.get(), csvManagerProvider.get(), preferenceManagerProvider.get(), settingsBackupsManagerProvider.get(), gsonProvider.get(), deletionSnackBarManagerProvider.get());
  }

  // Same argument order as the constructor, which it calls unchanged.
  public static AuthenticatorViewModel_Factory create(
      Provider<OneTimePasswordManager> oneTimePasswordManagerProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<CodesRepository> codesRepositoryProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<TimerManager> timerManagerProvider,
      Provider<TOTPQRParser> totpQRParserProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ServiceIconsProvider> serviceIconsProvider,
      Provider<FileManager> fileManagerProvider, Provider<CsvManager> csvManagerProvider,
      Provider<PreferencesManager> preferenceManagerProvider,
      Provider<SettingsBackupsManager> settingsBackupsManagerProvider, Provider<Gson> gsonProvider,
      Provider<DeletionSnackBarManager> deletionSnackBarManagerProvider) {
    return new AuthenticatorViewModel_Factory(oneTimePasswordManagerProvider, firebaseManagerProvider, codesRepositoryProvider, coroutineDispatchersProvider, timerManagerProvider, totpQRParserProvider, resourceProvider, serviceIconsProvider, fileManagerProvider, csvManagerProvider, preferenceManagerProvider, settingsBackupsManagerProvider, gsonProvider, deletionSnackBarManagerProvider);
  }

  // Takes values, not providers; each call produces a new view model, and nothing here checks the
  // arguments for null before passing them on.
  public static AuthenticatorViewModel newInstance(
      OneTimePasswordManager oneTimePasswordManager, FirebaseManager firebaseManager,
      CodesRepository codesRepository, CoroutineDispatchers coroutineDispatchers,
      TimerManager timerManager, TOTPQRParser totpQRParser, ResourceProvider resourceProvider,
      ServiceIconsProvider serviceIconsProvider, FileManager fileManager, CsvManager csvManager,
      PreferencesManager preferenceManager, SettingsBackupsManager settingsBackupsManager,
      Gson gson, DeletionSnackBarManager deletionSnackBarManager) {
    return new AuthenticatorViewModel(oneTimePasswordManager, firebaseManager, codesRepository, coroutineDispatchers, timerManager, totpQRParser, resourceProvider, serviceIconsProvider, fileManager, csvManager, preferenceManager, settingsBackupsManager, gson, deletionSnackBarManager);
  }
}
