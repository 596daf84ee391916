/*
 * Contract for receiving purchase results, with an optional no-op subscription callback.
 */
package com.miterio.authenticator.billing.listener

import com.miterio.authenticator.billing.BillingException

interface BillingUpdateListener {

    fun onPurchaseUpdate(error: BillingException?)

    fun onSendSubscription(model: Any) {}

}
