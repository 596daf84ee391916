/*
 * Gson model of one iOS subscription record, with dates sent as strings and every field nullable
 * except webOrderLineItemId.
 */
package com.miterio.authenticator.login.netwok

import com.google.gson.annotations.SerializedName

/**
 * SubscriptionsHelper picks the record with the largest expiresDateMs, parsing that string as a
 * number.
 */
data class IosSubscriptionModel(
    @SerializedName("id") val id: String?,
    @SerializedName("original_transaction_id") val originalTransactionId: String?,
    @SerializedName("product_id") val productId: String?,
    @SerializedName("purchase_date_pst") val purchaseDatePst: String?,
    @SerializedName("expires_date_pst") val expiresDatePst: String?,
    @SerializedName("expires_date_ms") val expiresDateMs: String?,
    @SerializedName("web_order_line_item_id") val webOrderLineItemId: String,
    @SerializedName("recheckSchedule") val recheckSchedule: String?
)
