/*
 * Validation progress as three singletons: initial, loading and complete.
 */
package com.miterio.authenticator.billing

sealed class ValidationState {
    object InitState : ValidationState()
    object Loading : ValidationState()
    object Complete : ValidationState()
}
