// Stand-in for Mozilla Android Components (browser-thumbnails): moves thumbnails from the actions
// into the thumbnail storage (they are not kept in the state) and deletes those of closed tabs.
package mozilla.components.browser.thumbnails

import mozilla.components.browser.state.action.BrowserAction
import mozilla.components.browser.state.action.ContentAction
import mozilla.components.browser.state.action.TabListAction
import mozilla.components.browser.state.state.BrowserState
import mozilla.components.browser.thumbnails.storage.ThumbnailStorage
import mozilla.components.lib.state.Middleware
import mozilla.components.lib.state.MiddlewareContext

class ThumbnailsMiddleware(
    private val thumbnailStorage: ThumbnailStorage
) : Middleware<BrowserState, BrowserAction> {
    override fun invoke(
        context: MiddlewareContext<BrowserState, BrowserAction>,
        next: (BrowserAction) -> Unit,
        action: BrowserAction
    ) {
        when (action) {
            is ContentAction.UpdateThumbnailAction -> {
                thumbnailStorage.saveThumbnail(action.sessionId, action.thumbnail)
                // Consumed here, so the bitmap does not go into the state.
                return
            }
            is TabListAction.RemoveTabAction -> thumbnailStorage.deleteThumbnail(action.tabId)
            else -> Unit
        }
        next(action)
    }
}
