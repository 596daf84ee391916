package com.miterio.authenticator.presentation.ui.fragments.passwordmanager.passwordgenerator

/**
 * This view model emits only Success, each wrapping a copy of its model.
 */
sealed class PasswordGeneratorStates {
    object Empty : PasswordGeneratorStates()
    object Loading : PasswordGeneratorStates()
    data class Success(val generatorStateModel: PasswordGeneratorStateModel) : PasswordGeneratorStates()
}
