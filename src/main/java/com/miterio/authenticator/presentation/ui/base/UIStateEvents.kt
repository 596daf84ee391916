/*
 * Sealed set of UI states: loading, success carrying a non-null value, error with a message and
 * optional exception, and empty.
 */
package com.miterio.authenticator.presentation.ui.base

sealed class UIStateEvents<out T> {
    object Loading : UIStateEvents<Nothing>()
    data class Success<T : Any>(val value: T) : UIStateEvents<T>()
    data class Error(val message: String, val cause: Exception? = null) : UIStateEvents<Nothing>()
    object Empty : UIStateEvents<Nothing>()
}
