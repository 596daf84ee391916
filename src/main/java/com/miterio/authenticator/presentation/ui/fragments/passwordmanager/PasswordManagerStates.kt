/*
 * Models three screen states: loading, empty, or success holding an untyped result list.
 */
package com.miterio.authenticator.presentation.ui.fragments.passwordmanager

sealed class PasswordManagerStates{
    data object Loading : PasswordManagerStates()
    data object Empty : PasswordManagerStates()
    data class Success(val result : List<Any>) : PasswordManagerStates()
}
