/*
 * Supplies a SubscriptionsHelper by resolving six dependencies and passing them to
 * AppModule.providesSubscriptionsHelper. They are a billing listener manager, a LoginManager,
 * preferences, a BillingClientLifecycle, dispatchers and a context. The LoginManager factory in
 * this package also takes a BillingClientLifecycle, so both consumers receive one. The constructor
 * or create stores providers. get resolves them and forwards to the static helper, which rejects
 * null.
 */
package com.miterio.authenticator.di.modules;

import android.content.Context;

import com.miterio.authenticator.billing.listener.BillingUpdateListenersManager;
import com.miterio.authenticator.billingimpl.BillingClientLifecycle;
import com.miterio.authenticator.core.utils.CoroutineDispatchers;
import com.miterio.authenticator.core.utils.PreferencesManager;
import com.miterio.authenticator.login.LoginManager;
import com.miterio.authenticator.login.SubscriptionsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesSubscriptionsHelperFactory implements Factory<SubscriptionsHelper> {
  private final AppModule module;

  private final Provider<BillingUpdateListenersManager> billingUpdateListenersManagerProvider;

  // Provider for the login manager; resolving it may in turn build that manager's own
  // dependencies.
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  // Provider for the billing client lifecycle, passed as the fourth module argument.
  private final Provider<BillingClientLifecycle> billingClientLifecycleProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesSubscriptionsHelperFactory(AppModule module,
      Provider<BillingUpdateListenersManager> billingUpdateListenersManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<BillingClientLifecycle> billingClientLifecycleProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.billingUpdateListenersManagerProvider = billingUpdateListenersManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.billingClientLifecycleProvider = billingClientLifecycleProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SubscriptionsHelper get() {
    // Providers are resolved left to right in the module's parameter order. An exception from any
    // provider stops the call before the module runs. No result is cached, so every call goes back
    // to the module.
    return providesSubscriptionsHelper(module, billingUpdateListenersManagerProvider.get(), loginManagerProvider.get(), preferencesManagerProvider.get(), billingClientLifecycleProvider.get(), coroutineDispatchersProvider.get(), contextProvider.get());
  }

  // Equivalent to the constructor; it takes the same seven arguments in the same order.
  public static AppModule_ProvidesSubscriptionsHelperFactory create(AppModule module,
      Provider<BillingUpdateListenersManager> billingUpdateListenersManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<BillingClientLifecycle> billingClientLifecycleProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesSubscriptionsHelperFactory(module, billingUpdateListenersManagerProvider, loginManagerProvider, preferencesManagerProvider, billingClientLifecycleProvider, coroutineDispatchersProvider, contextProvider);
  }

  // Static form for callers that already hold resolved values.
  public static SubscriptionsHelper providesSubscriptionsHelper(AppModule instance,
      BillingUpdateListenersManager billingUpdateListenersManager, LoginManager loginManager,
      PreferencesManager preferencesManager, BillingClientLifecycle billingClientLifecycle,
      CoroutineDispatchers coroutineDispatchers, Context context) {
    // Throws NullPointerException if the module's providesSubscriptionsHelper returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSubscriptionsHelper(billingUpdateListenersManager, loginManager, preferencesManager, billingClientLifecycle, coroutineDispatchers, context));
  }
}
