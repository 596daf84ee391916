/*
 * Sealed pair of outcomes, success or failure, each carrying a token string.
 */
package com.miterio.authenticator.login.netwok

sealed class UpdateAccessTokenResult{
    data class OnSuccess(val token:String):UpdateAccessTokenResult()

    data class OnFailure(val token:String): UpdateAccessTokenResult()
}
