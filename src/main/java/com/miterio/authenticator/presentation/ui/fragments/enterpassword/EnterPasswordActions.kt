/*
 * Closed set of outcomes for the enter-password screen: a password check result, the dialogs to
 * show, and a reset result.
 */
package com.miterio.authenticator.presentation.ui.fragments.enterpassword

sealed class EnterPasswordActions {
    data class PasswordValidationResult(val isSuccess: Boolean) : EnterPasswordActions()
    object ShowBiometricDialog : EnterPasswordActions()
    object ShowRestoreSuccessDialog : EnterPasswordActions()
    object ShowRestoreErrorDialog : EnterPasswordActions()
    object ResetPasswordResult : EnterPasswordActions()
}
