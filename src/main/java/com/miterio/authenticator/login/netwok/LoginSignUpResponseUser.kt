/*
 * Holds the user fields that Gson reads from a login or sign-up reply, and every field is
 * nullable.
 */
package com.miterio.authenticator.login.netwok

import com.google.gson.annotations.SerializedName

internal data class LoginSignUpResponseUser(
    val email: String?,
    @SerializedName("emailConfirmed")
    val emailConfirmed: Boolean?,
    val password: String?,
    @SerializedName("passwordUpdatedAt")
    val passwordUpdatedAt: String?,
    @SerializedName("_id")
    val id: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("user_id")
    val userId: Int?
)
