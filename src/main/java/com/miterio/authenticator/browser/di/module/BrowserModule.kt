/*
 * Supplies the browser object graph as singletons. Context, which this module consumes but does
 * not provide, feeds the Gecko engine, the fetch client, icons, thumbnail storage and the search
 * engine. The engine and thumbnail storage feed the BrowserStore, and session, tab and search use
 * cases are all built on that one store. Within a component each type is therefore created at most
 * once and shared.
 */
package com.miterio.authenticator.browser.di.module

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import com.miterio.authenticator.browser.R

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import mozilla.components.browser.engine.gecko.GeckoEngine
import mozilla.components.browser.engine.gecko.fetch.GeckoViewFetchClient
import mozilla.components.browser.icons.BrowserIcons
import mozilla.components.browser.state.engine.EngineMiddleware
import mozilla.components.browser.state.engine.middleware.SessionPrioritizationMiddleware
import mozilla.components.browser.state.search.SearchEngine
import mozilla.components.browser.state.store.BrowserStore
import mozilla.components.browser.thumbnails.ThumbnailsMiddleware
import mozilla.components.browser.thumbnails.storage.ThumbnailStorage
import mozilla.components.concept.engine.DefaultSettings
import mozilla.components.concept.engine.Engine
import mozilla.components.concept.engine.EngineSession
import mozilla.components.concept.fetch.Client
import mozilla.components.feature.search.SearchUseCases
import mozilla.components.feature.search.middleware.SearchMiddleware
import mozilla.components.feature.session.SessionUseCases
import mozilla.components.feature.session.middleware.undo.UndoMiddleware
import mozilla.components.feature.tabs.TabsUseCases

@Module
class BrowserModule {

    /**
     * DOM storage is off, strict tracking protection is on, and scripts cannot open windows
     * without user action.
     */
    @Provides
    @Singleton
    fun provideEngine(context: Context): Engine = GeckoEngine(
        context = context,
        defaultSettings = DefaultSettings(
            domStorageEnabled = false,
            trackingProtectionPolicy = EngineSession.TrackingProtectionPolicy.strict(),
            javaScriptCanOpenWindowsAutomatically = false
        ),
    )

    @Provides
    @Singleton
    fun provideBrowserIcons(
        context: Context, client: Client
    ): BrowserIcons = BrowserIcons(context, client)

    /**
     * Custom engine with one result URL template, where {searchTerms} becomes the query; for
     * example kotlin yields the search URL ending in q=kotlin. The !! throws if the icon drawable
     * cannot be loaded.
     */
    @Provides
    @Singleton
    fun provideSearchEngine(context: Context) = SearchEngine(
        id = "search_engine_id",
        name = "search_engine_name",
        icon = ContextCompat.getDrawable(context, R.drawable.ic_browser_empty_icon)!!.toBitmap(),
        SearchEngine.Type.CUSTOM,
        resultUrls =  listOf("https://www.google.com/search?q={searchTerms}")
    )

    @Provides
    @Singleton
    fun provideThumbnailStorage(context: Context) = ThumbnailStorage(context)

    /**
     * EngineMiddleware.create returns a list, hence the concatenation, so the engine middleware
     * comes after undo, prioritization, thumbnails and search.
     */
    @Provides
    @Singleton
    fun provideBrowserStore(
        context: Context, engine: Engine, thumbnailStorage: ThumbnailStorage
    ) = BrowserStore(
        middlewares = listOf(
            UndoMiddleware(),
            SessionPrioritizationMiddleware(),
            ThumbnailsMiddleware(thumbnailStorage),
            SearchMiddleware(context)
        ) + EngineMiddleware.create(engine)
    )

    @Provides
    @Singleton
    fun provideSessionUseCases(browserStore: BrowserStore) = SessionUseCases(
        store = browserStore
    )

    @Provides
    @Singleton
    fun provideTabsUseCases(browserStore: BrowserStore) = TabsUseCases(browserStore)

    /**
     * Reuses the singleton store and the tab and session use cases instead of building new ones.
     */
    @Provides
    @Singleton
    fun provideSearchUseCases(
        browserStore: BrowserStore, tabsUseCases: TabsUseCases, sessionUseCases: SessionUseCases
    ) = SearchUseCases(browserStore, tabsUseCases, sessionUseCases)

    /**
     * GeckoView-backed HTTP client; BrowserIcons receives it to fetch icons.
     */
    @Provides
    @Singleton
    fun provideFetchClient(context: Context): Client = GeckoViewFetchClient(context)
}
