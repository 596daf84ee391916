/*
 * Creates OnboardingViewModel instances for Dagger from eight providers: service icons, services,
 * QR parsing, coroutine dispatchers, the codes repository, one-time passwords, files and the
 * paywall. The providers are stored once, through the constructor or create(), and get() resolves
 * all eight on each call before newInstance() forwards them to the view model constructor. The
 * argument order in get(), newInstance() and the constructor must stay aligned; because all eight
 * types differ, a mismatch fails to compile instead of silently swapping two values.
 */
package com.miterio.authenticator.presentation.ui.fragments.onboarding.viewmodel;

import com.miterio.authenticator.core.utils.CoroutineDispatchers;
import com.miterio.authenticator.core.utils.FileManager;
import com.miterio.authenticator.dao.CodesRepository;
import com.miterio.authenticator.domain.ServiceIconsProvider;
import com.miterio.authenticator.managers.PaywallManager;
import com.miterio.authenticator.managers.ServicesManager;
import com.miterio.authenticator.utils.totp.OneTimePasswordManager;
import com.miterio.authenticator.utils.totp.TOTPQRParser;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  // Each field holds a provider, not a dependency, so nothing is resolved until get() is called; a
  // provider that is slow or fails only affects get(), never construction of the factory.
  private final Provider<ServiceIconsProvider> serviceIconsProviderProvider;

  private final Provider<ServicesManager> servicesManagerProvider;

  private final Provider<TOTPQRParser> totpQRParserProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<CodesRepository> codesRepositoryProvider;

  private final Provider<OneTimePasswordManager> oneTimePasswordManagerProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<PaywallManager> paywallManagerProvider;

  public OnboardingViewModel_Factory(Provider<ServiceIconsProvider> serviceIconsProviderProvider,
      Provider<ServicesManager> servicesManagerProvider,
      Provider<TOTPQRParser> totpQRParserProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<CodesRepository> codesRepositoryProvider,
      Provider<OneTimePasswordManager> oneTimePasswordManagerProvider,
      Provider<FileManager> fileManagerProvider, Provider<PaywallManager> paywallManagerProvider) {
    // Plain assignments with no null checks, so a missing provider only shows up as an exception
    // once get() calls it.
    this.serviceIconsProviderProvider = serviceIconsProviderProvider;
    this.servicesManagerProvider = servicesManagerProvider;
    this.totpQRParserProvider = totpQRParserProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.codesRepositoryProvider = codesRepositoryProvider;
    this.oneTimePasswordManagerProvider = oneTimePasswordManagerProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.paywallManagerProvider = paywallManagerProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // All eight providers are resolved left to right in constructor order on every call; an
    // unscoped dependency is therefore built anew for each view model, while a scoped one is
    // shared.
    return newInstance(serviceIconsProviderProvider.get(), servicesManagerProvider.get(), totpQRParserProvider.get(), coroutineDispatchersProvider.get(), codesRepositoryProvider.get(), oneTimePasswordManagerProvider.get(), fileManagerProvider.get(), paywallManagerProvider.get());
  }

  // Adds nothing over the constructor; it is the static entry point that returns a fresh factory
  // wrapping the same eight providers.
  public static OnboardingViewModel_Factory create(Provider<ServiceIconsProvider> serviceIconsProviderProvider,
      Provider<ServicesManager> servicesManagerProvider,
      Provider<TOTPQRParser> totpQRParserProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<CodesRepository> codesRepositoryProvider,
      Provider<OneTimePasswordManager> oneTimePasswordManagerProvider,
      Provider<FileManager> fileManagerProvider, Provider<PaywallManager> paywallManagerProvider) {
    return new OnboardingViewModel_Factory(serviceIconsProviderProvider, servicesManagerProvider, totpQRParserProvider, coroutineDispatchersProvider, codesRepositoryProvider, oneTimePasswordManagerProvider, fileManagerProvider, paywallManagerProvider);
  }

  // Builds the view model from values the caller already holds, skipping the providers; it is the
  // single place that calls the OnboardingViewModel constructor here.
  public static OnboardingViewModel newInstance(ServiceIconsProvider serviceIconsProvider,
      ServicesManager servicesManager, TOTPQRParser totpQRParser,
      CoroutineDispatchers coroutineDispatchers, CodesRepository codesRepository,
      OneTimePasswordManager oneTimePasswordManager, FileManager fileManager,
      PaywallManager paywallManager) {
    return new OnboardingViewModel(serviceIconsProvider, servicesManager, totpQRParser, coroutineDispatchers, codesRepository, oneTimePasswordManager, fileManager, paywallManager);
  }
}
