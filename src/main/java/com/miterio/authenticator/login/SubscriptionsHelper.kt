/*
 * Keeps the premium flag in step with the server's subscription records. init registers a billing
 * listener that forwards each BillingServerModel to loginManager when an access token is stored.
 * checkSubscription asks loginManager for the account's subscriptions and finds the latest expiry
 * across Android, iOS and Stripe. It saves that expiry and sets _hasPremium true when the expiry
 * lies in the future. When no expiry is known or it has passed, the flag falls back to
 * billingLocalHelper's local check.
 */
package com.miterio.authenticator.login

import android.content.Context
import android.util.Log

import com.miterio.authenticator.billing.BillingException
import com.miterio.authenticator.billing.DismissFreeItems
import com.miterio.authenticator.billing.listener.BillingUpdateListener
import com.miterio.authenticator.billing.listener.BillingUpdateListenersManager
import com.miterio.authenticator.billingimpl.BillingClientLifecycle
import com.miterio.authenticator.billingimpl.BillingLocalHelper
import com.miterio.authenticator.billingimpl.model.BillingServerModel
import com.miterio.authenticator.core.utils.CoroutineDispatchers
import com.miterio.authenticator.core.utils.PreferencesManager
import com.miterio.authenticator.login.netwok.IosSubscriptionModel

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@Singleton
class SubscriptionsHelper @Inject constructor(
    private val billingUpdateListenersManager: BillingUpdateListenersManager,
    private val loginManager: LoginManager,
    private val preferencesManager: PreferencesManager,
    private val billingClientLifecycle: BillingClientLifecycle,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val context: Context
) {
    /**
     * SupervisorJob keeps one failed check from cancelling the scope for later launches, and the
     * work runs on the io dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + coroutineDispatchers.io)
    private val billingLocalHelper = BillingLocalHelper(context)

    private val listener = object : BillingUpdateListener {
        override fun onSendSubscription(model: Any) {
            if (model is BillingServerModel) {
                // Uploads are skipped while logged out, that is, while the stored access token is
                // empty.
                if (preferencesManager.accessToken.isNotEmpty()) {
                    Log.d("SubscriptionsHelper", "checkSubscription: $model")
                    loginManager.sendSubscription(model)
                }
            }
        }

        override fun onPurchaseUpdate(error: BillingException?) {

        }
    }

    /**
     * Purchase models reach the server only after this registration.
     */
    fun init() {
        billingUpdateListenersManager.addListener(listener)
    }

    /**
     * Returns the launched Job, and the result is applied inside the callback given to
     * checkSubscriptions.
     */
    fun checkSubscription(): Job = scope.launch {
        loginManager.checkSubscriptions {

            Log.d("SubscriptionsHelper", "checkSubscription: $it")
            val newAndroidSubscription: BillingServerModel? =
                it?.androidSubscriptions?.maxByOrNull { it.data.expiryTimeMillis?.toLong() ?: 0 }
            val newIosSubscription: IosSubscriptionModel? =
                it?.iosSubscriptions?.maxByOrNull { it.expiresDateMs?.toLong() ?: 0 }
            // Latest expiry in milliseconds across iOS, Android and Stripe (seconds) subscriptions
            val latestTime = listOfNotNull(
                newIosSubscription?.expiresDateMs?.toDoubleOrNull()?.toLong(),
                newAndroidSubscription?.data?.expiryTimeMillis?.toLong(),
                it?.stripeSubscription?.times(1000)
            )
                .maxOrNull()

            Log.d("SubscriptionsHelper", "latestExpireTime: $latestTime, Time now:${System.currentTimeMillis()}")
            // Example: a Stripe value of 5000 becomes 5000000 ms and beats an Android expiry of
            // 4000000, and premium is granted only if that exceeds the current clock.
            if (latestTime != null) {
                preferencesManager.latestExpireTime = latestTime
                if (latestTime > System.currentTimeMillis()) {
                    billingClientLifecycle._hasPremium.value = true
                    billingUpdateListenersManager.onPurchaseUpdate(DismissFreeItems(true))
                } else billingClientLifecycle._hasPremium.value =
                    billingLocalHelper.checkSubStatusLocally()
            } else billingClientLifecycle._hasPremium.value = billingLocalHelper.checkSubStatusLocally()
        }
    }
}
