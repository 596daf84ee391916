/*
 * Turns the subscription reply into per-platform values by parsing the iOS and Android subData
 * strings again with Gson and by turning the Stripe period end into a Long.
 */
package com.miterio.authenticator.login.netwok

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.miterio.authenticator.billingimpl.model.BillingServerModel

internal data class LoginSubscriptionResponse(val result: LoginSubscriptionResponseResult) {
    val iosSubscriptions: List<IosSubscriptionModel>
        get() = result.ios.flatMap {
            // An iOS entry without subData contributes nothing to the flattened list.
            if (it.subRow == null)
                listOf()
            else
                Gson().fromJson<List<IosSubscriptionModel>>(
                    it.subRow,
                    object : TypeToken<List<IosSubscriptionModel>>() {}.type
                )!!
        }

    val androidSubscriptions: List<BillingServerModel>
        get() = result.android.mapNotNull {
           // mapNotNull drops any Android entry whose parse yields null.
           return@mapNotNull Gson().fromJson(it.subData, BillingServerModel::class.java)
        }

    /**
     * toLong truncates the value, so 12.9 becomes 12, and the result is null when Stripe data is
     * absent.
     */
    val stripeSubscription: Long?
        get() = result.stripe?.currentPeriodEnd?.toLong()
}
