package com.miterio.authenticator.billingimpl.model

/**
 * The fields of a store subscription purchase. Times are millisecond timestamps sent as strings.
 */
data class BillingServerData(
    val startTimeMillis: String?,
    val expiryTimeMillis: String?,
    val autoRenewing: Boolean?,
    val priceCurrencyCode: String?,
    val priceAmountMicros: String?,
    val countryCode: String?,
    val developerPayload: String?,
    val paymentState: Int?,
    val orderId: String?,
    val purchaseType: Int?,
    val acknowledgementState: Int?,
    val kind: String?
)
