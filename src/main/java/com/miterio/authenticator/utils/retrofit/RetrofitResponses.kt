/*
 * Declares the suspend Retrofit endpoints for breach, paste, password-range and spreadsheet
 * lookups. Each returns a Response so callers can check the status code before reading the body.
 * Every @GET holds an absolute URL, so requests do not depend on the client's base URL.
 */
package com.miterio.authenticator.utils.retrofit

import com.miterio.authenticator.presentation.ui.fragments.leakedpasswords.models.BreachedSiteModel
import com.miterio.authenticator.presentation.ui.fragments.leakedpasswords.models.PasteAccountModel
import com.miterio.authenticator.utils.retrofit.RetrofitConfig.ACCOUNT_BREACHES_URL_FULL
import com.miterio.authenticator.utils.retrofit.RetrofitConfig.ACCOUNT_PASTES_URL_FULL
import com.miterio.authenticator.utils.retrofit.RetrofitConfig.BREACHED_SITES_URL
import com.miterio.authenticator.utils.retrofit.RetrofitConfig.GUIDES_2FA_SHEET_URL_FULL
import com.miterio.authenticator.utils.retrofit.RetrofitConfig.HIBP_API_KEY
import com.miterio.authenticator.utils.retrofit.RetrofitConfig.HIBP_API_KEY_HEADER
import com.miterio.authenticator.utils.retrofit.RetrofitConfig.PWNED_PASSWORDS_URL_WITH_HASH
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface RetrofitResponses {
    @GET("$BREACHED_SITES_URL")
    suspend fun getBreachedSiteInfo(@Query("domain") site: String): Response<List<BreachedSiteModel>>

    /**
     * {account} is filled from the path argument, and the static header adds the API key, as on
     * the paste lookup.
     */
    @GET("$ACCOUNT_BREACHES_URL_FULL")
    @Headers(HIBP_API_KEY_HEADER + HIBP_API_KEY)
    suspend fun getBreachedAccountInfo(
        @Path("account") account: String,
        @Query("truncateResponse") truncateResponse: Boolean = false
    ): Response<List<BreachedSiteModel>>


    @GET("$ACCOUNT_PASTES_URL_FULL")
    @Headers(HIBP_API_KEY_HEADER + HIBP_API_KEY)
    suspend fun getPasteAccountInfo(@Path("account") account: String): Response<List<PasteAccountModel>>


    /**
     * The body stays a raw ResponseBody, so the caller parses it rather than the Gson converter.
     */
    @GET("$PWNED_PASSWORDS_URL_WITH_HASH")
    suspend fun getPwnedPasswordInfo(@Path("hash") hash: String): Response<ResponseBody>

    /**
     * majorDimension defaults to COLUMNS; the later parameters have no defaults, so callers must
     * name them to skip it.
     */
    @GET("$GUIDES_2FA_SHEET_URL_FULL")
    suspend fun get2faGuidesList(
        @Path("spreadsheetId") sheetId: String,
        @Query("majorDimension") majorDimension: String = "COLUMNS",
        @Query("ranges") dataRange: String,
        @Query("key") sheetApiKey: String,
    ): Response<ResponseBody>
}
