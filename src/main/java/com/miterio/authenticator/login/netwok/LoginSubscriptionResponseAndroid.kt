/*
 * Describes one Android device's subscription entry, where subData holds raw JSON that is parsed
 * later.
 */
package com.miterio.authenticator.login.netwok

import com.google.gson.annotations.SerializedName

internal data class LoginSubscriptionResponseAndroid(
    @SerializedName("device_id") val deviceId: String,
    val subData: String?
)
