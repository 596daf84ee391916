/*
 * Collects store product ids for subscriptions and one-time purchases, grouped into lists that
 * callers can check an id against.
 */
package com.miterio.authenticator.billing

object BillingProducts {
    // Subscription product ids
    const val MONTHLY_SUB = "com.authenticator.1month"
    const val YEARLY_SUB = "com.authenticator.1year"
    const val ONE_TIME_OFFER_MONTHLY_SUB = "com.authenticator.1monthspecial"
    const val ONE_TIME_OFFER_YEARLY_SUB = "com.authenticator.1yearpromo"

    // for HMS sub
    const val MONTHLY_SUB_HMS = "com.authenticatorhuawei.1month"
    const val YEARLY_SUB_HMS = "com.authenticatorhms.1year"

    // One time product ids
    const val ONE_TIME_PAYMENT = "com.authenticator.onetime"

    const val BASIC = "basic"

    /**
     * Offer variants count as subscriptions here alongside the regular monthly and yearly ids.
     */
    val LIST_OF_SUBSCRIPTIONS = listOf(
        MONTHLY_SUB,
        YEARLY_SUB,
        ONE_TIME_OFFER_MONTHLY_SUB,
        ONE_TIME_OFFER_YEARLY_SUB
    )

    /**
     * HMS ids live in their own list, apart from LIST_OF_SUBSCRIPTIONS and the one-time list.
     */
    val LIST_OF_SUBSCRIPTIONS_HMS = listOf(
        MONTHLY_SUB_HMS,
        YEARLY_SUB_HMS
    )

    val LIST_OF_ONE_TIME_PURCHASES = listOf(
        ONE_TIME_PAYMENT
    )

    /**
     * True only for ids in LIST_OF_ONE_TIME_PURCHASES: ONE_TIME_PAYMENT gives true, while
     * MONTHLY_SUB or BASIC give false.
     */
    fun isOneTimeProduct(id: String): Boolean {
        return LIST_OF_ONE_TIME_PURCHASES.contains(id)
    }
}
