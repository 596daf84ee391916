/*
 * Turns Play Billing ProductDetails into PremiumItem display models. parseProduct uses hard-coded
 * product ids to decide whether a product is a subscription. For a subscription it scans the
 * pricing phases of the first offer for a free trial and paid phases, getting period text from
 * parsePeriod. Other products carry only their one-time price. The class keeps no state between
 * calls.
 */
package com.miterio.authenticator.billingimpl

import android.util.Log
import com.android.billingclient.api.ProductDetails
import com.miterio.authenticator.billing.PremiumItem
import com.miterio.authenticator.core.extensions.toTwoDigitsAfterComma
import com.miterio.authenticator.core.utils.ObjectToStringConverter
import com.miterio.authenticator.core.utils.ResourceProvider
import com.miterio.authenticator.serviceswrappers.billinggms.R
import javax.inject.Inject

class BillingUtils @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val objectToStringConverter: ObjectToStringConverter
) {

    /**
     * Returns null for a null product; otherwise the item's name is always product.name, and only
     * subscriptions get trial text, a price/period line and a discounted price.
     */
    fun parseProduct(product: ProductDetails?): PremiumItem? {
        if (product == null) return null
        Log.d("ProductDetails", objectToStringConverter.toString(product))
        return if (isSubscription(product)) {
            var period: String? = null

            var priceToDisplay: String? = null
            var discountedPrice: String? = null
            var trialPeriod: String? = null
            var isSpecial = false
            var specialPrice: String? = null
            var specialDiscountedPrice: String? = null

            // Only the first offer's phases are read; with no offers or a null list the loop does
            // nothing, and period, trialPeriod and all prices stay null.
            val pricingPhaseList =
                product.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList
            // Each paid phase overwrites period, priceToDisplay and discountedPrice, so with
            // several paid phases the last one wins.
            pricingPhaseList?.forEach { pricingPhase ->
                val priceAmount = pricingPhase.priceAmountMicros
                // A zero-price phase is taken as the trial; parsePeriod returns null only for a
                // null period, which the elvis turns into an empty string.
                if (priceAmount == 0L) {
                    // A free phase describes the trial period
                    trialPeriod = parsePeriod(pricingPhase.billingPeriod) ?: ""
                } else {
                    val numberReg = "[\\d|.,]+".toRegex()
                    period = parsePeriod(pricingPhase.billingPeriod) ?: ""
                    priceToDisplay = pricingPhase.formattedPrice
                    // For 4,990,000 micros this is 4.99 doubled to 9.98, then formatted by
                    // toTwoDigitsAfterComma.
                    val doubledDiscountPriceAmount =
                        ((pricingPhase.priceAmountMicros.toDouble() / CURRENCY_MICRO_UNIT) * 2).toTwoDigitsAfterComma()
                    // Special offers take their prices from the phases of the first offer
                    if (product.productId == "com.authenticator.1monthspecial") {
                        // With two or more offers, the first offer's phase billed once gives
                        // specialPrice, and its first phase with another cycle count gives
                        // specialDiscountedPrice; first with a predicate throws
                        // NoSuchElementException if no phase matches.
                        if (product.subscriptionOfferDetails.isNullOrEmpty() != true && product.subscriptionOfferDetails!!.size > 1) {
                            specialPrice = product.subscriptionOfferDetails!!.first()
                                .pricingPhases.pricingPhaseList
                                .first { it.billingCycleCount == 1 }.formattedPrice
                            specialDiscountedPrice = product.subscriptionOfferDetails!!.first()
                                .pricingPhases.pricingPhaseList
                                .first { it.billingCycleCount != 1 }.formattedPrice
                        } else if (product.subscriptionOfferDetails.isNullOrEmpty() != true && product.subscriptionOfferDetails!!.size == 1) {
                            // With exactly one offer only the discounted price is set, and
                            // specialPrice stays null, which later becomes the shown price.
                            specialDiscountedPrice = product.subscriptionOfferDetails!!.first()
                                .pricingPhases.pricingPhaseList
                                .first().formattedPrice
                        }
                        isSpecial = true
                    }

                    // Same rules as the block above, applied to the yearly promo id.
                    if (product.productId == "com.authenticator.1yearpromo") {
                        if (product.subscriptionOfferDetails.isNullOrEmpty() != true && product.subscriptionOfferDetails!!.size > 1) {
                            specialPrice = product.subscriptionOfferDetails!!.first()
                                .pricingPhases.pricingPhaseList
                                .first { it.billingCycleCount == 1 }.formattedPrice
                            specialDiscountedPrice = product.subscriptionOfferDetails!!.first()
                                .pricingPhases.pricingPhaseList
                                .first { it.billingCycleCount != 1 }.formattedPrice
                        } else if (product.subscriptionOfferDetails.isNullOrEmpty() != true && product.subscriptionOfferDetails!!.size == 1) {
                            specialDiscountedPrice = product.subscriptionOfferDetails!!.first()
                                .pricingPhases.pricingPhaseList
                                .first().formattedPrice
                        }
                        isSpecial = true
                    }
                    // Price with the doubled amount, or null if it equals the original
                    discountedPrice = when (pricingPhase.formattedPrice) {
                        // The numeric part of the price text is replaced by the doubled amount, so
                        // 4.99 in the text becomes 9.98; the result is null only when the
                        // replacement leaves the text unchanged.
                        pricingPhase.formattedPrice.replace(
                            numberReg,
                            doubledDiscountPriceAmount
                        ) -> null
                        else -> pricingPhase.formattedPrice.replace(
                            numberReg,
                            doubledDiscountPriceAmount
                        )
                    }
                }
            }

            val name = product.name

            val trialPeriodToDisplay = trialPeriod?.let {
                // The period is followed by the subscription_free string; this stays null when no
                // free phase was seen.
                String.format(it + " " + resourceProvider.getString(R.string.subscription_free))
            }

            // Built before priceToDisplay is replaced below, so it always shows the last paid
            // phase's regular price, prefixed by subscription_then when a trial exists.
            val pricePeriod = period?.let {
                buildString {
                    trialPeriod?.let { append(resourceProvider.getString(R.string.subscription_then) + " ") }
                    append("$priceToDisplay / $period")
                }
            }

            // For special products the shown and discounted prices come only from the offer-phase
            // values, even when those are null.
            priceToDisplay = if (isSpecial) specialPrice else priceToDisplay

            discountedPrice = if (isSpecial) specialDiscountedPrice else discountedPrice

            PremiumItem(
                name,
                trialPeriodToDisplay,
                pricePeriod,
                priceToDisplay,
                false,
                discountedPrice
            )

        } else {
            // Non-subscriptions read only the one-time offer's price, which is null when the
            // product has no such offer.
            val pPrice = product.oneTimePurchaseOfferDetails?.formattedPrice
            val name = product.name
            PremiumItem(name, null, null, pPrice, false)
        }
    }

    /**
     * Maps the ISO 8601 durations for 3 days, 1 month and 1 year to localized text; other codes
     * are returned unchanged.
     */
    private fun parsePeriod(billingPeriod: String?): String? {
        return if (billingPeriod == null) null
        else when (billingPeriod) {
            "P3D" -> resourceProvider.getString(R.string.billing_period_3_days)
            "P1M" -> resourceProvider.getString(R.string.billing_period_month)
            "P1Y" -> resourceProvider.getString(R.string.billing_period_year)
            else -> billingPeriod
        }
    }

    /**
     * Only these four ids take the subscription branch of parseProduct; every other id is treated
     * as a one-time product.
     */
    private fun isSubscription(product: ProductDetails): Boolean =
        product.productId == "com.authenticator.1month"
                || product.productId == "com.authenticator.1year"
                || product.productId == "com.authenticator.1yearpromo"
                || product.productId == "com.authenticator.1monthspecial"

    fun isOneTimePurchase(product: ProductDetails): Boolean =
        false

    companion object {
        private const val CURRENCY_MICRO_UNIT = 1000000
    }
}
