/*
 * Closed set of actions for the password manager screen, covering toasts, dialogs, navigation, the
 * add button's visibility, add and update results, successful deletion and a list of strings.
 * Because the class is sealed, a when over it can cover every subclass without an else branch.
 */
package com.miterio.authenticator.presentation.ui.fragments.passwordmanager

sealed class PasswordManagerActions {
    data class ShowToast(val message: Int) : PasswordManagerActions()
    data object ShowNoAppPasswordDialog : PasswordManagerActions()
    data object ShowRestoreSuccessDialog : PasswordManagerActions()
    data object ShowRestoreErrorDialog : PasswordManagerActions()

    data object SuccessSaveGeneratedPassword : PasswordManagerActions()
    data object NavigateToCreateAppPassword : PasswordManagerActions()

    data class UpdateAddFABState(val isVisible: Boolean) : PasswordManagerActions()
    /**
     * The error text here is a nullable String, unlike the Int carried by ShowToast.
     */
    data class OnAddPasswordResult(val errorMessage: String?) : PasswordManagerActions()
    data class OnUpdatePasswordResult(val errorMessage: String?) : PasswordManagerActions()

    data object SuccessDeletingPasswords: PasswordManagerActions()
    data class OnGetAllStrings(val allStrings: List<String>) : PasswordManagerActions()

}
