/*
 * Groups subscription entries by platform, and the Stripe part may be absent, so it is nullable.
 */
package com.miterio.authenticator.login.netwok

internal data class LoginSubscriptionResponseResult(
    val ios: List<LoginSubscriptionResponseIos>,
    val android: List<LoginSubscriptionResponseAndroid>,
    val stripe: LoginSubscriptionResponseStripe?
)
