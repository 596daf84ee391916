/*
 * Builds a PreferencesManager by calling its constructor with a Context and an
 * ObjectToStringConverter, both resolved from providers on each get(). Unlike the CoreModule-based
 * factory for the same type, no module method or null check sits in between.
 */
package com.miterio.authenticator.core.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PreferencesManager_Factory implements Factory<PreferencesManager> {
  private final Provider<Context> contextProvider;

  private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

  public PreferencesManager_Factory(Provider<Context> contextProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider) {
    this.contextProvider = contextProvider;
    this.objectToStringConverterProvider = objectToStringConverterProvider;
  }

  @Override
  public PreferencesManager get() {
    return newInstance(contextProvider.get(), objectToStringConverterProvider.get());
  }

  public static PreferencesManager_Factory create(Provider<Context> contextProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider) {
    return new PreferencesManager_Factory(contextProvider, objectToStringConverterProvider);
  }

  // Each call constructs a separate PreferencesManager, so sharing one instance depends on how
  // this factory is scoped in the graph.
  public static PreferencesManager newInstance(Context context,
      ObjectToStringConverter objectToStringConverter) {
    return new PreferencesManager(context, objectToStringConverter);
  }
}
