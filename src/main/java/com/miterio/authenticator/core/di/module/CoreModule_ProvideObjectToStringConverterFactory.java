/*
 * Builds an ObjectToStringConverter from a Gson instance. get() first pulls Gson from its
 * provider, then passes it to CoreModule.provideObjectToStringConverter and rejects a null result.
 */
package com.miterio.authenticator.core.di.module;

import com.google.gson.Gson;
import com.miterio.authenticator.core.utils.ObjectToStringConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CoreModule_ProvideObjectToStringConverterFactory implements Factory<ObjectToStringConverter> {
  private final CoreModule module;

  // Gson is requested from this provider on each get(), not when the factory is constructed, so
  // building the factory does not force Gson to exist.
  private final Provider<Gson> gsonProvider;

  public CoreModule_ProvideObjectToStringConverterFactory(CoreModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ObjectToStringConverter get() {
    return provideObjectToStringConverter(module, gsonProvider.get());
  }

  public static CoreModule_ProvideObjectToStringConverterFactory create(CoreModule module,
      Provider<Gson> gsonProvider) {
    return new CoreModule_ProvideObjectToStringConverterFactory(module, gsonProvider);
  }

  // Static form for callers that already hold a Gson and need no provider.
  public static ObjectToStringConverter provideObjectToStringConverter(CoreModule instance,
      Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideObjectToStringConverter(gson));
  }
}
