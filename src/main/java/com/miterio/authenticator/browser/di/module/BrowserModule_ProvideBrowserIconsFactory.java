/*
 * Supplies a BrowserIcons object to the Dagger graph by asking BrowserModule.provideBrowserIcons
 * for one, fed with a Context and a fetch Client taken from two providers. The instance holds the
 * module and both providers, and get() pulls fresh values from each on every call before passing
 * them through the static helper, which rejects a null result.
 */
package com.miterio.authenticator.browser.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mozilla.components.browser.icons.BrowserIcons;
import mozilla.components.concept.fetch.Client;

public final class BrowserModule_ProvideBrowserIconsFactory implements Factory<BrowserIcons> {
  private final BrowserModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Client> clientProvider;

  public BrowserModule_ProvideBrowserIconsFactory(BrowserModule module,
      Provider<Context> contextProvider, Provider<Client> clientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public BrowserIcons get() {
    // The Context provider is read before the Client provider, because Java evaluates arguments
    // left to right.
    return provideBrowserIcons(module, contextProvider.get(), clientProvider.get());
  }

  public static BrowserModule_ProvideBrowserIconsFactory create(BrowserModule module,
      Provider<Context> contextProvider, Provider<Client> clientProvider) {
    return new BrowserModule_ProvideBrowserIconsFactory(module, contextProvider, clientProvider);
  }

  public static BrowserIcons provideBrowserIcons(BrowserModule module, Context context,
      Client client) {
    return Preconditions.checkNotNullFromProvides(module.provideBrowserIcons(context, client));
  }
}
