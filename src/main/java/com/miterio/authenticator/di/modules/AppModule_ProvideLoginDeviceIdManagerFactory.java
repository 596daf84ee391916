/*
 * Supplies a LoginDeviceIdManager built by AppModule.provideLoginDeviceIdManager from a
 * PreferencesManager and a Context. Construction only stores references. get resolves both
 * dependencies and forwards them to the static helper, which enforces a non-null result.
 */
package com.miterio.authenticator.di.modules;

import android.content.Context;

import com.miterio.authenticator.core.utils.PreferencesManager;
import com.miterio.authenticator.login.LoginDeviceIdManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideLoginDeviceIdManagerFactory implements Factory<LoginDeviceIdManager> {
  private final AppModule module;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<Context> contextProvider;

  // Keeps the providers unresolved, so creating the factory never triggers creation of preferences
  // or context objects.
  public AppModule_ProvideLoginDeviceIdManagerFactory(AppModule module,
      Provider<PreferencesManager> preferencesManagerProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginDeviceIdManager get() {
    // The preferences manager is resolved before the context, matching the module method's
    // parameter order; the module is called afresh on each get.
    return provideLoginDeviceIdManager(module, preferencesManagerProvider.get(), contextProvider.get());
  }

  public static AppModule_ProvideLoginDeviceIdManagerFactory create(AppModule module,
      Provider<PreferencesManager> preferencesManagerProvider, Provider<Context> contextProvider) {
    return new AppModule_ProvideLoginDeviceIdManagerFactory(module, preferencesManagerProvider, contextProvider);
  }

  public static LoginDeviceIdManager provideLoginDeviceIdManager(AppModule instance,
      PreferencesManager preferencesManager, Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginDeviceIdManager(preferencesManager, context));
  }
}
