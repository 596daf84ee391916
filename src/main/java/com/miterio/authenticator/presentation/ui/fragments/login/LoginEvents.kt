/*
 * Login screen inputs: credentials to sign in or up, Google sign-in, a Google account check and a
 * state refresh.
 */
package com.miterio.authenticator.presentation.ui.fragments.login

sealed class LoginEvents {
    data class SignInOrUp(val email: String, val password: String) : LoginEvents()
    data object SignInWithGoogle: LoginEvents()
    data object CheckGoogleAccount: LoginEvents()
    data object UpdateState: LoginEvents()
}
