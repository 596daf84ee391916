/*
 * Builds the browser's dependency graph and injects it into two fragment types. The Builder
 * requires a CoreModule and supplies a default BrowserModule if none is given. build creates a
 * component whose initialize wraps every factory in DoubleCheck, so each dependency is created
 * lazily on its first get and then reused for the life of that component. The inject methods read
 * from these shared providers. As a result, BrowserFragment and BrowserTabsFragment injected from
 * one component receive the same BrowserStore, TabsUseCases and ThumbnailStorage instances.
 */
package com.miterio.authenticator.browser.di;

import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.miterio.authenticator.browser.browser.BrowserFragment;
import com.miterio.authenticator.browser.browser.BrowserFragment_MembersInjector;
import com.miterio.authenticator.browser.browser.BrowserTabsFragment;
import com.miterio.authenticator.browser.browser.BrowserTabsFragment_MembersInjector;
import com.miterio.authenticator.browser.di.module.BrowserModule;
import com.miterio.authenticator.browser.di.module.BrowserModule_ProvideBrowserIconsFactory;
import com.miterio.authenticator.browser.di.module.BrowserModule_ProvideBrowserStoreFactory;
import com.miterio.authenticator.browser.di.module.BrowserModule_ProvideEngineFactory;
import com.miterio.authenticator.browser.di.module.BrowserModule_ProvideFetchClientFactory;
import com.miterio.authenticator.browser.di.module.BrowserModule_ProvideSearchEngineFactory;
import com.miterio.authenticator.browser.di.module.BrowserModule_ProvideSearchUseCasesFactory;
import com.miterio.authenticator.browser.di.module.BrowserModule_ProvideSessionUseCasesFactory;
import com.miterio.authenticator.browser.di.module.BrowserModule_ProvideTabsUseCasesFactory;
import com.miterio.authenticator.browser.di.module.BrowserModule_ProvideThumbnailStorageFactory;
import com.miterio.authenticator.core.di.module.CoreModule;
import com.miterio.authenticator.core.di.module.CoreModule_ProvideContextFactory;
import com.miterio.authenticator.core.di.module.CoreModule_ProvideGsonFactory;
import com.miterio.authenticator.core.di.module.CoreModule_ProvideObjectToStringConverterFactory;
import com.miterio.authenticator.core.di.module.CoreModule_ProvidePreferencesManagerFactory;
import com.miterio.authenticator.core.utils.ObjectToStringConverter;
import com.miterio.authenticator.core.utils.PreferencesManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import mozilla.components.browser.icons.BrowserIcons;
import mozilla.components.browser.state.search.SearchEngine;
import mozilla.components.browser.state.store.BrowserStore;
import mozilla.components.browser.thumbnails.storage.ThumbnailStorage;
import mozilla.components.concept.engine.Engine;
import mozilla.components.concept.fetch.Client;
import mozilla.components.feature.search.SearchUseCases;
import mozilla.components.feature.session.SessionUseCases;
import mozilla.components.feature.tabs.TabsUseCases;

@SuppressWarnings("unchecked")
public final class DaggerBrowserComponent {
  private DaggerBrowserComponent() {
  }

  /**
   * Each call returns a fresh Builder, and each build produces a separate component with its own
   * set of singletons.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CoreModule coreModule;

    private BrowserModule browserModule;

    private Builder() {
    }

    /**
     * checkNotNull throws on a null module, so a module cannot be cleared once it has been set.
     * Calling the setter again replaces the earlier module.
     */
    public Builder coreModule(CoreModule coreModule) {
      this.coreModule = Preconditions.checkNotNull(coreModule);
      return this;
    }

