// Stand-in for Mozilla Android Components (browser-state): the store that holds the tabs.
package mozilla.components.browser.state.store

import mozilla.components.browser.state.action.BrowserAction
import mozilla.components.browser.state.reducer.BrowserStateReducer
import mozilla.components.browser.state.state.BrowserState
import mozilla.components.lib.state.Middleware
import mozilla.components.lib.state.Store

open class BrowserStore(
    initialState: BrowserState = BrowserState(),
    middlewares: List<Middleware<BrowserState, BrowserAction>> = emptyList()
) : Store<BrowserState, BrowserAction>(initialState, BrowserStateReducer::reduce, middlewares)
