/*
 * Wraps the outcome of a billing network call. Success carries data with no message or exception,
 * while Error carries a message and an optional cause, with data left null.
 */
package com.miterio.authenticator.billingimpl.network

sealed class BillingNetworkResources<T>(
    val data: T?,
    val message: String?,
    val exception: Throwable?
) {
    class Success<T>(data: T) : BillingNetworkResources<T>(data, null, null)
    class Error<T>(message: String, exception: Throwable? = null) : BillingNetworkResources<T>(null, message, exception)
}
