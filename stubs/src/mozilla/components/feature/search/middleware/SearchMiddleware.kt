// Stand-in for Mozilla Android Components (feature-search): in the real library this loads the
// bundled search engines into the state. The app always searches with its own engine, so every
// action just passes on.
package mozilla.components.feature.search.middleware

import android.content.Context
import mozilla.components.browser.state.action.BrowserAction
import mozilla.components.browser.state.state.BrowserState
import mozilla.components.lib.state.Middleware
import mozilla.components.lib.state.MiddlewareContext

class SearchMiddleware(private val context: Context) : Middleware<BrowserState, BrowserAction> {
    override fun invoke(
        context: MiddlewareContext<BrowserState, BrowserAction>,
        next: (BrowserAction) -> Unit,
        action: BrowserAction
    ) {
        next(action)
    }
}
