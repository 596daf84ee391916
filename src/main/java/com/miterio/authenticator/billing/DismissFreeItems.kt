/*
 * Billing error kind that is built from a premium flag.
 */
package com.miterio.authenticator.billing

class DismissFreeItems(isPremium: Boolean) : BillingException()
