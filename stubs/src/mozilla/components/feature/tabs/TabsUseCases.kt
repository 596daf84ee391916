// Stand-in for Mozilla Android Components (feature-tabs): opening, selecting and closing tabs.
package mozilla.components.feature.tabs

import mozilla.components.browser.state.action.EngineAction
import mozilla.components.browser.state.action.TabListAction
import mozilla.components.browser.state.selector.findTab
import mozilla.components.browser.state.state.createTab
import mozilla.components.browser.state.store.BrowserStore

class TabsUseCases(store: BrowserStore) {

    class AddNewTabUseCase internal constructor(private val store: BrowserStore) {
        /**
         * Opens a tab for [url] and returns its id.
         */
        operator fun invoke(
            url: String = "about:blank",
            selectTab: Boolean = true,
            startLoading: Boolean = true,
            parentId: String? = null,
            title: String = ""
        ): String {
            val tab = createTab(url, parent = parentId?.let { store.state.findTab(it) }, title = title)
            store.dispatch(TabListAction.AddTabAction(tab, select = selectTab))
            if (startLoading) store.dispatch(EngineAction.LoadUrlAction(tab.id, url))
            return tab.id
        }
    }

    class SelectTabUseCase internal constructor(private val store: BrowserStore) {
        operator fun invoke(tabId: String) {
            store.dispatch(TabListAction.SelectTabAction(tabId))
        }
    }

    class RemoveTabUseCase internal constructor(private val store: BrowserStore) {
        /**
         * Only the id is taken; the library's use case also has selectParentIfExists, defaulting
         * to true, and passes it on in RemoveTabAction.
         */
        operator fun invoke(tabId: String) {
            store.dispatch(TabListAction.RemoveTabAction(tabId))
        }
    }

    val addTab: AddNewTabUseCase by lazy { AddNewTabUseCase(store) }
    val selectTab: SelectTabUseCase by lazy { SelectTabUseCase(store) }
    val removeTab: RemoveTabUseCase by lazy { RemoveTabUseCase(store) }
}
