/*
 * One-off login outcomes: an error message, a Google sign-in start or restore, and sign-in or
 * sign-up success.
 */
package com.miterio.authenticator.presentation.ui.fragments.login

sealed class LoginActions {
    data class Error(val error: String) : LoginActions()
    data object SignInGoogle: LoginActions()
    data object RestoreGoogleSignIn: LoginActions()
    data object SuccessSignIn : LoginActions()
    data object SuccessSignUp : LoginActions()
}
