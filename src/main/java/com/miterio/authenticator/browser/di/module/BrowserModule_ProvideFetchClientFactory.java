/*
 * Supplies a fetch Client, the type that BrowserModule_ProvideBrowserIconsFactory takes, by
 * passing a Context to BrowserModule.provideFetchClient on each get().
 */
package com.miterio.authenticator.browser.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mozilla.components.concept.fetch.Client;

public final class BrowserModule_ProvideFetchClientFactory implements Factory<Client> {
  private final BrowserModule module;

  private final Provider<Context> contextProvider;

  public BrowserModule_ProvideFetchClientFactory(BrowserModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Client get() {
    return provideFetchClient(module, contextProvider.get());
  }

  /**
   * create only stores its arguments and calls nothing, so the context provider is not read until
   * get() runs.
   */
  public static BrowserModule_ProvideFetchClientFactory create(BrowserModule module,
      Provider<Context> contextProvider) {
    return new BrowserModule_ProvideFetchClientFactory(module, contextProvider);
  }

  public static Client provideFetchClient(BrowserModule module, Context context) {
    // Throws NullPointerException if the module returns null, so consumers of this Client never
    // see null.
    return Preconditions.checkNotNullFromProvides(module.provideFetchClient(context));
  }
}
