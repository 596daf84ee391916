package com.miterio.authenticator.billingimpl.model

/**
 * A subscription as the verification and login servers hold it: the purchase fields sit under
 * "data".
 */
data class BillingServerModel(
    val data: BillingServerData
)
