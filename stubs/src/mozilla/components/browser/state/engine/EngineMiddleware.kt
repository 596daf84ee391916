// Stand-in for Mozilla Android Components (browser-state): the middleware that carries the engine
// actions out on each tab's engine session, creating the session when a tab first needs one.
package mozilla.components.browser.state.engine

import mozilla.components.browser.state.action.BrowserAction
import mozilla.components.browser.state.action.EngineAction
import mozilla.components.browser.state.action.TabListAction
import mozilla.components.browser.state.selector.findTab
import mozilla.components.browser.state.state.BrowserState
import mozilla.components.concept.engine.Engine
import mozilla.components.concept.engine.EngineSession
import mozilla.components.lib.state.Middleware
import mozilla.components.lib.state.MiddlewareContext

object EngineMiddleware {
    fun create(engine: Engine): List<Middleware<BrowserState, BrowserAction>> = listOf(
        EngineDelegateMiddleware(engine)
    )
}

internal class EngineDelegateMiddleware(
    private val engine: Engine
) : Middleware<BrowserState, BrowserAction> {

    // Sessions by tab id. The link action that puts a session into the state is queued behind the
    // action being handled, so the sessions are also kept here to never create two for one tab.
    private val sessions = mutableMapOf<String, EngineSession>()

    override fun invoke(
        context: MiddlewareContext<BrowserState, BrowserAction>,
        next: (BrowserAction) -> Unit,
        action: BrowserAction
    ) {
        when (action) {
            is TabListAction.RemoveTabAction -> {
                next(action)
                sessions.remove(action.tabId)?.close()
            }
            is EngineAction.CreateEngineSessionAction -> {
                next(action)
                val tab = context.state.findTab(action.tabId) ?: return
                if (tab.engineState.engineSession == null && !sessions.containsKey(tab.id)) {
                    getOrCreateSession(context, tab.id)?.loadUrl(tab.content.url)
                }
            }
            is EngineAction.LoadUrlAction -> {
                next(action)
                getOrCreateSession(context, action.tabId)?.loadUrl(action.url)
            }
            is EngineAction.GoBackAction -> {
                next(action)
                getOrCreateSession(context, action.tabId)?.goBack()
            }
            is EngineAction.GoForwardAction -> {
                next(action)
                getOrCreateSession(context, action.tabId)?.goForward()
            }
            is EngineAction.ReloadAction -> {
                next(action)
                getOrCreateSession(context, action.tabId)?.reload()
            }
            else -> next(action)
        }
    }

    private fun getOrCreateSession(
        context: MiddlewareContext<BrowserState, BrowserAction>,
        tabId: String
    ): EngineSession? {
        val tab = context.state.findTab(tabId) ?: return null
        tab.engineState.engineSession?.let { return it }
        sessions[tabId]?.let { return it }

        val session = engine.createSession()
        val observer = EngineObserver(tabId, context.store)
        session.register(observer)
        sessions[tabId] = session
        context.dispatch(EngineAction.LinkEngineSessionAction(tabId, session, observer))
        return session
    }
}
