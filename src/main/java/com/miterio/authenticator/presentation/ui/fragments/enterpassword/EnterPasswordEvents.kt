package com.miterio.authenticator.presentation.ui.fragments.enterpassword

/**
 * Closed set of enter-password requests. Only ValidatePassword carries data, the typed password.
 * The others are singletons.
 */
sealed class EnterPasswordEvents {
    data class ValidatePassword(val password: String) : EnterPasswordEvents()
    object RestoreDB : EnterPasswordEvents()
    object ObtainBiometricDialog : EnterPasswordEvents()
    object CancelRestore : EnterPasswordEvents()
    object ResetPassword : EnterPasswordEvents()
}
