// Stand-in for Mozilla Android Components (browser-state): one tab, its content and its engine session.
package mozilla.components.browser.state.state

import android.graphics.Bitmap
import java.util.UUID
import mozilla.components.concept.engine.EngineSession

data class TabSessionState(
    val id: String = UUID.randomUUID().toString(),
    val content: ContentState,
    val engineState: EngineState = EngineState(),
    val parentId: String? = null
)

data class ContentState(
    val url: String,
    val title: String = "",
    val progress: Int = 0,
    val loading: Boolean = false,
    val searchTerms: String = "",
    val thumbnail: Bitmap? = null,
    val icon: Bitmap? = null,
    val canGoBack: Boolean = false,
    val canGoForward: Boolean = false,
    val searchRequest: SearchRequest? = null
)

data class EngineState(
    val engineSession: EngineSession? = null,
    val engineObserver: EngineSession.Observer? = null
)

/**
 * A search the content asked for (for example for selected text); [query] is the text to search.
 */
data class SearchRequest(val isPrivate: Boolean, val query: String)

data class TabPartition(val partitionId: String)

fun createTab(
    url: String,
    id: String = UUID.randomUUID().toString(),
    parent: TabSessionState? = null,
    title: String = ""
): TabSessionState = TabSessionState(
    id = id,
    content = ContentState(url = url, title = title),
    parentId = parent?.id
)
