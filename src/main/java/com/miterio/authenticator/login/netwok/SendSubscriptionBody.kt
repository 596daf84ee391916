/*
 * Holds a subscription row together with device and transaction identifiers.
 */
package com.miterio.authenticator.login.netwok

data class SendSubscriptionBody(
    val subRow: String,
    val device_id: String,
    val transaction_id: String
)
