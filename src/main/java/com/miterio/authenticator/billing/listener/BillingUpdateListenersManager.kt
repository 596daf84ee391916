/*
 * Singleton fan-out hub that keeps registered billing listeners and forwards each purchase update
 * or subscription model to every one of them in turn.
 */
package com.miterio.authenticator.billing.listener

import com.miterio.authenticator.billing.BillingException

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BillingUpdateListenersManager @Inject constructor() {

    /**
     * A set, so registering the same listener twice keeps one entry and it is called once per
     * event.
     */
    private val listeners = mutableSetOf<BillingUpdateListener>()

    fun addListener(billingUpdateListener: BillingUpdateListener) {
        listeners.add(billingUpdateListener)
    }

    fun removeListener(billingUpdateListener: BillingUpdateListener) {
        listeners.remove(billingUpdateListener)
    }

    fun onPurchaseUpdate(error: BillingException?) {
        for (l in listeners) l.onPurchaseUpdate(error)
    }

    fun onSendSubscription(model: Any) {
        for (l in listeners) l.onSendSubscription(model)
    }
}