    public Builder browserModule(BrowserModule browserModule) {
      this.browserModule = Preconditions.checkNotNull(browserModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if coreModule was never set.
     * BrowserModule, by contrast, falls back to a new instance built with its no-argument
     * constructor.
     */
    public BrowserComponent build() {
      Preconditions.checkBuilderRequirement(coreModule, CoreModule.class);
      if (browserModule == null) {
        this.browserModule = new BrowserModule();
      }
      return new BrowserComponentImpl(coreModule, browserModule);
    }
  }

  private static final class BrowserComponentImpl implements BrowserComponent {
    private final BrowserComponentImpl browserComponentImpl = this;

    /**
     * Each provider field is assigned exactly once, in initialize, and every one is a DoubleCheck
     * wrapper. A get on any of them therefore returns the same object every time.
     */
    private Provider<ObjectToStringConverter> provideObjectToStringConverterProvider;

    private Provider<Context> provideContextProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<PreferencesManager> providePreferencesManagerProvider;

    private Provider<Client> provideFetchClientProvider;

    private Provider<BrowserIcons> provideBrowserIconsProvider;

    private Provider<SearchEngine> provideSearchEngineProvider;

    private Provider<BrowserStore> provideBrowserStoreProvider;

    private Provider<Engine> provideEngineProvider;

    private Provider<SessionUseCases> provideSessionUseCasesProvider;

    private Provider<TabsUseCases> provideTabsUseCasesProvider;

    private Provider<SearchUseCases> provideSearchUseCasesProvider;

    private Provider<ThumbnailStorage> provideThumbnailStorageProvider;

    private BrowserComponentImpl(CoreModule coreModuleParam, BrowserModule browserModuleParam) {
      initialize(coreModuleParam, browserModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CoreModule coreModuleParam,
        final BrowserModule browserModuleParam) {
      // The order of assignment matters. create receives the current value of each provider field,
      // so a provider must be assigned before any factory that depends on it. Moving a line above
      // its dependencies would hand that factory a null provider.
      this.provideContextProvider = DoubleCheck.provider(CoreModule_ProvideContextFactory.create(coreModuleParam));
      this.provideGsonProvider = DoubleCheck.provider(CoreModule_ProvideGsonFactory.create(coreModuleParam));
      // Dependencies resolve through chains. For example, the first get on the preferences manager
      // builds the context, then Gson, then the converter, and each of those is cached afterwards.
      this.provideObjectToStringConverterProvider = DoubleCheck.provider(CoreModule_ProvideObjectToStringConverterFactory.create(coreModuleParam, provideGsonProvider));
      this.providePreferencesManagerProvider = DoubleCheck.provider(CoreModule_ProvidePreferencesManagerFactory.create(coreModuleParam, provideContextProvider, provideObjectToStringConverterProvider));
      this.provideFetchClientProvider = DoubleCheck.provider(BrowserModule_ProvideFetchClientFactory.create(browserModuleParam, provideContextProvider));
      this.provideBrowserIconsProvider = DoubleCheck.provider(BrowserModule_ProvideBrowserIconsFactory.create(browserModuleParam, provideContextProvider, provideFetchClientProvider));
      this.provideSearchEngineProvider = DoubleCheck.provider(BrowserModule_ProvideSearchEngineFactory.create(browserModuleParam, provideContextProvider));
      this.provideEngineProvider = DoubleCheck.provider(BrowserModule_ProvideEngineFactory.create(browserModuleParam, provideContextProvider));
      this.provideThumbnailStorageProvider = DoubleCheck.provider(BrowserModule_ProvideThumbnailStorageFactory.create(browserModuleParam, provideContextProvider));
      // The store depends on the engine and the thumbnail storage providers, so both are assigned
      // on the lines above. The store is the hub that the session, tabs and search use cases are
      // built on.
      this.provideBrowserStoreProvider = DoubleCheck.provider(BrowserModule_ProvideBrowserStoreFactory.create(browserModuleParam, provideContextProvider, provideEngineProvider, provideThumbnailStorageProvider));
      this.provideSessionUseCasesProvider = DoubleCheck.provider(BrowserModule_ProvideSessionUseCasesFactory.create(browserModuleParam, provideBrowserStoreProvider));
      this.provideTabsUseCasesProvider = DoubleCheck.provider(BrowserModule_ProvideTabsUseCasesFactory.create(browserModuleParam, provideBrowserStoreProvider));
      // Search use cases take the store, tabs and session providers. All three must already be
      // assigned, which is why this line comes last.
      this.provideSearchUseCasesProvider = DoubleCheck.provider(BrowserModule_ProvideSearchUseCasesFactory.create(browserModuleParam, provideBrowserStoreProvider, provideTabsUseCasesProvider, provideSessionUseCasesProvider));
    }

    /**
     * Reads the same DoubleCheck provider that injectBrowserFragment uses, so the Engine returned
     * here is the very instance given to BrowserFragment.
     */
    @Override
    public Engine provideEngine() {
      return provideEngineProvider.get();
    }

    @Override
    public void inject(BrowserFragment fragment) {
      injectBrowserFragment(fragment);
    }

    @Override
    public void inject(BrowserTabsFragment fragment) {
      injectBrowserTabsFragment(fragment);
    }

    /**
     * Each get here forces creation of its dependency. On a first injection this builds nearly the
     * whole graph, including the fetch client, icons and search engine. The returned instance is
     * ignored by inject.
     */
    @CanIgnoreReturnValue
    private BrowserFragment injectBrowserFragment(BrowserFragment instance) {
      BrowserFragment_MembersInjector.injectStore(instance, provideBrowserStoreProvider.get());
      BrowserFragment_MembersInjector.injectEngine(instance, provideEngineProvider.get());
      BrowserFragment_MembersInjector.injectSessionUseCases(instance, provideSessionUseCasesProvider.get());
      BrowserFragment_MembersInjector.injectPreferencesManager(instance, providePreferencesManagerProvider.get());
      BrowserFragment_MembersInjector.injectSearchUseCases(instance, provideSearchUseCasesProvider.get());
      BrowserFragment_MembersInjector.injectTabsUseCases(instance, provideTabsUseCasesProvider.get());
      BrowserFragment_MembersInjector.injectClient(instance, provideFetchClientProvider.get());
      BrowserFragment_MembersInjector.injectBrowserIcons(instance, provideBrowserIconsProvider.get());
      BrowserFragment_MembersInjector.injectSearchEngine(instance, provideSearchEngineProvider.get());
      return instance;
    }

    /**
     * Receives only the store, tabs use cases and thumbnail storage. If this fragment is injected
     * first, the get on the store still builds the context, engine and thumbnail storage it
     * depends on. BrowserFragment later reuses those same instances.
     */
    @CanIgnoreReturnValue
    private BrowserTabsFragment injectBrowserTabsFragment(BrowserTabsFragment instance) {
      BrowserTabsFragment_MembersInjector.injectStore(instance, provideBrowserStoreProvider.get());
      BrowserTabsFragment_MembersInjector.injectTabsUseCases(instance, provideTabsUseCasesProvider.get());
      BrowserTabsFragment_MembersInjector.injectThumbnailStorage(instance, provideThumbnailStorageProvider.get());
      return instance;
    }
  }
}
