/*
 * Supplies SessionUseCases by passing a BrowserStore, taken from its provider, to
 * BrowserModule.provideSessionUseCases. The store is resolved on each get() and the static helper
 * rejects a null result.
 */
package com.miterio.authenticator.browser.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mozilla.components.browser.state.store.BrowserStore;
import mozilla.components.feature.session.SessionUseCases;

public final class BrowserModule_ProvideSessionUseCasesFactory implements Factory<SessionUseCases> {
  private final BrowserModule module;

  private final Provider<BrowserStore> browserStoreProvider;

  public BrowserModule_ProvideSessionUseCasesFactory(BrowserModule module,
      Provider<BrowserStore> browserStoreProvider) {
    this.module = module;
    this.browserStoreProvider = browserStoreProvider;
  }

  @Override
  public SessionUseCases get() {
    // Each call resolves the store provider again. The use cases therefore operate on whatever
    // store that provider returns at that moment.
    return provideSessionUseCases(module, browserStoreProvider.get());
  }

  public static BrowserModule_ProvideSessionUseCasesFactory create(BrowserModule module,
      Provider<BrowserStore> browserStoreProvider) {
    return new BrowserModule_ProvideSessionUseCasesFactory(module, browserStoreProvider);
  }

  public static SessionUseCases provideSessionUseCases(BrowserModule module,
      BrowserStore browserStore) {
    // A null from the module becomes a NullPointerException here rather than a null injected into
    // callers.
    return Preconditions.checkNotNullFromProvides(module.provideSessionUseCases(browserStore));
  }
}
