// Stand-in for Mozilla Android Components (browser-tabstray): a view that lists tabs.
package mozilla.components.browser.tabstray

import mozilla.components.browser.state.state.TabPartition
import mozilla.components.browser.state.state.TabSessionState

interface TabsTray {
    fun updateTabs(tabs: List<TabSessionState>, tabPartition: TabPartition?, selectedTabId: String?)

    interface Delegate {
        fun onTabSelected(tab: TabSessionState, source: String? = null)

        fun onTabClosed(tab: TabSessionState, source: String? = null)
    }
}
