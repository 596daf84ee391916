/*
 * Sets up a browser toolbar for a fragment. Text the user enters either loads a URL or runs a
 * search against one injected search engine. The toolbar gets a fixed background and all-black
 * colors, an overflow menu with one find-in-page item, and a tabs button that opens a tabs dialog.
 * All setup runs once in the constructor. Afterwards only the stored ToolbarFeature is driven
 * through start and stop, while the tabs feature is created without keeping a reference to it.
 */
package com.miterio.authenticator.browser.browser.toolbar

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.miterio.authenticator.browser.R
import com.miterio.authenticator.browser.browser.BrowserTabsFragment

import mozilla.components.browser.menu.BrowserMenuBuilder
import mozilla.components.browser.menu.item.SimpleBrowserMenuItem
import mozilla.components.browser.state.search.SearchEngine
import mozilla.components.browser.state.state.TabSessionState
import mozilla.components.browser.state.store.BrowserStore
import mozilla.components.browser.toolbar.BrowserToolbar
import mozilla.components.feature.search.SearchUseCases
import mozilla.components.feature.session.SessionUseCases
import mozilla.components.feature.tabs.toolbar.TabsToolbarFeature
import mozilla.components.feature.toolbar.ToolbarFeature
import mozilla.components.support.base.feature.LifecycleAwareFeature

class ToolbarFeatureWrapper(
    private val fragment: Fragment,
    private val sessionUseCases: SessionUseCases,
    private val store: BrowserStore,
    private val toolbar: BrowserToolbar,
    private val searchUseCases: SearchUseCases,
    private val searchEngine: SearchEngine,
    private val findInPage: () -> Unit,
    private val tabDismissCallback: (tab: TabSessionState?) -> Unit
) : LifecycleAwareFeature {

    /**
     * Assigned inside init by setupToolbarFeature, so start and stop can rely on it being set once
     * construction has finished.
     */
    private lateinit var toolbarFeature: ToolbarFeature

    /**
     * setupToolbarFeature runs first so the lateinit field is initialised before anything else;
     * the remaining calls only change the toolbar view itself.
     */
    init {
        setupToolbarFeature()
        setupToolbarBackground()
        setupToolbarColors()
        setupToolbarMenu()
        setupToolbarTabsFeature()
    }

    /**
     * Assigning a new menu builder replaces the whole overflow menu, so this single item is the
     * only entry, and tapping it just calls the findInPage callback.
     */
    private fun setupToolbarMenu() = toolbar.apply {
        display.menuBuilder = BrowserMenuBuilder(
            menuItems = listOf(
                SimpleBrowserMenuItem(
                    label = context.getString(R.string.browser_content_description_find_in_page)
                ) { findInPage() }
            )
        )
    }

    private fun setupToolbarFeature() {
        // The third argument is passed by position as the URL-loading use case. Search terms go to
        // the default search use case, always with the injected search engine.
        toolbarFeature = ToolbarFeature(
            toolbar = toolbar,
            store = store,
            sessionUseCases.loadUrl,
            searchUseCase = { searchTerms: String ->
                searchUseCases.defaultSearch.invoke(
                    searchTerms = searchTerms,
                    searchEngine = searchEngine
                )
            }
        )
    }

    private fun setupToolbarBackground() {
        toolbar.setBackgroundResource(R.drawable.browser_api_search_bar_selector)
    }

    /**
     * copy keeps every color field that is not named here; display colors apply while the URL is
     * shown, and edit colors apply while the user is typing.
     */
    private fun setupToolbarColors() = toolbar.apply {
        display.colors = display.colors.copy(
            emptyURL = ContextCompat.getColor(context, R.color.black),
            hint = ContextCompat.getColor(context, R.color.black),
            title = ContextCompat.getColor(context, R.color.black),
            text = ContextCompat.getColor(context, R.color.black),
            highlight = ContextCompat.getColor(context, R.color.black),
            icons = ContextCompat.getColor(context, R.color.black),
            menu = ContextCompat.getColor(context, R.color.black),
            securityIconInsecure = ContextCompat.getColor(context, R.color.black),
            securityIconSecure = ContextCompat.getColor(context, R.color.black),
            trackingProtectionIcon = ContextCompat.getColor(context, R.color.black)
        )
        edit.colors = edit.colors.copy(
            text = ContextCompat.getColor(context, R.color.black),
            hint = ContextCompat.getColor(context, R.color.black),
            clear = ContextCompat.getColor(context, R.color.black)
        )
    }

    private fun setupToolbarTabsFeature() {
        // Reading fragment.viewLifecycleOwner throws if the fragment has no view yet, so the
        // wrapper must be constructed only after the view exists. updateTabCount is false, so the
        // button's tab counter is not kept up to date; each tap shows a new BrowserTabsFragment
        // under the tag TAB_BROWSER with the dismiss callback.
        TabsToolbarFeature(
            toolbar = toolbar,
            store = store,
            lifecycleOwner = fragment.viewLifecycleOwner,
            showTabs = {
                BrowserTabsFragment.newInstance(tabDismissCallback)
                    .show(fragment.childFragmentManager, "TAB_BROWSER")
            },
            updateTabCount = false
        )
    }

    /**
     * Only the ToolbarFeature is started here; the tabs feature follows the fragment's view
     * lifecycle on its own.
     */
    override fun start() {
        toolbarFeature.start()
    }

    override fun stop() {
        toolbarFeature.stop()
    }
}
