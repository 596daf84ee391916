/*
 * Supplies a BrowserTabsFragment with its browser store, tab use cases and thumbnail storage. It
 * holds one Provider for each, and injectMembers pulls a value from each provider and writes it
 * into the fragment's matching field through the static setters.
 */
package com.miterio.authenticator.browser.browser;

import dagger.MembersInjector;

import javax.inject.Provider;

import mozilla.components.browser.state.store.BrowserStore;
import mozilla.components.browser.thumbnails.storage.ThumbnailStorage;
import mozilla.components.feature.tabs.TabsUseCases;

public final class BrowserTabsFragment_MembersInjector implements MembersInjector<BrowserTabsFragment> {
  private final Provider<BrowserStore> storeProvider;

  private final Provider<TabsUseCases> tabsUseCasesProvider;

  private final Provider<ThumbnailStorage> thumbnailStorageProvider;

  /**
   * The providers are only kept here; get() is deferred until injectMembers runs.
   */
  public BrowserTabsFragment_MembersInjector(Provider<BrowserStore> storeProvider,
      Provider<TabsUseCases> tabsUseCasesProvider,
      Provider<ThumbnailStorage> thumbnailStorageProvider) {
    this.storeProvider = storeProvider;
    this.tabsUseCasesProvider = tabsUseCasesProvider;
    this.thumbnailStorageProvider = thumbnailStorageProvider;
  }

  public static MembersInjector<BrowserTabsFragment> create(Provider<BrowserStore> storeProvider,
      Provider<TabsUseCases> tabsUseCasesProvider,
      Provider<ThumbnailStorage> thumbnailStorageProvider) {
    return new BrowserTabsFragment_MembersInjector(storeProvider, tabsUseCasesProvider, thumbnailStorageProvider);
  }

  /**
   * Order is store, tab use cases, then thumbnail storage; a provider that throws leaves the later
   * fields unset.
   */
  @Override
  public void injectMembers(BrowserTabsFragment instance) {
    injectStore(instance, storeProvider.get());
    injectTabsUseCases(instance, tabsUseCasesProvider.get());
    injectThumbnailStorage(instance, thumbnailStorageProvider.get());
  }

  /**
   * Writes the field directly with no null check, so the field has to be visible from this
   * package.
   */
  public static void injectStore(BrowserTabsFragment instance, BrowserStore store) {
    instance.store = store;
  }

  public static void injectTabsUseCases(BrowserTabsFragment instance, TabsUseCases tabsUseCases) {
    instance.tabsUseCases = tabsUseCases;
  }

  public static void injectThumbnailStorage(BrowserTabsFragment instance,
      ThumbnailStorage thumbnailStorage) {
    instance.thumbnailStorage = thumbnailStorage;
  }
}
