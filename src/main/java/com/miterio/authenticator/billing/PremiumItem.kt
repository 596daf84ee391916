/*
 * Describes one purchasable premium option, with its name, price text, periods, selection state
 * and offer flags.
 */
package com.miterio.authenticator.billing

data class PremiumItem(
    var name: String,
    var freePeriod: String?,
    var billingPeriod: String?,
    var formattedPrice: String?,
    var isSelected: Boolean,
    var fakePrice: String? = null,
    var isYearlySub: Boolean = false,
    var isOneTimeOffer: Boolean = false
)
