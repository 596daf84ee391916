// Stand-in for Mozilla Android Components (feature-findinpage): find in page for the tab bound with
// bind(). The bar's query is searched in the tab's engine session and the results are shown on the
// bar; closing (the close button, back, the tab going away or loading another page) clears the
// search and calls onClose.
package mozilla.components.feature.findinpage

import mozilla.components.browser.state.action.BrowserAction
import mozilla.components.browser.state.selector.findTab
import mozilla.components.browser.state.state.BrowserState
import mozilla.components.browser.state.state.TabSessionState
import mozilla.components.browser.state.store.BrowserStore
import mozilla.components.concept.engine.EngineSession
import mozilla.components.concept.engine.EngineView
import mozilla.components.feature.findinpage.view.FindInPageBar
import mozilla.components.lib.state.Store
import mozilla.components.support.base.feature.LifecycleAwareFeature

class FindInPageFeature(
    private val store: BrowserStore,
    private val view: FindInPageBar,
    private val engineView: EngineView,
    private val onClose: (() -> Unit)? = null
) : LifecycleAwareFeature {
    private var subscription: Store.Subscription<BrowserState, BrowserAction>? = null
    private var boundTab: TabSessionState? = null
    private var observedSession: EngineSession? = null

    private val resultObserver = object : EngineSession.Observer {
        override fun onFindResult(activeMatchOrdinal: Int, numberOfMatches: Int, isDoneCounting: Boolean) {
            view.displayResult(activeMatchOrdinal, numberOfMatches)
        }
    }

    private val listener = object : FindInPageBar.Listener {
        override fun onPreviousResult() {
            session()?.findNext(forward = false)
        }

        override fun onNextResult() {
            session()?.findNext(forward = true)
        }

        override fun onClose() {
            unbind()
        }

        override fun onFindAll(query: String) {
            session()?.findAll(query)
        }

        override fun onClearMatches() {
            session()?.clearFindMatches()
        }
    }

    override fun start() {
        subscription = store.observeManually { state ->
            val bound = boundTab ?: return@observeManually
            val tab = state.findTab(bound.id)
            if (tab == null || tab.content.url != bound.content.url) unbind()
        }
    }

    override fun stop() {
        subscription?.unsubscribe()
        subscription = null
    }

    fun bind(session: TabSessionState) {
        boundTab = session
        view.listener = listener
        view.focus()
    }

    fun unbind() {
        if (boundTab == null) return
        session()?.clearFindMatches()
        observedSession?.unregister(resultObserver)
        observedSession = null
        boundTab = null
        view.listener = null
        view.clear()
        onClose?.invoke()
    }

    /**
     * Closes find in page when it is open; returns whether it was.
     */
    fun onBackPressed(): Boolean {
        if (boundTab == null) return false
        unbind()
        return true
    }

    private fun session(): EngineSession? {
        val tabId = boundTab?.id ?: return null
        val session = store.state.findTab(tabId)?.engineState?.engineSession ?: return null
        if (session !== observedSession) {
            observedSession?.unregister(resultObserver)
            session.register(resultObserver)
            observedSession = session
        }
        return session
    }
}
