// Stand-in for Mozilla Android Components (feature-awesomebar): the suggestion providers the
// awesome bar is given. They hold what they would suggest from; the app's awesome bar only keeps
// them and asks them for nothing.
package mozilla.components.feature.awesomebar.provider

import android.content.Context
import android.content.res.Resources
import java.util.UUID
import mozilla.components.browser.icons.BrowserIcons
import mozilla.components.browser.state.store.BrowserStore
import mozilla.components.concept.awesomebar.AwesomeBar
import mozilla.components.concept.engine.Engine
import mozilla.components.concept.fetch.Client
import mozilla.components.feature.search.SearchUseCases
import mozilla.components.feature.session.SessionUseCases
import mozilla.components.feature.tabs.TabsUseCases

/**
 * Suggests open tabs, selecting the chosen one.
 */
class SessionSuggestionProvider(
    val resources: Resources,
    val store: BrowserStore,
    val selectTabUseCase: TabsUseCases.SelectTabUseCase,
    val icons: BrowserIcons? = null
) : AwesomeBar.SuggestionProvider {
    override val id: String = UUID.randomUUID().toString()
}

/**
 * Suggests searching for the typed text.
 */
class SearchActionProvider(
    val store: BrowserStore,
    val searchUseCase: SearchUseCases.SearchUseCase
) : AwesomeBar.SuggestionProvider {
    override val id: String = UUID.randomUUID().toString()
}

/**
 * Suggests the search engine's suggestions for the typed text.
 */
class SearchSuggestionProvider(
    val context: Context,
    val store: BrowserStore,
    val searchUseCase: SearchUseCases.SearchUseCase,
    val client: Client,
    val limit: Int = 15,
    val mode: Mode = Mode.SINGLE_SUGGESTION,
    val engine: Engine? = null,
    val filterExactMatch: Boolean = false
) : AwesomeBar.SuggestionProvider {
    override val id: String = UUID.randomUUID().toString()

    enum class Mode { SINGLE_SUGGESTION, MULTIPLE_SUGGESTIONS }
}

/**
 * Suggests loading an address found on the clipboard.
 */
class ClipboardSuggestionProvider(
    val context: Context,
    val loadUrlUseCase: SessionUseCases.LoadUrlUseCase,
    val engine: Engine? = null
) : AwesomeBar.SuggestionProvider {
    override val id: String = UUID.randomUUID().toString()
}
