// Stand-in for Google Play Billing's ProductDetails (built by the billing stand-in from its
// catalog; the app only reads it).
package com.android.billingclient.api

class ProductDetails internal constructor(
    val productId: String,
    val productType: String,
    val name: String,
    val oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetails?,
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>?,
) {

    class OneTimePurchaseOfferDetails internal constructor(val formattedPrice: String)

    class SubscriptionOfferDetails internal constructor(
        val offerToken: String,
        val pricingPhases: PricingPhases,
    )

    class PricingPhases internal constructor(val pricingPhaseList: List<PricingPhase>)

    /**
     * The library's PricingPhase also gives priceCurrencyCode and recurrenceMode, which this stub
     * leaves out.
     */
    class PricingPhase internal constructor(
        val formattedPrice: String,
        val priceAmountMicros: Long,
        val billingPeriod: String,
        val billingCycleCount: Int,
    )

    override fun toString(): String = "ProductDetails{productId='$productId', productType='$productType', name='$name'}"
}
