/*
 * Supplies DBProvider from RoomModule.provideDBProvider, feeding it the injected Context. The
 * static provideDBProvider does the work and turns a null module result into NullPointerException;
 * get() only resolves the context first.
 */
package com.miterio.authenticator.di.modules;

import android.content.Context;

import com.miterio.authenticator.dao.DBProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_ProvideDBProviderFactory implements Factory<DBProvider> {
  private final RoomModule module;

  private final Provider<Context> contextProvider;

  public RoomModule_ProvideDBProviderFactory(RoomModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DBProvider get() {
    return provideDBProvider(module, contextProvider.get());
  }

  public static RoomModule_ProvideDBProviderFactory create(RoomModule module,
      Provider<Context> contextProvider) {
    return new RoomModule_ProvideDBProviderFactory(module, contextProvider);
  }

  public static DBProvider provideDBProvider(RoomModule instance, Context context) {
    // No state is held between calls, so each invocation reaches the module method anew.
    return Preconditions.checkNotNullFromProvides(instance.provideDBProvider(context));
  }
}
