// Stand-in for Mozilla Android Components (feature-session): loading, back, forward and reload on
// a tab (the selected one unless another is named).
package mozilla.components.feature.session

import mozilla.components.browser.state.action.EngineAction
import mozilla.components.browser.state.action.TabListAction
import mozilla.components.browser.state.state.createTab
import mozilla.components.browser.state.store.BrowserStore

class SessionUseCases(store: BrowserStore) {

    /**
     * Loads [url] in the tab; with no tab to load in, a new tab is opened and selected for it.
     */
    class LoadUrlUseCase internal constructor(private val store: BrowserStore) {
        operator fun invoke(url: String, sessionId: String? = null) {
            val tabId = sessionId ?: store.state.selectedTabId
            if (tabId == null) {
                val tab = createTab(url)
                store.dispatch(TabListAction.AddTabAction(tab, select = true))
                store.dispatch(EngineAction.LoadUrlAction(tab.id, url))
            } else {
                store.dispatch(EngineAction.LoadUrlAction(tabId, url))
            }
        }
    }

    class GoBackUseCase internal constructor(private val store: BrowserStore) {
        operator fun invoke(tabId: String? = store.state.selectedTabId) {
            tabId?.let { store.dispatch(EngineAction.GoBackAction(it)) }
        }
    }

    class GoForwardUseCase internal constructor(private val store: BrowserStore) {
        operator fun invoke(tabId: String? = store.state.selectedTabId) {
            tabId?.let { store.dispatch(EngineAction.GoForwardAction(it)) }
        }
    }

    class ReloadUrlUseCase internal constructor(private val store: BrowserStore) {
        operator fun invoke(tabId: String? = store.state.selectedTabId) {
            tabId?.let { store.dispatch(EngineAction.ReloadAction(it)) }
        }
    }

    val loadUrl: LoadUrlUseCase by lazy { LoadUrlUseCase(store) }
    val goBack: GoBackUseCase by lazy { GoBackUseCase(store) }
    val goForward: GoForwardUseCase by lazy { GoForwardUseCase(store) }
    val reload: ReloadUrlUseCase by lazy { ReloadUrlUseCase(store) }
}
