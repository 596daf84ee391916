/*
 * Fills nine dependency fields of a BrowserFragment from providers. The constructor or create
 * stores one Provider per field. Each injectMembers call asks every provider for a value and
 * passes it to the matching static setter, which writes straight into the fragment's field. Those
 * fields must therefore be reachable from this package. Any setter can also be called on its own
 * to set just that field, and nothing is cached here, so a second injectMembers call asks the
 * providers again.
 */
package com.miterio.authenticator.browser.browser;

import com.miterio.authenticator.core.utils.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import mozilla.components.browser.icons.BrowserIcons;
import mozilla.components.browser.state.search.SearchEngine;
import mozilla.components.browser.state.store.BrowserStore;
import mozilla.components.concept.engine.Engine;
import mozilla.components.concept.fetch.Client;
import mozilla.components.feature.search.SearchUseCases;
import mozilla.components.feature.session.SessionUseCases;
import mozilla.components.feature.tabs.TabsUseCases;

public final class BrowserFragment_MembersInjector implements MembersInjector<BrowserFragment> {
  private final Provider<BrowserStore> storeProvider;

  private final Provider<Engine> engineProvider;

  private final Provider<SessionUseCases> sessionUseCasesProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<SearchUseCases> searchUseCasesProvider;

  private final Provider<TabsUseCases> tabsUseCasesProvider;

  private final Provider<Client> clientProvider;

  private final Provider<BrowserIcons> browserIconsProvider;

  private final Provider<SearchEngine> searchEngineProvider;

  /**
   * Only stores the providers and calls get() on none of them, so building the injector resolves
   * no dependency; values are first requested in injectMembers.
   */
  public BrowserFragment_MembersInjector(Provider<BrowserStore> storeProvider,
      Provider<Engine> engineProvider, Provider<SessionUseCases> sessionUseCasesProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SearchUseCases> searchUseCasesProvider,
      Provider<TabsUseCases> tabsUseCasesProvider, Provider<Client> clientProvider,
      Provider<BrowserIcons> browserIconsProvider, Provider<SearchEngine> searchEngineProvider) {
    this.storeProvider = storeProvider;
    this.engineProvider = engineProvider;
    this.sessionUseCasesProvider = sessionUseCasesProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.searchUseCasesProvider = searchUseCasesProvider;
    this.tabsUseCasesProvider = tabsUseCasesProvider;
    this.clientProvider = clientProvider;
    this.browserIconsProvider = browserIconsProvider;
    this.searchEngineProvider = searchEngineProvider;
  }

  /**
   * Static factory with the same argument order as the constructor; since all nine provider types
   * differ, a mismatched order fails to compile rather than wiring the wrong dependency.
   */
  public static MembersInjector<BrowserFragment> create(Provider<BrowserStore> storeProvider,
      Provider<Engine> engineProvider, Provider<SessionUseCases> sessionUseCasesProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SearchUseCases> searchUseCasesProvider,
      Provider<TabsUseCases> tabsUseCasesProvider, Provider<Client> clientProvider,
      Provider<BrowserIcons> browserIconsProvider, Provider<SearchEngine> searchEngineProvider) {
    return new BrowserFragment_MembersInjector(storeProvider, engineProvider, sessionUseCasesProvider, preferencesManagerProvider, 
        searchUseCasesProvider, tabsUseCasesProvider, clientProvider, browserIconsProvider, searchEngineProvider);
  }

  /**
   * Fields are set in a fixed order, store first and searchEngine last. If a provider throws
   * partway, the fields before it are already assigned and those after it keep their previous
   * values.
   */
  @Override
  public void injectMembers(BrowserFragment instance) {
    injectStore(instance, storeProvider.get());
    injectEngine(instance, engineProvider.get());
    injectSessionUseCases(instance, sessionUseCasesProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectSearchUseCases(instance, searchUseCasesProvider.get());
    injectTabsUseCases(instance, tabsUseCasesProvider.get());
    injectClient(instance, clientProvider.get());
    injectBrowserIcons(instance, browserIconsProvider.get());
    injectSearchEngine(instance, searchEngineProvider.get());
  }

  /**
   * Each setter assigns directly with no null check, so whatever the provider returned, null
   * included, lands in the field as is.
   */
  public static void injectStore(BrowserFragment instance, BrowserStore store) {
    instance.store = store;
  }

  public static void injectEngine(BrowserFragment instance, Engine engine) {
    instance.engine = engine;
  }

  public static void injectSessionUseCases(BrowserFragment instance,
      SessionUseCases sessionUseCases) {
    instance.sessionUseCases = sessionUseCases;
  }

  public static void injectPreferencesManager(BrowserFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectSearchUseCases(BrowserFragment instance, SearchUseCases searchUseCases) {
    instance.searchUseCases = searchUseCases;
  }

  public static void injectTabsUseCases(BrowserFragment instance, TabsUseCases tabsUseCases) {
    instance.tabsUseCases = tabsUseCases;
  }

  public static void injectClient(BrowserFragment instance, Client client) {
    instance.client = client;
  }

  public static void injectBrowserIcons(BrowserFragment instance, BrowserIcons browserIcons) {
    instance.browserIcons = browserIcons;
  }

  public static void injectSearchEngine(BrowserFragment instance, SearchEngine searchEngine) {
    instance.searchEngine = searchEngine;
  }
}
