/*
 * Builds one Retrofit with a Gson converter on the first call and returns that same instance on
 * every later call, whatever base URL is passed.
 */
package com.miterio.authenticator.utils.retrofit

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    private var retrofit: Retrofit? = null

    fun getRetrofitClient(baseUrl: String): Retrofit? {
        if (retrofit == null) retrofit = Retrofit.Builder().baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create()).build()
        return retrofit
    }
}
