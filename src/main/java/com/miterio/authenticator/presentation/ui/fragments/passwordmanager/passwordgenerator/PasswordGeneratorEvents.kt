/*
 * Defines the inputs the password generator view model accepts: a request to generate, a request
 * to save a given password, and updates to the length and to whether each character class is
 * included.
 */
package com.miterio.authenticator.presentation.ui.fragments.passwordmanager.passwordgenerator

sealed class PasswordGeneratorEvents {
    object GeneratePassword : PasswordGeneratorEvents()
    data class SaveGeneratedPassword(val password: String) : PasswordGeneratorEvents()

    data class UpdatePasswordLengthState(val length: Int) : PasswordGeneratorEvents()

    data class UpdateUpperCaseLettersState(val isIncluded: Boolean) : PasswordGeneratorEvents()
    data class UpdateLowerCaseLettersState(val isIncluded: Boolean) : PasswordGeneratorEvents()
    data class UpdateNumbersState(val isIncluded: Boolean) : PasswordGeneratorEvents()
    data class UpdateSpecialSymbolsState(val isIncluded: Boolean) : PasswordGeneratorEvents()
}
