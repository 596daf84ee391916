// Stand-in for Mozilla Android Components (browser-engine-gecko): a session of the engine stand-in.
// It keeps the history of addresses it was asked to load; a load "finishes" at once, as nothing is
// fetched. The page's text is its address, which is what find in page searches.
package mozilla.components.browser.engine.gecko

import mozilla.components.concept.engine.EngineSession

class GeckoEngineSession internal constructor() : EngineSession() {

    private val history = mutableListOf<String>()
    private var index = -1

    private var findMatches = 0
    private var activeMatch = 0

    /**
     * The address of the current history entry, or null before the first load.
     */
    val currentUrl: String?
        get() = history.getOrNull(index)

    /**
     * Loading the address already shown reloads it, without a new history entry.
     */
    override fun loadUrl(url: String) {
        if (url == currentUrl) {
            reload()
            return
        }
        while (history.lastIndex > index) history.removeAt(history.lastIndex)
        history.add(url)
        index = history.lastIndex
        navigate()
    }

    override fun goBack() {
        if (index > 0) {
            index--
            navigate()
        }
    }

    override fun goForward() {
        if (index < history.lastIndex) {
            index++
            navigate()
        }
    }

    override fun reload() {
        navigate()
    }

    private fun navigate() {
        val url = currentUrl ?: return
        notifyObservers { onLoadingStateChange(true) }
        notifyObservers { onLocationChange(url) }
        notifyObservers { onNavigationStateChange(canGoBack = index > 0, canGoForward = index < history.lastIndex) }
        notifyObservers { onProgress(100) }
        notifyObservers { onLoadingStateChange(false) }
    }

    override fun findAll(text: String) {
        val page = currentUrl.orEmpty()
        findMatches = if (text.isEmpty()) 0 else Regex(Regex.escape(text), RegexOption.IGNORE_CASE).findAll(page).count()
        activeMatch = 0
        notifyObservers { onFindResult(activeMatch, findMatches, true) }
    }

    override fun findNext(forward: Boolean) {
        if (findMatches == 0) return
        activeMatch = (activeMatch + if (forward) 1 else findMatches - 1) % findMatches
        notifyObservers { onFindResult(activeMatch, findMatches, true) }
    }

    override fun clearFindMatches() {
        findMatches = 0
        activeMatch = 0
    }
}
