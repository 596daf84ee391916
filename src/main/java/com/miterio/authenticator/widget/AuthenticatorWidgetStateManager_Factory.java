/*
 * Supplies AuthenticatorWidgetStateManager instances through Dagger's Factory interface. The
 * factory keeps one Provider for each constructor argument. Each get() call asks all six providers
 * for a value and hands the values to newInstance, which calls the constructor. Because nothing is
 * cached here, every get() builds a new manager, and any sharing depends on how the factory is
 * wrapped. The static create and newInstance methods let callers build the factory or the manager
 * without naming the constructor.
 */
package com.miterio.authenticator.widget;

import android.content.Context;

import com.miterio.authenticator.core.utils.CoroutineDispatchers;
import com.miterio.authenticator.dao.CodesRepository;
import com.miterio.authenticator.utils.totp.OneTimePasswordManager;
import com.miterio.authenticator.widget.repository.WidgetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthenticatorWidgetStateManager_Factory implements Factory<AuthenticatorWidgetStateManager> {
  // The fields hold one provider per dependency and are not resolved at construction, so no
  // dependency object exists until get() runs.
  private final Provider<Context> contextProvider;

  private final Provider<WidgetRepository> widgetRepositoryProvider;

  private final Provider<CodesRepository> codesRepositoryProvider;

  private final Provider<OneTimePasswordManager> oneTimePasswordManagerProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<AuthenticatorWidgetTimerManager> widgetTimerManagerProvider;

  public AuthenticatorWidgetStateManager_Factory(Provider<Context> contextProvider,
      Provider<WidgetRepository> widgetRepositoryProvider,
      Provider<CodesRepository> codesRepositoryProvider,
      Provider<OneTimePasswordManager> oneTimePasswordManagerProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<AuthenticatorWidgetTimerManager> widgetTimerManagerProvider) {
    this.contextProvider = contextProvider;
    this.widgetRepositoryProvider = widgetRepositoryProvider;
    this.codesRepositoryProvider = codesRepositoryProvider;
    this.oneTimePasswordManagerProvider = oneTimePasswordManagerProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.widgetTimerManagerProvider = widgetTimerManagerProvider;
  }

  @Override
  public AuthenticatorWidgetStateManager get() {
    // The providers are read in constructor order on every call. A provider that creates fresh
    // objects therefore gives each manager its own copies, and a provider that throws stops
    // construction.
    return newInstance(contextProvider.get(), widgetRepositoryProvider.get(), codesRepositoryProvider.get(), oneTimePasswordManagerProvider.get(), coroutineDispatchersProvider.get(), widgetTimerManagerProvider.get());
  }

  // This method is equivalent to the constructor and takes the same six providers in the same
  // order.
  public static AuthenticatorWidgetStateManager_Factory create(Provider<Context> contextProvider,
      Provider<WidgetRepository> widgetRepositoryProvider,
      Provider<CodesRepository> codesRepositoryProvider,
      Provider<OneTimePasswordManager> oneTimePasswordManagerProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<AuthenticatorWidgetTimerManager> widgetTimerManagerProvider) {
    return new AuthenticatorWidgetStateManager_Factory(contextProvider, widgetRepositoryProvider, codesRepositoryProvider, oneTimePasswordManagerProvider, coroutineDispatchersProvider, widgetTimerManagerProvider);
  }

  // The argument order must match the AuthenticatorWidgetStateManager constructor. All six values
  // are passed through unchanged, with no null checks at this point.
  public static AuthenticatorWidgetStateManager newInstance(Context context,
      WidgetRepository widgetRepository, CodesRepository codesRepository,
      OneTimePasswordManager oneTimePasswordManager, CoroutineDispatchers coroutineDispatchers,
      AuthenticatorWidgetTimerManager widgetTimerManager) {
    return new AuthenticatorWidgetStateManager(context, widgetRepository, codesRepository, oneTimePasswordManager, coroutineDispatchers, widgetTimerManager);
  }
}
