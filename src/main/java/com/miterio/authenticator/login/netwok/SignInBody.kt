/*
 * Holds email, password and device id; device name and platform fall back to defaults.
 */
package com.miterio.authenticator.login.netwok

data class SignInBody(
    val email: String,
    val password: String,
    val device_id: String,
    val device_name: String = LoginServiceConstants.deviceName,
    val platform: String = "android"
)
