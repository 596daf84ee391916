/*
 * Immutable value pairing a subscription's start and expiry times with its ids.
 */
package com.miterio.authenticator.billingimpl

data class SubscriptionInfo(
    val expireTime: Long,
    val startTime: Long,
    val id: String,
    val orderId: String
)
