/*
 * Caches server subscription details in the default shared preferences and answers local
 * questions: is the subscription still active, and is it time to ask the server again. saveSubInfo
 * writes times, product id and order id, then recomputes the next-check time. checkServerTimestamp
 * lives only in memory and is computed at construction and after each save.
 */
package com.miterio.authenticator.billingimpl

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import com.miterio.authenticator.billingimpl.model.BillingServerModel
import com.miterio.authenticator.core.extensions.saveLong
import com.miterio.authenticator.core.extensions.saveString

class BillingLocalHelper(private val context: Context) {

    companion object {
        private const val PREFERENCES_START_TIME = "PREFERENCES_START_TIME"
        private const val PREFERENCES_EXPIRE_TIME = "PREFERENCES_EXPIRE_TIME"
        private const val PREFERENCES_PRODUCT_ID = "PREFERENCES_PRODUCT_ID"
        private const val PREFERENCES_ORDER_ID = "PREFERENCES_ORDER_ID"
        private const val PREFERENCES_KEY_USER_EMAIL = "PREFERENCES_KEY_USER_EMAIL"

        private const val PREFERENCES_KEY_LATEST_EXPIRE_TIME_FROM_ACCOUNT =
            "PREFERENCES_KEY_LATEST_EXPIRE_TIME_FROM_ACCOUNT"

        /**
         * Marker for a time that was never stored, also used as the default on reads.
         */
        private const val DEFAULT_EMPTY_VALUE = -1L

        private const val HOUR_IN_MILLISECONDS = 1000 * 60 * 60L
        private const val DAY_IN_MILLISECONDS = HOUR_IN_MILLISECONDS * 24
        private const val FIVE_IN_MILLISECONDS = 1000 * 60 * 5L
    }

    // Timestamp after which the subscription should be re-checked on the server.
    var checkServerTimestamp: Long = DEFAULT_EMPTY_VALUE
        /**
         * Only setupServerCheckInterval assigns it, and it stays -1 until both start and expiry
         * times are stored.
         */
        private set

    private val preferencesManager = PreferenceManager.getDefaultSharedPreferences(context)

    init {
        setupServerCheckInterval()
    }

    /**
     * Only the start time, expiry time and product id are removed, and checkServerTimestamp is not
     * reset.
     */
    fun clearSavedSubInfo() {
        preferencesManager.edit()
            .remove(PREFERENCES_START_TIME)
            .remove(PREFERENCES_EXPIRE_TIME)
            .remove(PREFERENCES_PRODUCT_ID)
            .apply()
    }

    fun saveSubInfo(subscriptionId: String, purchase: BillingServerModel) {
        // Times are written only when present, so a missing value leaves the previously stored one
        // in place.
        purchase.data.expiryTimeMillis?.let {
            preferencesManager.saveLong(PREFERENCES_EXPIRE_TIME, it.toLong())
        }
        purchase.data.startTimeMillis?.let {
            preferencesManager.saveLong(PREFERENCES_START_TIME, it.toLong())
        }
        preferencesManager.saveString(PREFERENCES_PRODUCT_ID, subscriptionId)
        preferencesManager.saveString(PREFERENCES_ORDER_ID, purchase.data.orderId)

        setupServerCheckInterval()
    }

    // Of course, it's just local check.
    fun checkSubStatusLocally(): Boolean {
        val userEmail = preferencesManager.getString(PREFERENCES_KEY_USER_EMAIL, "").toString()

        val savedExpireTimeMillis = preferencesManager.getLong(PREFERENCES_EXPIRE_TIME, -1)
        // An empty email means the anonymous case, which trusts only the locally saved expiry.
        if (userEmail.isEmpty()) {
            // Sub for Anonymous user
            if (savedExpireTimeMillis != DEFAULT_EMPTY_VALUE) {
                val currentTime = System.currentTimeMillis()
                if (currentTime < savedExpireTimeMillis) return true
            }

        } else {
            // Sub for User
            val savedExpireTimeMillisForEmail =
                preferencesManager.getLong(PREFERENCES_KEY_LATEST_EXPIRE_TIME_FROM_ACCOUNT, 0)
            // Takes the later of the local and account expiry, for example 5000 and 8000 gives
            // 8000, and the defaults -1 and 0 mean neither alone can pass a real current time.
            val expireTime = listOfNotNull(
                savedExpireTimeMillis,
                savedExpireTimeMillisForEmail
            ).maxOrNull() ?: return false

            val currentTime = System.currentTimeMillis()
            if (currentTime < expireTime) return true
        }
        return false
    }

    fun getSubsInfo(): SubscriptionInfo {
        return SubscriptionInfo(
            preferencesManager.getLong(PREFERENCES_EXPIRE_TIME, DEFAULT_EMPTY_VALUE),
            preferencesManager.getLong(PREFERENCES_START_TIME, DEFAULT_EMPTY_VALUE),
            preferencesManager.getString(PREFERENCES_PRODUCT_ID, "") ?: "",
            preferencesManager.getString(PREFERENCES_ORDER_ID, "") ?: "",
        )
    }

    fun isLocalTimeMoreThanServerCheckInterval(): Boolean {
        // With the initial -1 this is true for any current time, so a check is due until times are
        // saved.
        return System.currentTimeMillis() > checkServerTimestamp
    }

    private fun setupServerCheckInterval() {
        val savedExpireTime = preferencesManager.getLong(PREFERENCES_EXPIRE_TIME, -1)
        val savedStartTime = preferencesManager.getLong(PREFERENCES_START_TIME, -1)
        // Both times must be stored, otherwise the previous timestamp is kept.
        if (savedExpireTime != DEFAULT_EMPTY_VALUE && savedStartTime != DEFAULT_EMPTY_VALUE) {
            // A 30-day subscription (span above 3600000 ms) schedules the next check 24 hours
            // ahead, and a span of 300000 ms schedules it 5 minutes ahead.
            checkServerTimestamp = if ((savedExpireTime - savedStartTime) > HOUR_IN_MILLISECONDS) {
                System.currentTimeMillis() + DAY_IN_MILLISECONDS
            } else {
                System.currentTimeMillis() + FIVE_IN_MILLISECONDS
            }
        }
    }
}
