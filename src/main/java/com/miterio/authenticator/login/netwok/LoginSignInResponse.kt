/*
 * Sign-in reply parsed by Gson, where email maps by its own field name.
 */
package com.miterio.authenticator.login.netwok

import com.google.gson.annotations.SerializedName

data class LoginSignInResponse(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("refresh_token")
    val refreshToken: String,
    val email: String
)
