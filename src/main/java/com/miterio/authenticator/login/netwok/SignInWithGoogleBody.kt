/*
 * Holds only device details, with no credentials; platform defaults to android.
 */
package com.miterio.authenticator.login.netwok

data class SignInWithGoogleBody(
    val device_id: String,
    val device_name: String = LoginServiceConstants.deviceName,
    val platform: String = "android"
)
