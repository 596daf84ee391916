// Stand-in for Mozilla Android Components (feature-session): renders the selected tab's engine
// session in the engine view, asking for a session first when the tab has none yet.
package mozilla.components.feature.session

import mozilla.components.browser.state.action.BrowserAction
import mozilla.components.browser.state.action.EngineAction
import mozilla.components.browser.state.selector.findTab
import mozilla.components.browser.state.selector.selectedTab
import mozilla.components.browser.state.state.BrowserState
import mozilla.components.browser.state.store.BrowserStore
import mozilla.components.concept.engine.EngineSession
import mozilla.components.concept.engine.EngineView
import mozilla.components.lib.state.Store
import mozilla.components.support.base.feature.LifecycleAwareFeature

class SessionFeature(
    private val store: BrowserStore,
    private val goBackUseCase: SessionUseCases.GoBackUseCase,
    private val engineView: EngineView,
    private val tabId: String? = null
) : LifecycleAwareFeature {
    private var subscription: Store.Subscription<BrowserState, BrowserAction>? = null
    private var renderedSession: EngineSession? = null
    private var requestedTabId: String? = null

    override fun start() {
        // An unknown tabId falls back to the selected tab here and in onBackPressed; the library
        // looks up that tab or custom tab only, with no fallback.
        subscription = store.observeManually { state ->
            val tab = tabId?.let { state.findTab(it) } ?: state.selectedTab
            val session = tab?.engineState?.engineSession
            when {
                tab == null -> if (renderedSession != null) {
                    engineView.release()
                    renderedSession = null
                }
                session == null -> if (requestedTabId != tab.id) {
                    requestedTabId = tab.id
                    store.dispatch(EngineAction.CreateEngineSessionAction(tab.id))
                }
                session !== renderedSession -> {
                    engineView.render(session)
                    renderedSession = session
                }
            }
        }
    }

    /**
     * Goes back in the tab when it can; returns whether it did.
     */
    fun onBackPressed(): Boolean {
        val tab = tabId?.let { store.state.findTab(it) } ?: store.state.selectedTab ?: return false
        if (!tab.content.canGoBack) return false
        goBackUseCase(tab.id)
        return true
    }

    override fun stop() {
        subscription?.unsubscribe()
        subscription = null
    }

    fun release() {
        engineView.release()
        renderedSession = null
    }
}
