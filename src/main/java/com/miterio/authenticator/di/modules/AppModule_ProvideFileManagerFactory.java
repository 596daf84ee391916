/*
 * Supplies a FileManager by passing an Android Context from its provider to
 * AppModule.provideFileManager. get resolves the context and forwards to the static helper, which
 * rejects a null result.
 */
package com.miterio.authenticator.di.modules;

import android.content.Context;

import com.miterio.authenticator.core.utils.FileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideFileManagerFactory implements Factory<FileManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideFileManagerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileManager get() {
    // The context is fetched again on every call, and the module method runs again each time.
    return provideFileManager(module, contextProvider.get());
  }

  public static AppModule_ProvideFileManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideFileManagerFactory(module, contextProvider);
  }

  public static FileManager provideFileManager(AppModule instance, Context context) {
    // A null from the module is turned into a NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideFileManager(context));
  }
}
