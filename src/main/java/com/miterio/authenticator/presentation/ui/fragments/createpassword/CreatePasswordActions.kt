/*
 * Results sent back to the create-password UI: the outcome of password validation, and which
 * restore dialog to show.
 */
package com.miterio.authenticator.presentation.ui.fragments.createpassword

sealed class CreatePasswordActions {
    data class PasswordsValidationResult(val isSuccess: Boolean) : CreatePasswordActions()
    object ShowRestoreErrorDialog : CreatePasswordActions()
    object ShowRestoreSuccessDialog : CreatePasswordActions()
}
