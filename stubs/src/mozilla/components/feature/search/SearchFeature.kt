// Stand-in for Mozilla Android Components (feature-search): hands a search that a tab's content
// asked for to performSearch (with the tab id), then marks it as handled.
package mozilla.components.feature.search

import mozilla.components.browser.state.action.BrowserAction
import mozilla.components.browser.state.action.ContentAction
import mozilla.components.browser.state.selector.findTab
import mozilla.components.browser.state.selector.selectedTab
import mozilla.components.browser.state.state.BrowserState
import mozilla.components.browser.state.state.SearchRequest
import mozilla.components.browser.state.store.BrowserStore
import mozilla.components.lib.state.Store
import mozilla.components.support.base.feature.LifecycleAwareFeature

class SearchFeature(
    private val store: BrowserStore,
    private val tabId: String? = null,
    private val performSearch: (SearchRequest, String) -> Unit
) : LifecycleAwareFeature {
    private var subscription: Store.Subscription<BrowserState, BrowserAction>? = null

    override fun start() {
        // An unknown tabId falls back to the selected tab here; the library looks up that tab or
        // custom tab only, with no fallback.
        subscription = store.observeManually { state ->
            val tab = tabId?.let { state.findTab(it) } ?: state.selectedTab ?: return@observeManually
            val request = tab.content.searchRequest ?: return@observeManually
            store.dispatch(ContentAction.ConsumeSearchRequestAction(tab.id))
            performSearch(request, tab.id)
        }
    }

    override fun stop() {
        subscription?.unsubscribe()
        subscription = null
    }
}
