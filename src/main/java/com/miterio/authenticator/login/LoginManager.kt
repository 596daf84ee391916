/*
 * Runs account sign-up, sign-in, sign-out, subscription reporting and account deletion through the
 * login repository, and keeps session state in preferences. A successful sign-in stores the email,
 * the refresh token and a time-stamped access token, then reports any subscription the local
 * billing helper holds. Operations that need a token go through updateAccessTokenIfNeeded. While a
 * refresh is in flight, that method queues later callers so a single repository request answers
 * all of them. A 401 from a refresh signs the user out and recomputes premium status from local
 * billing data.
 */
package com.miterio.authenticator.login

import android.content.Context
import com.miterio.authenticator.billingimpl.BillingClientLifecycle
import com.miterio.authenticator.billingimpl.BillingLocalHelper
import com.miterio.authenticator.billingimpl.model.BillingServerData
import com.miterio.authenticator.billingimpl.model.BillingServerModel
import com.miterio.authenticator.core.utils.CoroutineDispatchers
import com.miterio.authenticator.core.utils.PreferencesManager
import com.miterio.authenticator.login.netwok.LoginSignInResponse
import com.miterio.authenticator.login.netwok.LoginSubscriptionResponse
import com.miterio.authenticator.login.netwok.Result
import com.miterio.authenticator.login.netwok.UpdateAccessTokenResult
import com.miterio.authenticator.managers.DeletionSnackBarManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class LoginManager @Inject constructor(
    private val coroutineDispatchers: CoroutineDispatchers,
    private val preferencesManager: PreferencesManager,
    private val loginRepository: LoginRepository,
    private val deviceIdManager: LoginDeviceIdManager,
    private val context: Context,
    private val billingClientLifecycle: BillingClientLifecycle,
    private val deletionSnackBarManager: DeletionSnackBarManager,
) {
    /**
     * Launches run on the IO dispatcher. The SupervisorJob keeps one failed launch from cancelling
     * the scope's other launches.
     */
    private val scope = CoroutineScope(SupervisorJob() + coroutineDispatchers.io)
    private val billingLocalHelper: BillingLocalHelper = BillingLocalHelper(context)
    /**
     * Evaluated on every read. A token stamped more than a day earlier triggers
     * a refresh, and an update date of 0 always does.
     */
    private val needToUpdateAccessToken get() = (System.currentTimeMillis() - preferencesManager.accessTokenUpdateDate) > ONE_DAY_IN_MILLIS

    /**
     * Serves only as an in-flight marker: its entries are counted but never read. A non-empty list
     * means a refresh request is outstanding, and updateAccessToken(Result) empties it.
     */
    private val updateAccessTokenCompletions = mutableListOf<UpdateAccessTokenResult>()
    /**
     * Callers waiting on the current refresh. All of them are drained and invoked together when
     * the response arrives.
     */
    private val pendingAccessTokenCompletions = mutableListOf<(Result<String>) -> Unit>()

    /**
     * A signed-in state is just a non-empty stored access token, which signOut empties.
     */
    fun getSignedIn() = preferencesManager.accessToken.isNotEmpty()

    /**
     * A successful registration is followed at once by sign-in with the same credentials, so
     * completion reports the sign-in outcome.
     */
    fun signUp(email: String, password: String, completion: (Exception?) -> Unit) = scope.launch {
        val deviceId = deviceIdManager.getDeviceId()
        loginRepository.signUp(email, password, deviceId) { result ->
            when (result) {
                is Result.Success -> {
                    signIn(email, password, completion)
                }
                is Result.Failure -> {
                    // Only the error message survives, wrapped in a plain Exception.
                    completion(Exception(result.error.message))
                }
            }
        }
    }

    fun signIn(email: String, password: String, completion: (Exception?) -> Unit) = scope.launch {
        val deviceId = deviceIdManager.getDeviceId()
        loginRepository.signIn(email, password, deviceId) { result ->
            when (result) {
                is Result.Success -> {
                    // The session is stored before completion runs, so the caller already sees
                    // getSignedIn() as true.
                    signIn(result.data)
                    completion(null)
                }
                is Result.Failure -> {
                    completion(Exception(result.error.message))
                }
            }
        }
    }

    /**
     * Unlike the email flows, this is not launched in the scope, so the device id lookup and the
     * repository call start on the caller's thread.
     */
    fun signInWithGoogle(token: String, completion: (Exception?) -> Unit) {
        val deviceId = deviceIdManager.getDeviceId()
        loginRepository.signInWithGoogle(token, deviceId) { result ->
            when (result) {
                is Result.Success -> {
                    signIn(result.data)
                    completion(null)
                }
                is Result.Failure -> {
                    completion(Exception(result.error.message))
                }
            }
        }
    }

    /**
     * Nothing happens when signed out. A failed token refresh is dropped, and a failed upload is
     * only printed to standard output.
     */
    fun sendSubscription(subscription: BillingServerModel) {
        if (!getSignedIn()) {
            return
        }
        val deviceId = deviceIdManager.getDeviceId()
        updateAccessTokenIfNeeded { accessTokenResult ->
            when (accessTokenResult) {
                is Result.Success -> {
                    loginRepository.sendSubscription(subscription, accessTokenResult.data, deviceId) { error ->
                        if (error != null) {
                            println("Login Manager: Failed to send active subscription, error: ${error.localizedMessage}")
                        }
                    }
                }
                is Result.Failure -> {
                }
            }
        }
    }

    /**
     * When signed out, result is never called. A token failure and a request failure both arrive
     * as null.
     */
    internal fun checkSubscriptions(result: (LoginSubscriptionResponse?) -> Unit) {
        if (!getSignedIn()) {
            return
        }
        updateAccessTokenIfNeeded { accessTokenResult ->
            when (accessTokenResult) {
                is Result.Success -> {
                    loginRepository.getSubscriptions(accessTokenResult.data) { responseResult ->
                        when (responseResult) {
                            is Result.Success -> {
                                result(responseResult.data)
                            }
                            is Result.Failure -> {
                                result(null)
                            }
                        }
                    }
                }
                is Result.Failure -> {
                    result(null)
                }
            }
        }
    }

    /**
     * Reports the locally held store subscription to the server, with start and expiry times sent
     * as strings and the order id attached.
     */
    fun checkAndroidNativeSubs() {
        if (billingLocalHelper.checkSubStatusLocally()) {
            val subsInfo = billingLocalHelper.getSubsInfo()
            val billingServerData = BillingServerData(
                subsInfo.startTime.toString(),
                subsInfo.expireTime.toString(),
                true,
                null,
                null,
                null,
                "",
                null,
                subsInfo.orderId,
                null,
                null,
                null
            )
            sendSubscription(BillingServerModel(billingServerData))
        }
    }

    /**
     * Order matters here: the access token must be stored before checkAndroidNativeSubs, because
     * sendSubscription returns early unless getSignedIn is true.
     */
    private fun signIn(response: LoginSignInResponse) {
        preferencesManager.userEmail = response.email
        preferencesManager.refreshToken = response.refreshToken
        updateAccessToken(response.accessToken)
        checkAndroidNativeSubs()
    }

    fun signOut() {
        preferencesManager.accessToken = ""
        preferencesManager.accessTokenUpdateDate = 0
        preferencesManager.refreshToken = ""
        preferencesManager.userEmail = ""
        // Once the server session is gone, premium falls back to whatever local billing data says.
        billingClientLifecycle._hasPremium.value = billingLocalHelper.checkSubStatusLocally()
        deletionSnackBarManager.showExpireLogin()
    }

    /**
     * With no refresh needed, completion runs right away with the stored token. After a refresh it
     * runs with the refresh outcome, success or failure.
     */
    private fun updateAccessTokenIfNeeded(completion: (Result<String>) -> Unit) {
        val accessToken = preferencesManager.accessToken
        if (!needToUpdateAccessToken) {
            completion(Result.Success(accessToken))
            return
        }
        // Each caller adds its completion and one marker. Only the caller that brings the marker
        // count to 1 sends the request. For example, if A arrives and then B arrives during the
        // refresh, A sees size 1 and calls the repository, B sees size 2 and returns, and the
        // single response then invokes both.
        synchronized(updateAccessTokenCompletions) {
            pendingAccessTokenCompletions.add(completion)
            updateAccessTokenCompletions.add(UpdateAccessTokenResult.OnSuccess(accessToken))
            if (updateAccessTokenCompletions.size > 1) {
                return
            }
        }
        // The stale access token is sent together with the stored refresh token.
        loginRepository.updateAccessToken(accessToken, preferencesManager.refreshToken) { result ->
            val waiting = synchronized(updateAccessTokenCompletions) {
                // The stored token is updated and the markers cleared under the same lock as the
                // pending list, so a caller arriving afterwards starts a new request instead of
                // waiting on a finished one.
                updateAccessToken(result)
                pendingAccessTokenCompletions.toList().also { pendingAccessTokenCompletions.clear() }
            }
            // Completions run after the lock is released, so the repository work they start does
            // not hold it.
            waiting.forEach { it(result) }
        }
    }

    /**
     * Only a 401 ends the session. Any other failure keeps the tokens and the old update date, so
     * the next call that needs a token retries the refresh.
     */
    private fun updateAccessToken(result: Result<String>) {
        when (result) {
            is Result.Success -> {
                updateAccessToken(result.data)
            }
            is Result.Failure -> {
                if (result.code == 401) {
                    signOut()
                }
            }
        }

        // The markers are cleared whatever the outcome, which is what lets a later call with a
        // stale token start a fresh request.
        updateAccessTokenCompletions.clear()
    }

    fun deleteAccount(completion: (Result<String>) -> Unit) {
        updateAccessTokenIfNeeded { resultAccessToken ->
            when (resultAccessToken) {
                is Result.Success -> {
                    loginRepository.deleteAccount(resultAccessToken.data) { result ->
                        completion(result)
                    }
                }
                is Result.Failure -> {
                    // A refresh error is rewrapped in a new Failure. The repository's own result
                    // is passed through unchanged.
                    completion(Result.Failure(resultAccessToken.error))
                }
            }
        }
    }

    private fun updateAccessToken(token: String) {
        preferencesManager.accessToken = token
        // Stamping the current time restarts the one-day window that needToUpdateAccessToken
        // measures.
        preferencesManager.accessTokenUpdateDate = System.currentTimeMillis()
    }

    companion object {
        /**
         * 24 hours in milliseconds: 24 × 60 × 60 × 1000.
         */
        const val ONE_DAY_IN_MILLIS = 86400000
    }
}
