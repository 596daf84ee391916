/*
 * Retrofit interface for the login service's HTTP calls: sign-up, sign-in, Google sign-in,
 * subscription upload and lookup, token refresh and account deletion. Each method returns a Call
 * that the caller must execute or enqueue. Authenticated calls take the full Authorization header
 * value as a parameter.
 */
package com.miterio.authenticator.login.netwok

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT

internal interface LoginApiService {

    /**
     * Only sign-up sets explicit JSON content-type and accept headers.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("auth/sign-up")
    fun signUp(
        @Body body: SignUpBody
    ): Call<LoginSignUpResponse>

    @POST("auth/sign-in")
    fun signIn(
        @Body body: SignInBody
    ): Call<LoginSignInResponse>

    @POST("auth/sign-in/google")
    fun signInWithGoogle(
        @Header("Authorization") bearer: String,
        @Body body: SignInWithGoogleBody
    ): Call<LoginSignInResponse>

    @PUT("payments/android/subscription")
    fun sendSubscription(
        @Header("Authorization") bearer: String,
        @Body body: SendSubscriptionBody
    ): Call<ResponseBody>

    @GET("payments/info")
    fun getSubscriptions(
        @Header("Authorization") bearer: String,
    ): Call<LoginSubscriptionResponse>

    /**
     * The Authorization header carries whatever the caller passes as refreshToken, and the raw
     * body is returned unparsed.
     */
    @POST("auth/refresh-token")
    fun updateAccessToken(
        @Header("Authorization") refreshToken: String,
        @Body body: RefreshTokenBody
    ): Call<ResponseBody>

    @DELETE("profile")
    fun deleteAccount(
        @Header("Authorization") bearer: String
    ): Call<ResponseBody>
}
