// Stand-in for Mozilla Android Components (feature-session): pull to refresh reloads the tab, and
// the refresh indicator is hidden once the tab is no longer loading.
package mozilla.components.feature.session

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import mozilla.components.browser.state.action.BrowserAction
import mozilla.components.browser.state.selector.findTab
import mozilla.components.browser.state.selector.selectedTab
import mozilla.components.browser.state.state.BrowserState
import mozilla.components.browser.state.store.BrowserStore
import mozilla.components.lib.state.Store
import mozilla.components.support.base.feature.LifecycleAwareFeature

class SwipeRefreshFeature(
    private val store: BrowserStore,
    private val reloadUrlUseCase: SessionUseCases.ReloadUrlUseCase,
    private val swipeRefreshLayout: SwipeRefreshLayout,
    private val tabId: String? = null
) : LifecycleAwareFeature {
    private var subscription: Store.Subscription<BrowserState, BrowserAction>? = null

    init {
        swipeRefreshLayout.setOnRefreshListener {
            // An unknown tabId falls back to the selected tab here and in start; the library looks
            // up that tab or custom tab only, without fallback.
            val tab = tabId?.let { store.state.findTab(it) } ?: store.state.selectedTab
            if (tab != null) reloadUrlUseCase(tab.id) else swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun start() {
        subscription = store.observeManually { state ->
            val tab = tabId?.let { state.findTab(it) } ?: state.selectedTab
            if (tab?.content?.loading != true) swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun stop() {
        subscription?.unsubscribe()
        subscription = null
    }
}
