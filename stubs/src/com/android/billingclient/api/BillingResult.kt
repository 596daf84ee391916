// Stand-in for Google Play Billing's BillingResult.
package com.android.billingclient.api

class BillingResult internal constructor(
    val responseCode: Int,
    val debugMessage: String,
) {
    override fun toString(): String = "Response Code: $responseCode, Debug Message: $debugMessage"
}
