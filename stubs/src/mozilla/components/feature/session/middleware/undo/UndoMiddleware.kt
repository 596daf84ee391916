// Stand-in for Mozilla Android Components (feature-session): in the real library this keeps
// closed tabs for an undo. Nothing here offers an undo, so every action just passes on.
package mozilla.components.feature.session.middleware.undo

import mozilla.components.browser.state.action.BrowserAction
import mozilla.components.browser.state.state.BrowserState
import mozilla.components.lib.state.Middleware
import mozilla.components.lib.state.MiddlewareContext

class UndoMiddleware : Middleware<BrowserState, BrowserAction> {
    override fun invoke(
        context: MiddlewareContext<BrowserState, BrowserAction>,
        next: (BrowserAction) -> Unit,
        action: BrowserAction
    ) {
        next(action)
    }
}
