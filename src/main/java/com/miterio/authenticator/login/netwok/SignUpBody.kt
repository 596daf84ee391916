/*
 * Holds the same fields as sign-in plus a repeated password; device name and platform have
 * defaults.
 */
package com.miterio.authenticator.login.netwok

data class SignUpBody(
    val email: String,
    val password: String,
    val repeatPassword: String,
    val device_id: String,
    val device_name: String = LoginServiceConstants.deviceName,
    val platform: String = "android"
)
