/*
 * Holds browser search defaults: a search URL template with a {searchTerms} placeholder, plus two
 * string key names.
 */
package com.miterio.authenticator.browser

object BrowserConfig {
    const val SEARCH_ENGINE_DEFAULT_SEARCH_URL = "https://www.google.com/search?q={searchTerms}"
    const val SEARCH_ENGINE_NAME: String = "search_engine_name"
    const val SEARCH_ENGINE_ID: String = "search_engine_id"
}
