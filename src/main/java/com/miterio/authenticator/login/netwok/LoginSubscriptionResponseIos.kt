/*
 * Describes one iOS device entry, where subRow is read from the subData key and holds JSON that is
 * parsed later.
 */
package com.miterio.authenticator.login.netwok

import com.google.gson.annotations.SerializedName

internal data class LoginSubscriptionResponseIos(
    @SerializedName("device_id") val deviceId: String,
    @SerializedName("subData") val subRow: String?
)
