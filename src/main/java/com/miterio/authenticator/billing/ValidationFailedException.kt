/*
 * Billing error kind built from an optional message and cause, both nullable.
 */
package com.miterio.authenticator.billing

class ValidationFailedException(
    message: String? = null,
    cause: Throwable? = null
) : BillingException()
