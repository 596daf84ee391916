// Stand-in for Mozilla Android Components (feature-tabs): keeps a tabs tray showing the store's
// tabs and selection; when the last tab is closed while the tray is shown, the tray is closed.
package mozilla.components.feature.tabs.tabstray

import mozilla.components.browser.state.action.BrowserAction
import mozilla.components.browser.state.state.BrowserState
import mozilla.components.browser.state.state.TabSessionState
import mozilla.components.browser.state.store.BrowserStore
import mozilla.components.browser.tabstray.TabsTray
import mozilla.components.lib.state.Store
import mozilla.components.support.base.feature.LifecycleAwareFeature

class TabsFeature(
    private val tabsTray: TabsTray,
    private val store: BrowserStore,
    private val onCloseTray: () -> Unit = {}
) : LifecycleAwareFeature {
    private var subscription: Store.Subscription<BrowserState, BrowserAction>? = null
    private var shown: Pair<List<TabSessionState>, String?>? = null

    override fun start() {
        shown = null
        subscription = store.observeManually { state ->
            val current = state.tabs to state.selectedTabId
            if (current == shown) return@observeManually
            val initialOpen = shown == null
            shown = current
            tabsTray.updateTabs(state.tabs, null, state.selectedTabId)
            if (state.tabs.isEmpty() && !initialOpen) onCloseTray()
        }
    }

    override fun stop() {
        subscription?.unsubscribe()
        subscription = null
    }
}
