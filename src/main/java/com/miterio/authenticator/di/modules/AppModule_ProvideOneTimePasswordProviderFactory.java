/*
 * Supplies a OneTimePasswordManager through AppModule.provideOneTimePasswordProvider, which
 * receives a TOTPQRParser. That parser type is the one AppModule_ProvideTOTPQRParserFactory
 * returns.
 */
package com.miterio.authenticator.di.modules;

import com.miterio.authenticator.utils.totp.OneTimePasswordManager;
import com.miterio.authenticator.utils.totp.TOTPQRParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideOneTimePasswordProviderFactory implements Factory<OneTimePasswordManager> {
  private final AppModule module;

  // Provider for the parser; it is resolved lazily, on each get.
  private final Provider<TOTPQRParser> totpQRParserProvider;

  public AppModule_ProvideOneTimePasswordProviderFactory(AppModule module,
      Provider<TOTPQRParser> totpQRParserProvider) {
    this.module = module;
    this.totpQRParserProvider = totpQRParserProvider;
  }

  @Override
  public OneTimePasswordManager get() {
    // Each call resolves a parser and asks the module for a manager again.
    return provideOneTimePasswordProvider(module, totpQRParserProvider.get());
  }

  public static AppModule_ProvideOneTimePasswordProviderFactory create(AppModule module,
      Provider<TOTPQRParser> totpQRParserProvider) {
    return new AppModule_ProvideOneTimePasswordProviderFactory(module, totpQRParserProvider);
  }

  public static OneTimePasswordManager provideOneTimePasswordProvider(AppModule instance,
      TOTPQRParser totpQRParser) {
    // Null from the module triggers a NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideOneTimePasswordProvider(totpQRParser));
  }
}
