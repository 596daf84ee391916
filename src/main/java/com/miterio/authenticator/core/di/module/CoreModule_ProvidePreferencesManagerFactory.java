/*
 * Creates a PreferencesManager through CoreModule.providePreferencesManager, feeding it a Context
 * and an ObjectToStringConverter taken from two providers. Each get() asks both providers anew and
 * calls the module again, so a fresh manager results unless the graph scopes the binding. The
 * module's result must be non-null, otherwise checkNotNullFromProvides throws.
 */
package com.miterio.authenticator.core.di.module;

import android.content.Context;

import com.miterio.authenticator.core.utils.ObjectToStringConverter;
import com.miterio.authenticator.core.utils.PreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CoreModule_ProvidePreferencesManagerFactory implements Factory<PreferencesManager> {
  private final CoreModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

  public CoreModule_ProvidePreferencesManagerFactory(CoreModule module,
      Provider<Context> contextProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.objectToStringConverterProvider = objectToStringConverterProvider;
  }

  @Override
  public PreferencesManager get() {
    // Java evaluates arguments left to right, so the Context is obtained before the converter; if
    // either provider throws, the module method is never reached.
    return providePreferencesManager(module, contextProvider.get(), objectToStringConverterProvider.get());
  }

  public static CoreModule_ProvidePreferencesManagerFactory create(CoreModule module,
      Provider<Context> contextProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider) {
    return new CoreModule_ProvidePreferencesManagerFactory(module, contextProvider, objectToStringConverterProvider);
  }

  public static PreferencesManager providePreferencesManager(CoreModule instance, Context context,
      ObjectToStringConverter objectToStringConverter) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesManager(context, objectToStringConverter));
  }
}
