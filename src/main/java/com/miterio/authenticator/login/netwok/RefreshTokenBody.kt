/*
 * Request body whose property name produces the JSON key refresh_token.
 */
package com.miterio.authenticator.login.netwok

data class RefreshTokenBody(val refresh_token: String)
