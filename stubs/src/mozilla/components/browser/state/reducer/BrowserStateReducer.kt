// Stand-in for Mozilla Android Components (browser-state): how each action changes the state.
package mozilla.components.browser.state.reducer

import mozilla.components.browser.state.action.BrowserAction
import mozilla.components.browser.state.action.ContentAction
import mozilla.components.browser.state.action.EngineAction
import mozilla.components.browser.state.action.TabListAction
import mozilla.components.browser.state.state.BrowserState
import mozilla.components.browser.state.state.ContentState
import mozilla.components.browser.state.state.EngineState
import mozilla.components.browser.state.state.TabSessionState

internal object BrowserStateReducer {
    /**
     * Only tab list, content and engine link/unlink actions change state here; the library's
     * reducer handles many more action groups.
     */
    fun reduce(state: BrowserState, action: BrowserAction): BrowserState = when (action) {
        is TabListAction.AddTabAction -> state.copy(
            tabs = state.tabs + action.tab,
            selectedTabId = if (action.select || state.selectedTabId == null) action.tab.id else state.selectedTabId
        )
        is TabListAction.SelectTabAction ->
            if (state.tabs.any { it.id == action.tabId }) state.copy(selectedTabId = action.tabId) else state
        is TabListAction.RemoveTabAction -> removeTab(state, action)
        is ContentAction -> reduceContent(state, action)
        is EngineAction.LinkEngineSessionAction -> state.updateTab(action.tabId) {
            it.copy(engineState = EngineState(action.engineSession, action.engineObserver))
        }
        is EngineAction.UnlinkEngineSessionAction -> state.updateTab(action.tabId) {
            it.copy(engineState = EngineState())
        }
        // The other engine actions are carried out by the engine middleware; they change no state.
        is EngineAction -> state
    }

    /**
     * When the selected tab is removed, its parent is selected if it exists, else the tab that
     * takes its place in the list, else the one before it.
     */
    private fun removeTab(state: BrowserState, action: TabListAction.RemoveTabAction): BrowserState {
        val index = state.tabs.indexOfFirst { it.id == action.tabId }
        if (index < 0) return state
        val removed = state.tabs[index]
        // Children of the removed tab keep its id as parentId here, while the library's reducer
        // hands them the removed tab's own parent.
        val tabs = state.tabs - removed
        val selectedTabId = if (state.selectedTabId != removed.id) {
            state.selectedTabId
        } else {
            val parent = if (action.selectParentIfExists) tabs.firstOrNull { it.id == removed.parentId } else null
            // The next tab is chosen by position only; the library's reducer first looks for a tab
            // with the same private mode.
            parent?.id ?: tabs.getOrNull(minOf(index, tabs.lastIndex))?.id
        }
        return state.copy(tabs = tabs, selectedTabId = selectedTabId)
    }

    private fun reduceContent(state: BrowserState, action: ContentAction): BrowserState = when (action) {
        is ContentAction.UpdateUrlAction -> state.updateContent(action.sessionId) { it.copy(url = action.url) }
        is ContentAction.UpdateTitleAction -> state.updateContent(action.sessionId) { it.copy(title = action.title) }
        is ContentAction.UpdateProgressAction -> state.updateContent(action.sessionId) { it.copy(progress = action.progress) }
        is ContentAction.UpdateLoadingStateAction -> state.updateContent(action.sessionId) { it.copy(loading = action.loading) }
        is ContentAction.UpdateBackNavigationStateAction ->
            state.updateContent(action.sessionId) { it.copy(canGoBack = action.canGoBack) }
        is ContentAction.UpdateForwardNavigationStateAction ->
            state.updateContent(action.sessionId) { it.copy(canGoForward = action.canGoForward) }
        is ContentAction.UpdateSearchTermsAction ->
            state.updateContent(action.sessionId) { it.copy(searchTerms = action.searchTerms) }
        is ContentAction.UpdateThumbnailAction ->
            state.updateContent(action.sessionId) { it.copy(thumbnail = action.thumbnail) }
        is ContentAction.UpdateSearchRequestAction ->
            state.updateContent(action.sessionId) { it.copy(searchRequest = action.searchRequest) }
        is ContentAction.ConsumeSearchRequestAction ->
            state.updateContent(action.sessionId) { it.copy(searchRequest = null) }
    }

    private fun BrowserState.updateTab(tabId: String, update: (TabSessionState) -> TabSessionState) =
        copy(tabs = tabs.map { if (it.id == tabId) update(it) else it })

    private fun BrowserState.updateContent(tabId: String, update: (ContentState) -> ContentState) =
        updateTab(tabId) { it.copy(content = update(it.content)) }
}
