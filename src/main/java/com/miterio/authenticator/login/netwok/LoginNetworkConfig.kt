/*
 * Holds the login service's base address, which ends with a slash.
 */
package com.miterio.authenticator.login.netwok

internal object LoginNetworkConfig {
    const val LOGIN_BASE_URL = "https://login-service.example/api/"
}
