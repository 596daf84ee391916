/*
 * Supplies TabsUseCases by passing a BrowserStore from its provider to
 * BrowserModule.provideTabsUseCases. The factory holds only the module and the provider, and it
 * does its work in get().
 */
package com.miterio.authenticator.browser.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mozilla.components.browser.state.store.BrowserStore;
import mozilla.components.feature.tabs.TabsUseCases;

public final class BrowserModule_ProvideTabsUseCasesFactory implements Factory<TabsUseCases> {
  private final BrowserModule module;

  private final Provider<BrowserStore> browserStoreProvider;

  public BrowserModule_ProvideTabsUseCasesFactory(BrowserModule module,
      Provider<BrowserStore> browserStoreProvider) {
    this.module = module;
    this.browserStoreProvider = browserStoreProvider;
  }

  @Override
  public TabsUseCases get() {
    // The store is read from its provider on every call before the module is asked. The result is
    // not cached by this class.
    return provideTabsUseCases(module, browserStoreProvider.get());
  }

  public static BrowserModule_ProvideTabsUseCasesFactory create(BrowserModule module,
      Provider<BrowserStore> browserStoreProvider) {
    return new BrowserModule_ProvideTabsUseCasesFactory(module, browserStoreProvider);
  }

  public static TabsUseCases provideTabsUseCases(BrowserModule module, BrowserStore browserStore) {
    // checkNotNullFromProvides makes a null return from the module fail fast with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideTabsUseCases(browserStore));
  }
}
