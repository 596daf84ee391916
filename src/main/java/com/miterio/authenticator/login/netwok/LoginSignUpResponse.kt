/*
 * Wraps the user object returned by a login or sign-up reply.
 */
package com.miterio.authenticator.login.netwok

internal data class LoginSignUpResponse(
    val user: LoginSignUpResponseUser
)
