/*
 * Supplies a LoginManager by resolving seven dependencies and passing them to
 * AppModule.provideLoginManager. Among them are a LoginDeviceIdManager and a
 * DeletionSnackBarManager, the same types other factories in this package return. They are taken
 * here only through providers. The constructor or create stores the providers. get resolves them
 * all and calls the static helper, which rejects a null manager.
 */
package com.miterio.authenticator.di.modules;

import android.content.Context;

import com.miterio.authenticator.billingimpl.BillingClientLifecycle;
import com.miterio.authenticator.core.utils.CoroutineDispatchers;
import com.miterio.authenticator.core.utils.PreferencesManager;
import com.miterio.authenticator.login.LoginDeviceIdManager;
import com.miterio.authenticator.login.LoginManager;
import com.miterio.authenticator.login.LoginRepository;
import com.miterio.authenticator.managers.DeletionSnackBarManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideLoginManagerFactory implements Factory<LoginManager> {
  // Module whose provideLoginManager performs the actual construction.
  private final AppModule module;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  // Provider for the device-id manager; it is resolved only when get is called, not when this
  // factory is built.
  private final Provider<LoginDeviceIdManager> loginDeviceIdManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<BillingClientLifecycle> billingClientLifecycleProvider;

  // Provider for the deletion snackbar manager, resolved last in get.
  private final Provider<DeletionSnackBarManager> deletionSnackBarManagerProvider;

  public AppModule_ProvideLoginManagerFactory(AppModule module,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<LoginDeviceIdManager> loginDeviceIdManagerProvider,
      Provider<Context> contextProvider,
      Provider<BillingClientLifecycle> billingClientLifecycleProvider,
      Provider<DeletionSnackBarManager> deletionSnackBarManagerProvider) {
    this.module = module;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.loginDeviceIdManagerProvider = loginDeviceIdManagerProvider;
    this.contextProvider = contextProvider;
    this.billingClientLifecycleProvider = billingClientLifecycleProvider;
    this.deletionSnackBarManagerProvider = deletionSnackBarManagerProvider;
  }

  @Override
  public LoginManager get() {
    // Resolves all seven providers left to right in the module method's parameter order, so any
    // work a provider does happens in that order. A provider that throws aborts the call before
    // the module is reached. Nothing is cached here, so each call builds through the module again.
    return provideLoginManager(module, coroutineDispatchersProvider.get(), preferencesManagerProvider.get(), loginRepositoryProvider.get(), loginDeviceIdManagerProvider.get(), contextProvider.get(), billingClientLifecycleProvider.get(), deletionSnackBarManagerProvider.get());
  }

  // Static entry point equivalent to the constructor; it takes the same eight arguments in the
  // same order.
  public static AppModule_ProvideLoginManagerFactory create(AppModule module,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<LoginDeviceIdManager> loginDeviceIdManagerProvider,
      Provider<Context> contextProvider,
      Provider<BillingClientLifecycle> billingClientLifecycleProvider,
      Provider<DeletionSnackBarManager> deletionSnackBarManagerProvider) {
    return new AppModule_ProvideLoginManagerFactory(module, coroutineDispatchersProvider, preferencesManagerProvider, loginRepositoryProvider, loginDeviceIdManagerProvider, contextProvider, billingClientLifecycleProvider, deletionSnackBarManagerProvider);
  }

  // Lets callers that already hold resolved values invoke the module method directly, skipping the
  // providers.
  public static LoginManager provideLoginManager(AppModule instance,
      CoroutineDispatchers coroutineDispatchers, PreferencesManager preferencesManager,
      LoginRepository loginRepository, LoginDeviceIdManager loginDeviceIdManager, Context context,
      BillingClientLifecycle billingClientLifecycle,
      DeletionSnackBarManager deletionSnackBarManager) {
    // A null LoginManager from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginManager(coroutineDispatchers, preferencesManager, loginRepository, loginDeviceIdManager, context, billingClientLifecycle, deletionSnackBarManager));
  }
}
