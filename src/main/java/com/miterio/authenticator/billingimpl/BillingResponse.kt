/*
 * Wraps a Play Billing response code in a file-private inline class and sorts it into groups: OK,
 * nonrecoverable, terrible failure, already-owned, and recoverable. The groups do not overlap, and
 * any code outside them returns false from every check.
 */
package com.miterio.authenticator.billingimpl

import com.android.billingclient.api.BillingClient.BillingResponseCode

@JvmInline
private value class BillingResponse(val code: Int) {

    fun isOk() = code == BillingResponseCode.OK
    fun isNonrecoverableError() = code in setOf(
        BillingResponseCode.SERVICE_UNAVAILABLE,
        BillingResponseCode.BILLING_UNAVAILABLE,
        BillingResponseCode.DEVELOPER_ERROR
    )
    fun isTerribleFailure() = code in setOf(
        BillingResponseCode.ITEM_UNAVAILABLE,
        BillingResponseCode.FEATURE_NOT_SUPPORTED,
        BillingResponseCode.ITEM_NOT_OWNED,
        BillingResponseCode.USER_CANCELED
    )
    /**
     * True only for ITEM_ALREADY_OWNED.
     */
    val canFailGracefully: Boolean
        get() = code == BillingResponseCode.ITEM_ALREADY_OWNED
    fun isRecoverableError() = code in setOf(
        BillingResponseCode.ERROR,
        BillingResponseCode.SERVICE_DISCONNECTED
    )

}
