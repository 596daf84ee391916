// Stand-in for Mozilla Android Components (browser-state): a search engine. resultUrls hold the
// result page address with "{searchTerms}" where the query goes.
package mozilla.components.browser.state.search

import android.graphics.Bitmap

data class SearchEngine(
    val id: String,
    val name: String,
    val icon: Bitmap,
    val type: Type,
    val resultUrls: List<String> = emptyList(),
    val suggestUrl: String? = null
) {
    enum class Type { BUNDLED, BUNDLED_ADDITIONAL, CUSTOM, APPLICATION }
}
