/*
 * Defines a closed set of event types for the password manager screen, so a `when` over them can
 * be exhaustive. Events without parameters are singleton objects, while events carrying ids,
 * strings, an entity or a search predicate are data classes compared by value.
 */
package com.miterio.authenticator.presentation.ui.fragments.passwordmanager

import com.miterio.authenticator.daopasswords.PasswordEntity

/**
 * The covariant T lets an event typed with Nothing stand in wherever any PasswordManagerEvents<X>
 * is expected.
 */
sealed class PasswordManagerEvents<out T:Any> {

    object CreateAppPassword : PasswordManagerEvents<Nothing>()

    object ResetQueryParamIfNeeded : PasswordManagerEvents<Nothing>()

    object CleanSearchPredicate: PasswordManagerEvents<Nothing>()

    object ResetCreatePasswordStates: PasswordManagerEvents<Any>()

    object GetAllPassword : PasswordManagerEvents<Nothing>()

    object DeletePasswords : PasswordManagerEvents<Nothing>()

    data class DeletePasswordsWithIds(val ids: List<Long>) : PasswordManagerEvents<Nothing>()

    object GetAllStrings : PasswordManagerEvents<Nothing>()

    data class SaveGeneratedPassword(val password : String): PasswordManagerEvents<Nothing>()

    object RestoreDB : PasswordManagerEvents<Nothing>()

    object CancelRestore : PasswordManagerEvents<Any>()

    /**
     * T is inferred from value, so AddPassword("abc") is a PasswordManagerEvents<String>.
     */
    data class AddPassword<T : Any>(val value : T): PasswordManagerEvents<T>()

    data class SaveAllStrings(val listOfStrings: List<String>) : PasswordManagerEvents<Nothing>()

    data class UpdatePasswordItem(val passwordItem: PasswordEntity): PasswordManagerEvents<Nothing>()

    data class SetSelectionsIds<T : Any>(val value: T) : PasswordManagerEvents<T>()

    data class SearchQuery(val searchByPredicate: String?) : PasswordManagerEvents<Nothing>()

}
