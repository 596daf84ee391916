// Stand-in for Mozilla Android Components (feature-search): searching turns the terms into the
// search engine's result address and loads it in the selected tab, or in a new tab when none is
// selected.
package mozilla.components.feature.search

import mozilla.components.browser.state.action.ContentAction
import mozilla.components.browser.state.search.SearchEngine
import mozilla.components.browser.state.store.BrowserStore
import mozilla.components.feature.search.ext.buildSearchUrl
import mozilla.components.feature.session.SessionUseCases
import mozilla.components.feature.tabs.TabsUseCases

class SearchUseCases(
    store: BrowserStore,
    tabsUseCases: TabsUseCases,
    sessionUseCases: SessionUseCases
) {
    interface SearchUseCase {
        operator fun invoke(searchTerms: String, searchEngine: SearchEngine? = null, parentSessionId: String? = null)
    }

    /**
     * Without a search engine there is no address to search with, and nothing happens.
     */
    class DefaultSearchUseCase internal constructor(
        private val store: BrowserStore,
        private val tabsUseCases: TabsUseCases,
        private val sessionUseCases: SessionUseCases
    ) : SearchUseCase {
        override fun invoke(searchTerms: String, searchEngine: SearchEngine?, parentSessionId: String?) {
            val engine = searchEngine ?: return
            val searchUrl = engine.buildSearchUrl(searchTerms)
            val selectedTabId = store.state.selectedTabId
            val tabId = if (selectedTabId == null) {
                tabsUseCases.addTab(searchUrl, selectTab = true, parentId = parentSessionId)
            } else {
                sessionUseCases.loadUrl(searchUrl, selectedTabId)
                selectedTabId
            }
            store.dispatch(ContentAction.UpdateSearchTermsAction(tabId, searchTerms))
        }
    }

    val defaultSearch: DefaultSearchUseCase by lazy { DefaultSearchUseCase(store, tabsUseCases, sessionUseCases) }
}
