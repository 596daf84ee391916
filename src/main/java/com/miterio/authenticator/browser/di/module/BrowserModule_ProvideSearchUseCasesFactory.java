/*
 * Supplies SearchUseCases built from the browser store plus the tab and session use cases. get()
 * resolves the three providers left to right and hands the results to
 * BrowserModule.provideSearchUseCases through the static helper, which rejects a null result.
 */
package com.miterio.authenticator.browser.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mozilla.components.browser.state.store.BrowserStore;
import mozilla.components.feature.search.SearchUseCases;
import mozilla.components.feature.session.SessionUseCases;
import mozilla.components.feature.tabs.TabsUseCases;

public final class BrowserModule_ProvideSearchUseCasesFactory implements Factory<SearchUseCases> {
  private final BrowserModule module;

  /**
   * TabsUseCases and SessionUseCases are built from a BrowserStore by their own factories. Whether
   * all three inputs share one store depends on the providers passed in, not on this class.
   */
  private final Provider<BrowserStore> browserStoreProvider;

  private final Provider<TabsUseCases> tabsUseCasesProvider;

  private final Provider<SessionUseCases> sessionUseCasesProvider;

  public BrowserModule_ProvideSearchUseCasesFactory(BrowserModule module,
      Provider<BrowserStore> browserStoreProvider, Provider<TabsUseCases> tabsUseCasesProvider,
      Provider<SessionUseCases> sessionUseCasesProvider) {
    this.module = module;
    this.browserStoreProvider = browserStoreProvider;
    this.tabsUseCasesProvider = tabsUseCasesProvider;
    this.sessionUseCasesProvider = sessionUseCasesProvider;
  }

  @Override
  public SearchUseCases get() {
    // The resolution order is store, then tabs, then session. Each call of get() asks every
    // provider again and calls the module again.
    return provideSearchUseCases(module, browserStoreProvider.get(), tabsUseCasesProvider.get(), sessionUseCasesProvider.get());
  }

  public static BrowserModule_ProvideSearchUseCasesFactory create(BrowserModule module,
      Provider<BrowserStore> browserStoreProvider, Provider<TabsUseCases> tabsUseCasesProvider,
      Provider<SessionUseCases> sessionUseCasesProvider) {
    return new BrowserModule_ProvideSearchUseCasesFactory(module, browserStoreProvider, tabsUseCasesProvider, sessionUseCasesProvider);
  }

  public static SearchUseCases provideSearchUseCases(BrowserModule module, BrowserStore browserStore,
      TabsUseCases tabsUseCases, SessionUseCases sessionUseCases) {
    // NullPointerException is thrown here if the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.provideSearchUseCases(browserStore, tabsUseCases, sessionUseCases));
  }
}
