// Stand-in for Mozilla Android Components (feature-search): the result page address of a search.
package mozilla.components.feature.search.ext

import java.net.URLEncoder
import mozilla.components.browser.state.search.SearchEngine

private const val SEARCH_TERMS = "{searchTerms}"

/**
 * The engine's first result address with [searchTerms], URL-encoded, in place of "{searchTerms}".
 */
fun SearchEngine.buildSearchUrl(searchTerms: String): String {
    val template = resultUrls.first()
    return template.replace(SEARCH_TERMS, URLEncoder.encode(searchTerms, "UTF-8"))
}
