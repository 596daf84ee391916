// Stand-in for Mozilla Android Components (browser-state): the actions the browser store handles.
package mozilla.components.browser.state.action

import android.graphics.Bitmap
import mozilla.components.browser.state.state.SearchRequest
import mozilla.components.browser.state.state.TabSessionState
import mozilla.components.concept.engine.EngineSession
import mozilla.components.lib.state.Action

sealed class BrowserAction : Action

sealed class TabListAction : BrowserAction() {
    /**
     * The first tab added is selected even when [select] is false.
     */
    data class AddTabAction(val tab: TabSessionState, val select: Boolean = false) : TabListAction()

    data class SelectTabAction(val tabId: String) : TabListAction()

    data class RemoveTabAction(val tabId: String, val selectParentIfExists: Boolean = true) : TabListAction()
}

sealed class ContentAction : BrowserAction() {
    data class UpdateUrlAction(val sessionId: String, val url: String) : ContentAction()
    data class UpdateTitleAction(val sessionId: String, val title: String) : ContentAction()
    data class UpdateProgressAction(val sessionId: String, val progress: Int) : ContentAction()
    data class UpdateLoadingStateAction(val sessionId: String, val loading: Boolean) : ContentAction()
    data class UpdateBackNavigationStateAction(val sessionId: String, val canGoBack: Boolean) : ContentAction()
    data class UpdateForwardNavigationStateAction(val sessionId: String, val canGoForward: Boolean) : ContentAction()
    data class UpdateSearchTermsAction(val sessionId: String, val searchTerms: String) : ContentAction()
    data class UpdateThumbnailAction(val sessionId: String, val thumbnail: Bitmap) : ContentAction()
    data class UpdateSearchRequestAction(val sessionId: String, val searchRequest: SearchRequest) : ContentAction()
    data class ConsumeSearchRequestAction(val sessionId: String) : ContentAction()
}

sealed class EngineAction : BrowserAction() {
    data class CreateEngineSessionAction(val tabId: String) : EngineAction()
    data class LinkEngineSessionAction(
        val tabId: String,
        val engineSession: EngineSession,
        val engineObserver: EngineSession.Observer? = null
    ) : EngineAction()
    data class UnlinkEngineSessionAction(val tabId: String) : EngineAction()
    /**
     * In this stub, the load action carries only the tab and the address; the library's action
     * also takes load flags and extra headers.
     */
    data class LoadUrlAction(val tabId: String, val url: String) : EngineAction()
    data class GoBackAction(val tabId: String) : EngineAction()
    data class GoForwardAction(val tabId: String) : EngineAction()
    /**
     * The library's reload action also takes load flags; this stub carries none.
     */
    data class ReloadAction(val tabId: String) : EngineAction()
}
