/*
 * Gson model holding one access token read from access_token.
 */
package com.miterio.authenticator.login.netwok

import com.google.gson.annotations.SerializedName

data class AccessTokenModel(
    @SerializedName("access_token")
    val accessToken: String
)
