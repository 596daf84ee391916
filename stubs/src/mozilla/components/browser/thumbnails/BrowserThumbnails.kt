// Stand-in for Mozilla Android Components (browser-thumbnails): takes a thumbnail of the selected
// tab from the engine view each time a page of it has finished loading.
package mozilla.components.browser.thumbnails

import android.content.Context
import mozilla.components.browser.state.action.BrowserAction
import mozilla.components.browser.state.action.ContentAction
import mozilla.components.browser.state.selector.selectedTab
import mozilla.components.browser.state.state.BrowserState
import mozilla.components.browser.state.store.BrowserStore
import mozilla.components.concept.engine.EngineView
import mozilla.components.lib.state.Store
import mozilla.components.support.base.feature.LifecycleAwareFeature

class BrowserThumbnails(
    private val context: Context,
    private val engineView: EngineView,
    private val store: BrowserStore
) : LifecycleAwareFeature {
    private var subscription: Store.Subscription<BrowserState, BrowserAction>? = null
    private var lastCaptured: Pair<String, String>? = null

    override fun start() {
        subscription = store.observeManually { state ->
            val tab = state.selectedTab ?: return@observeManually
            val page = tab.id to tab.content.url
            if (!tab.content.loading && tab.engineState.engineSession != null && page != lastCaptured) {
                lastCaptured = page
                // Posted, so the engine view has drawn the page first.
                engineView.asView().post { requestScreenshot(tab.id) }
            }
        }
    }

    private fun requestScreenshot(tabId: String) {
        engineView.captureThumbnail { bitmap ->
            bitmap?.let { store.dispatch(ContentAction.UpdateThumbnailAction(tabId, it)) }
        }
    }

    override fun stop() {
        subscription?.unsubscribe()
        subscription = null
    }
}
