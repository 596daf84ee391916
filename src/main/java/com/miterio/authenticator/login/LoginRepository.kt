/*
 * Wraps a lazily built Retrofit client for the login service behind callback-style methods. Each
 * public method builds a request body, hands a call-building lambda to execute, and maps the raw
 * Result into what its caller needs. Sign-up yields nothing, sign-in and subscriptions yield
 * parsed models, refresh yields a token string and account deletion yields raw text. All requests
 * launch on one shared scope, so concurrent requests may complete in any order.
 */
package com.miterio.authenticator.login

import com.google.gson.Gson
import com.miterio.authenticator.billingimpl.model.BillingServerModel
import com.miterio.authenticator.core.utils.CoroutineDispatchers
import com.miterio.authenticator.login.netwok.AccessTokenModel
import com.miterio.authenticator.login.netwok.LoginApiService
import com.miterio.authenticator.login.netwok.LoginNetworkConfig
import com.miterio.authenticator.login.netwok.LoginSignInResponse
import com.miterio.authenticator.login.netwok.LoginSubscriptionResponse
import com.miterio.authenticator.login.netwok.RefreshTokenBody
import com.miterio.authenticator.login.netwok.Result
import com.miterio.authenticator.login.netwok.SendSubscriptionBody
import com.miterio.authenticator.login.netwok.SignInBody
import com.miterio.authenticator.login.netwok.SignInWithGoogleBody
import com.miterio.authenticator.login.netwok.SignUpBody

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Talks to the login service. Every call runs on the io dispatcher and reports through its
 * completion; a response outside 2xx becomes a Failure carrying the HTTP code and the server's
 * message.
 */
class LoginRepository(
    coroutineDispatchers: CoroutineDispatchers
) {
    /**
     * SupervisorJob keeps one failed request from cancelling the scope and, with it, the requests
     * that follow.
     */
    private val scope = CoroutineScope(SupervisorJob() + coroutineDispatchers.io)
    private val gson = Gson()

    /**
     * Built on first use, which happens only inside a launched coroutine, so Retrofit setup never
     * runs on the calling thread.
     */
    private val loginApiService: LoginApiService by lazy {
        Retrofit.Builder()
            .baseUrl(LoginNetworkConfig.LOGIN_BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(LoginApiService::class.java)
    }

    fun signUp(email: String, password: String, deviceId: String, completion: (Result<Unit>) -> Unit) {
        // The password is passed twice to SignUpBody. The success body is dropped and only the
        // outcome reaches the caller.
        execute({ loginApiService.signUp(SignUpBody(email, password, password, deviceId)) }) { result ->
            completion(if (result is Result.Failure) result else Result.Success(Unit))
        }
    }

    fun signIn(email: String, password: String, deviceId: String, completion: (Result<LoginSignInResponse>) -> Unit) {
        execute({ loginApiService.signIn(SignInBody(email, password, deviceId)) }, completion)
    }

    fun signInWithGoogle(token: String, deviceId: String, completion: (Result<LoginSignInResponse>) -> Unit) {
        execute({ loginApiService.signInWithGoogle(bearer(token), SignInWithGoogleBody(deviceId)) }, completion)
    }

    fun sendSubscription(
        subscription: BillingServerModel,
        accessToken: String,
        deviceId: String,
        completion: (Throwable?) -> Unit
    ) {
        // The whole subscription is serialized to JSON as subRow, and a null orderId becomes an
        // empty transaction id.
        val body = SendSubscriptionBody(
            subRow = gson.toJson(subscription),
            device_id = deviceId,
            transaction_id = subscription.data.orderId ?: ""
        )
        // Completion gets null on success and the failure's error otherwise.
        execute({ loginApiService.sendSubscription(bearer(accessToken), body) }) { result ->
            completion((result as? Result.Failure)?.error)
        }
    }

    internal fun getSubscriptions(accessToken: String, completion: (Result<LoginSubscriptionResponse>) -> Unit) {
        execute({ loginApiService.getSubscriptions(bearer(accessToken)) }, completion)
    }

    /**
     * The refresh token goes in the Authorization header and in the body; the new access token is
     * read from the response's "access_token".
     */
    fun updateAccessToken(accessToken: String, refreshToken: String, completion: (Result<String>) -> Unit) {
        execute({ loginApiService.updateAccessToken(bearer(refreshToken), RefreshTokenBody(refreshToken)) }) { result ->
            completion(
                when (result) {
                    is Result.Success -> runCatching {
                        // A body that does not parse as JSON is caught by runCatching and becomes
                        // a Failure.
                        gson.fromJson(result.data.string(), AccessTokenModel::class.java).accessToken
                    }.fold({ Result.Success(it) }, { Result.Failure(it) })
                    is Result.Failure -> result
                }
            )
        }
    }

    fun deleteAccount(accessToken: String, completion: (Result<String>) -> Unit) {
        execute({ loginApiService.deleteAccount(bearer(accessToken)) }) { result ->
            completion(
                when (result) {
                    is Result.Success -> Result.Success(result.data.string())
                    is Result.Failure -> result
                }
            )
        }
    }

    private fun bearer(token: String) = "Bearer $token"

    private fun <T> execute(call: () -> Call<T>, completion: (Result<T>) -> Unit) {
        scope.launch {
            val result: Result<T> = try {
                // The call is built inside try, so an exception while building or sending it also
                // ends as a Failure, not a crash.
                val response = call().execute()
                val body = response.body()
                // A 2xx reply with no body counts as a failure; for example, an empty 204 becomes
                // a Failure with code 204.
                if (response.isSuccessful && body != null) {
                    Result.Success(body)
                } else {
                    // For example, a 401 whose error body is {"message":"expired"} yields
                    // Failure(Exception("expired"), 401).
                    Result.Failure(Exception(errorMessage(response.errorBody()?.string(), response.message())), response.code())
                }
            } catch (e: Exception) {
                Result.Failure(e)
            }
            completion(result)
        }
    }

    /**
     * The server's own "message" (or "error") text when the error body carries one.
     */
    private fun errorMessage(errorBody: String?, fallback: String): String {
        // A null or empty error body falls back to the HTTP status message.
        if (errorBody.isNullOrEmpty()) return fallback
        return runCatching {
            // Non-JSON text, a non-object body, or a field holding an object or array makes the
            // block throw, and getOrNull turns that into the fallback.
            val json = gson.fromJson(errorBody, com.google.gson.JsonObject::class.java)
            (json.get("message") ?: json.get("error"))?.asString
        }.getOrNull() ?: fallback
    }
}
