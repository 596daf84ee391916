/*
 * Hands out RetrofitResponses proxies from the shared RetrofitClient, one getter per lookup. Only
 * the first call in the process decides the client's base URL, but every endpoint uses an absolute
 * URL, so each getter works in any order. Each result is nullable only because getRetrofitClient
 * is declared to return Retrofit?.
 */
package com.miterio.authenticator.utils.retrofit

import com.miterio.authenticator.utils.retrofit.RetrofitConfig.ACCOUNT_BREACHES_URL
import com.miterio.authenticator.utils.retrofit.RetrofitConfig.ACCOUNT_PASTES_URL
import com.miterio.authenticator.utils.retrofit.RetrofitConfig.BREACHED_SITES_URL
import com.miterio.authenticator.utils.retrofit.RetrofitConfig.GUIDES_2FA_SHEET_URL
import com.miterio.authenticator.utils.retrofit.RetrofitConfig.PWNED_PASSWORDS_URL

object RetrofitUtils {

    fun getResponseAboutBreachedSite() =
        RetrofitClient.getRetrofitClient(BREACHED_SITES_URL)?.create(RetrofitResponses::class.java)

    fun getResponseAboutPwnedPassword() =
        RetrofitClient.getRetrofitClient(PWNED_PASSWORDS_URL)?.create(RetrofitResponses::class.java)

    fun getResponseAboutPasteAccount() =
        RetrofitClient.getRetrofitClient(ACCOUNT_PASTES_URL)?.create(RetrofitResponses::class.java)

    fun getResponseAboutBreachedAccount() =
        RetrofitClient.getRetrofitClient(ACCOUNT_BREACHES_URL)?.create(RetrofitResponses::class.java)

    fun getResponseAbout2faGuidesList() =
        RetrofitClient.getRetrofitClient(GUIDES_2FA_SHEET_URL)?.create(RetrofitResponses::class.java)

}
