/*
 * Holds the endpoint strings used by RetrofitResponses and RetrofitUtils: short base URLs for
 * building the client, and full templates whose braces Retrofit fills from @Path arguments.
 */
package com.miterio.authenticator.utils.retrofit

object RetrofitConfig {
    const val BREACHED_SITES_URL = "https://haveibeenpwned.com/api/v3/breaches/"
    const val ACCOUNT_BREACHES_URL = "https://haveibeenpwned.com/api/v3/breachedaccount/"
    const val ACCOUNT_BREACHES_URL_FULL = "https://haveibeenpwned.com/api/v3/breachedaccount/{account}?truncateResponse=false"
    const val ACCOUNT_PASTES_URL = "https://haveibeenpwned.com/api/v3/pasteaccount/"
    const val ACCOUNT_PASTES_URL_FULL = "https://haveibeenpwned.com/api/v3/pasteaccount/{account}"
    const val PWNED_PASSWORDS_URL = "https://api.pwnedpasswords.com/range/"
    const val PWNED_PASSWORDS_URL_WITH_HASH = "https://api.pwnedpasswords.com/range/{hash}"
    const val GUIDES_2FA_SHEET_URL = "https://sheets.googleapis.com/v4/spreadsheets/"
    const val GUIDES_2FA_SHEET_URL_FULL = "https://sheets.googleapis.com/v4/spreadsheets/{spreadsheetId}/values:batchGet"
    const val HIBP_API_KEY_HEADER = "hibp-api-key: "
    const val HIBP_API_KEY = "YOUR_HIBP_API_KEY"
}
