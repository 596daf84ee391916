/*
 * Holds the outcome of a call: either the data, or an error with an optional integer code.
 */
package com.miterio.authenticator.login.netwok

sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Failure(val error: Throwable, val code: Int? = null) : Result<Nothing>()
}
