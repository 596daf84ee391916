package com.miterio.authenticator.presentation.ui.fragments.passwordmanager.passwordgenerator

/**
 * One-off results of the generator view model.
 */
sealed class PasswordGeneratorActions {
    /**
     * The password the user chose to keep, passed on to the add-password screen.
     */
    data class SendGeneratedPassword(val password: String) : PasswordGeneratorActions()
}
