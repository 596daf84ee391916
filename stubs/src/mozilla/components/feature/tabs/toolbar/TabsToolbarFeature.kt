// Stand-in for Mozilla Android Components (feature-tabs): puts a tab counter button on the toolbar
// that shows the tabs. The count is set when the button is made and, with updateTabCount, kept up
// to date while the lifecycle owner lives.
package mozilla.components.feature.tabs.toolbar

import androidx.lifecycle.LifecycleOwner
import mozilla.components.browser.state.store.BrowserStore
import mozilla.components.browser.toolbar.BrowserToolbar
import mozilla.components.ui.tabcounter.TabCounter

class TabsToolbarFeature(
    toolbar: BrowserToolbar,
    store: BrowserStore,
    lifecycleOwner: LifecycleOwner,
    showTabs: () -> Unit,
    updateTabCount: Boolean = true
) {
    init {
        val counter = TabCounter(toolbar.context)
        counter.setCount(store.state.tabs.size)
        counter.setOnClickListener { showTabs() }
        toolbar.addBrowserAction(counter)
        if (updateTabCount) {
            store.observe(lifecycleOwner) { state -> counter.setCount(state.tabs.size) }
        }
    }
}
