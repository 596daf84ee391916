/*
 * Sealed base, so billing error kinds form a closed set within this module.
 */
package com.miterio.authenticator.billing

sealed class BillingException
