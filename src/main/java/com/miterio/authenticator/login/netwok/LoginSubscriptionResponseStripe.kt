/*
 * Holds the Stripe billing period end, which Gson reads as a Double from current_period_end.
 */
package com.miterio.authenticator.login.netwok

import com.google.gson.annotations.SerializedName

internal data class LoginSubscriptionResponseStripe(
    @SerializedName("current_period_end") val currentPeriodEnd: Double
)
