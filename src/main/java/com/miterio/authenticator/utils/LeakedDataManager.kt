/*
 * Runs four network lookups (breached sites, a password hash range, pastes for an account and
 * breaches for an account) through RetrofitUtils on the io dispatcher. Each method fetches a
 * response body, passes the result to the caller's callback and turns any exception thrown along
 * the way into a failed Result instead of rethrowing it. Callers get data only through the
 * callback, and the returned Result only tells whether an exception occurred. If a service getter
 * or body is null, the chain stops and the callback is never called.
 */
package com.miterio.authenticator.utils

import android.util.Log
import com.miterio.authenticator.core.utils.CoroutineDispatchers
import com.miterio.authenticator.presentation.ui.fragments.leakedpasswords.models.BreachedSiteModel
import com.miterio.authenticator.utils.retrofit.RetrofitUtils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

private const val LOG_TAG = "LeakedDataManager"

class LeakedDataManager @Inject constructor(
    private val coroutineDispatchers: CoroutineDispatchers
) {
    /**
     * Every method runs in this scope's context via withContext, so the network and parsing work
     * happens on the io dispatcher whichever thread the caller is on.
     */
    private val scope = CoroutineScope(SupervisorJob() + coroutineDispatchers.io)
    private val retrofitUtils = RetrofitUtils

    //checks for breaches in Breached Sites
    suspend fun checkSiteForBreach(site: String, result: (List<BreachedSiteModel>) -> Unit): Result<Unit?> = withContext(scope.coroutineContext) {
        runCatching {
            // The also step logs the body even when it is null; only the let step that follows is
            // skipped in that case.
            retrofitUtils.getResponseAboutBreachedSite()
                ?.getBreachedSiteInfo(site)
                ?.body()
                .also { Log.d(LOG_TAG, "list inside retrofit callback = $it") }
                ?.let { list ->
                    result(list)
                }
        }.onSuccess {
            Log.d(LOG_TAG, "checkSiteForBreach success")
        }.onFailure {
            Log.d(LOG_TAG, "checkSiteForBreach error: ${it.message}")
        }
    }

    //checks pwd hash and reports whether it was found more than 10 times
    suspend fun checkPasswordForLeak(hash: String, result: (hasLeak: Boolean) -> Unit): Result<Unit?> = withContext(scope.coroutineContext) {
        // Exceptions from the request, the line parsing or the callback itself all end up in the
        // returned Result as a failure.
        runCatching {
            // Only the first five characters of the hash are sent. The rest of the hash is matched
            // locally, so for "ABCDE12345..." the request carries "ABCDE" and lines are compared
            // with "12345...".
            val list = retrofitUtils.getResponseAboutPwnedPassword()
                ?.getPwnedPasswordInfo(hash.chunked(5)[0])
                ?.body()
                ?.string()

            //each line is "hash part:count"
            list?.split("\\R".toRegex())?.map {
                // Each line is split at ":", so "ABC:3" becomes ("ABC", "3"). A line without ":"
                // throws, which ends parsing of the remaining lines and yields a failure.
                it.split(":")[0] to it.split(":")[1]
            }?.forEach {
                //if part in list == part in hash
                if (it.first.equals(hash.drop(5), ignoreCase = true)) {
                    // The threshold is strict, so a count of 11 reports true and a count of
                    // exactly 10 reports false. A count that is not a number throws and becomes a
                    // failure.
                    if (it.second.toInt() > 10) {
                        result(true)
                    } else {
                        result(false)
                    }
                    Log.d(LOG_TAG, it.second)
                }
            }
        }.onSuccess {
            Log.d(LOG_TAG, "checkPasswordForLeak success")
        }.onFailure {
            Log.d(LOG_TAG, "checkPasswordForLeak error: ${it.message}")
        }
    }

    //check in Paste Account
    suspend fun checkAccountForPastes(account: String, result: (countOfPastes: Int) -> Unit): Result<Unit?> = withContext(scope.coroutineContext) {
        runCatching {
            retrofitUtils.getResponseAboutPasteAccount()
                ?.getPasteAccountInfo(account)
                ?.body()
                ?.let { list ->
                    Log.d(LOG_TAG, "how much pastes for account $account: ${list.size}")
                    // An empty list still reports 0, while a null body reports nothing at all.
                    result(list.size)
                }
        }.onSuccess {
            Log.d(LOG_TAG, "checkAccountForPastes success")
        }.onFailure {
            Log.d(LOG_TAG, "checkAccountForPastes error: ${it.message}")
        }
    }

    //check in Breached Account
    suspend fun checkAccountForBreaches(account: String, result: (List<BreachedSiteModel>) -> Unit): Result<Unit?> = withContext(scope.coroutineContext) {
        runCatching {
            retrofitUtils.getResponseAboutBreachedAccount()
                ?.getBreachedAccountInfo(account)
                ?.body()
                ?.let { list ->
                    Log.d(LOG_TAG, "how much breaches for account $account : ${list.size}")
                    // The whole list goes to the callback, even when it is empty.
                    result(list)
                }
        }.onSuccess {
            Log.d(LOG_TAG, "checkAccountForBreaches success")
        }.onFailure {
            Log.d(LOG_TAG, "checkAccountForBreaches error: ${it.message}")
        }
    }

}
