/*
 * Covers the states of the code list: loading, empty, or a CodesSuccessState payload.
 */
package com.miterio.authenticator.presentation.ui.fragments.authenticator

sealed class AuthenticatorStates {
    object Loading: AuthenticatorStates()
    object Empty: AuthenticatorStates()
    data class Success(val success: CodesSuccessState): AuthenticatorStates()
}
