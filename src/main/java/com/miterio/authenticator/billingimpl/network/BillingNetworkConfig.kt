/*
 * Holds the billing validation server's base address as a compile-time constant.
 */
package com.miterio.authenticator.billingimpl.network

object BillingNetworkConfig {
    const val BILLING_SERVER_ENDPOINT = "https://billing-validation.example/"
}
