/*
 * Billing error kind built from an optional code and message, both defaulting to null.
 */
package com.miterio.authenticator.billing

class GoogleBillingLibraryException(
    code: Int? = null,
    message: String? = null
) : BillingException()
