/*
 * Supplies a WorkerManager by passing an Android Context from its provider to
 * AppModule.provideWorkerManager. The static helper rejects a null result.
 */
package com.miterio.authenticator.di.modules;

import android.content.Context;

import com.miterio.authenticator.utils.workmanager.WorkerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideWorkerManagerFactory implements Factory<WorkerManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideWorkerManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkerManager get() {
    // Context is resolved and the module method re-run on every call.
    return provideWorkerManager(module, contextProvider.get());
  }

  public static AppModule_ProvideWorkerManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideWorkerManagerFactory(module, contextProvider);
  }

  public static WorkerManager provideWorkerManager(AppModule instance, Context context) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkerManager(context));
  }
}
