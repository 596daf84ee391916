package com.miterio.authenticator.presentation.ui.fragments.passwordmanager.passwordgenerator

/**
 * This view model emits only Success, always wrapping the same model instance.
 */
sealed class PasswordGeneratorStates {
    object Empty : PasswordGeneratorStates()
    object Loading : PasswordGeneratorStates()
    data class Success(val generatorStateModel: PasswordGeneratorStateModel) : PasswordGeneratorStates()
}
