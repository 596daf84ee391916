/*
 * Supplies a TOTPQRParser built by AppModule.provideTOTPQRParser from an ObjectToStringConverter
 * fetched through a provider. The static helper rejects null.
 */
package com.miterio.authenticator.di.modules;

import com.miterio.authenticator.core.utils.ObjectToStringConverter;
import com.miterio.authenticator.utils.totp.TOTPQRParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideTOTPQRParserFactory implements Factory<TOTPQRParser> {
  private final AppModule module;

  // Provider for the converter, resolved only when get runs.
  private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

  public AppModule_ProvideTOTPQRParserFactory(AppModule module,
      Provider<ObjectToStringConverter> objectToStringConverterProvider) {
    this.module = module;
    this.objectToStringConverterProvider = objectToStringConverterProvider;
  }

  @Override
  public TOTPQRParser get() {
    // Each call fetches a converter and asks the module for a new parser.
    return provideTOTPQRParser(module, objectToStringConverterProvider.get());
  }

  public static AppModule_ProvideTOTPQRParserFactory create(AppModule module,
      Provider<ObjectToStringConverter> objectToStringConverterProvider) {
    return new AppModule_ProvideTOTPQRParserFactory(module, objectToStringConverterProvider);
  }

  public static TOTPQRParser provideTOTPQRParser(AppModule instance,
      ObjectToStringConverter objectToStringConverter) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTOTPQRParser(objectToStringConverter));
  }
}
