// Stand-in for Mozilla Android Components (browser-state): copies what an engine session reports
// into its tab's state.
package mozilla.components.browser.state.engine

import mozilla.components.browser.state.action.BrowserAction
import mozilla.components.browser.state.action.ContentAction
import mozilla.components.browser.state.state.BrowserState
import mozilla.components.concept.engine.EngineSession
import mozilla.components.lib.state.Store

/**
 * Forwards only these five callbacks; the library's observer also turns security changes and many
 * other engine events into actions.
 */
internal class EngineObserver(
    private val tabId: String,
    private val store: Store<BrowserState, BrowserAction>
) : EngineSession.Observer {

    override fun onLocationChange(url: String) {
        store.dispatch(ContentAction.UpdateUrlAction(tabId, url))
    }

    override fun onTitleChange(title: String) {
        store.dispatch(ContentAction.UpdateTitleAction(tabId, title))
    }

    override fun onProgress(progress: Int) {
        store.dispatch(ContentAction.UpdateProgressAction(tabId, progress))
    }

    override fun onLoadingStateChange(loading: Boolean) {
        store.dispatch(ContentAction.UpdateLoadingStateAction(tabId, loading))
    }

    override fun onNavigationStateChange(canGoBack: Boolean?, canGoForward: Boolean?) {
        canGoBack?.let { store.dispatch(ContentAction.UpdateBackNavigationStateAction(tabId, it)) }
        canGoForward?.let { store.dispatch(ContentAction.UpdateForwardNavigationStateAction(tabId, it)) }
    }
}
