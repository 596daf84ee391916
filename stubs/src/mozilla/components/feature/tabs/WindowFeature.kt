// Stand-in for Mozilla Android Components (feature-tabs): in the real library this opens and closes
// tabs when page content asks for a new window or closes its own. The engine stand-in runs no page
// content, so no such request ever comes.
package mozilla.components.feature.tabs

import mozilla.components.browser.state.store.BrowserStore
import mozilla.components.support.base.feature.LifecycleAwareFeature

class WindowFeature(
    private val store: BrowserStore,
    private val tabsUseCases: TabsUseCases
) : LifecycleAwareFeature {
    override fun start() = Unit

    override fun stop() = Unit
}
