// Stand-in for Mozilla Android Components (browser-state): the browser's state.
package mozilla.components.browser.state.state

import mozilla.components.lib.state.State

data class BrowserState(
    val tabs: List<TabSessionState> = emptyList(),
    val selectedTabId: String? = null
) : State
