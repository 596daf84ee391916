// Stand-in for Google Play Billing's Purchase: built, as in the real library, from the purchase
// JSON and its signature. The billing stand-in itself never hands one out (it answers unpaid).
package com.android.billingclient.api

import org.json.JSONObject

class Purchase(val originalJson: String, val signature: String) {

    private val json = JSONObject(originalJson)

    val products: List<String>
        get() = json.optJSONArray("productIds")?.let { ids -> (0 until ids.length()).map { ids.getString(it) } }
            ?: json.optString("productId").takeIf { it.isNotEmpty() }?.let { listOf(it) }
            ?: emptyList()

    /**
     * The JSON state 4 is a pending purchase; any other state reads as purchased.
     */
    val purchaseState: Int
        get() = if (json.optInt("purchaseState", 1) == 4) PurchaseState.PENDING else PurchaseState.PURCHASED

    val isAcknowledged: Boolean get() = json.optBoolean("acknowledged", true)

    val purchaseToken: String get() = json.optString("token", json.optString("purchaseToken"))

    val orderId: String? get() = json.optString("orderId").takeIf { it.isNotEmpty() }

    val purchaseTime: Long get() = json.optLong("purchaseTime")

    val isAutoRenewing: Boolean get() = json.optBoolean("autoRenewing")

    object PurchaseState {
        const val UNSPECIFIED_STATE = 0
        const val PURCHASED = 1
        const val PENDING = 2
    }

    override fun toString(): String = "Purchase. Json: $originalJson"
}
