/*
 * Inputs from the create-password UI: a password and its confirmation to validate, plus requests
 * to run or cancel RestoreDB.
 */
package com.miterio.authenticator.presentation.ui.fragments.createpassword

sealed class CreatePasswordEvents {
    data class ValidatePasswords(
        val password: CharSequence,
        val confirmPassword: CharSequence
    ) : CreatePasswordEvents()

    object RestoreDB : CreatePasswordEvents()
    object CancelRestore : CreatePasswordEvents()
}
