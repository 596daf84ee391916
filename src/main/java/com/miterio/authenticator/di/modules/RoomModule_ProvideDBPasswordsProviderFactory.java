/*
 * Supplies DBPasswordsProvider by passing the injected Context to
 * RoomModule.provideDBPasswordsProvider. get() fetches the context and calls the static helper,
 * which rejects a null result from the module with NullPointerException.
 */
package com.miterio.authenticator.di.modules;

import android.content.Context;

import com.miterio.authenticator.daopasswords.DBPasswordsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_ProvideDBPasswordsProviderFactory implements Factory<DBPasswordsProvider> {
  private final RoomModule module;

  private final Provider<Context> contextProvider;

  public RoomModule_ProvideDBPasswordsProviderFactory(RoomModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DBPasswordsProvider get() {
    // Each get() asks the context provider again and calls the module again. This class keeps no
    // instance of its own, so any reuse comes from the module method or the providers.
    return provideDBPasswordsProvider(module, contextProvider.get());
  }

  public static RoomModule_ProvideDBPasswordsProviderFactory create(RoomModule module,
      Provider<Context> contextProvider) {
    return new RoomModule_ProvideDBPasswordsProviderFactory(module, contextProvider);
  }

  public static DBPasswordsProvider provideDBPasswordsProvider(RoomModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDBPasswordsProvider(context));
  }
}
