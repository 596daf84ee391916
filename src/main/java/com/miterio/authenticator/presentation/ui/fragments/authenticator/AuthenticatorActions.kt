/*
 * Lists one-off commands that the authenticator screen carries out: navigation, dialogs, a toast
 * and results of code operations. Objects carry nothing, while the data classes carry the values
 * the handler needs, for example the ids and current path of the codes to move.
 */
package com.miterio.authenticator.presentation.ui.fragments.authenticator

sealed class AuthenticatorActions {
    object ReloadIconAndVerifyCurrentLink : AuthenticatorActions()

    data class ShowToast(val message: Int) : AuthenticatorActions()

    data class ShowDeleteConfirmDialog(val issuer: String, val id: Long) : AuthenticatorActions()

    object SuccessDeletingCodes : AuthenticatorActions()

    object NavigateToCreateAppPassword : AuthenticatorActions()

    object ShowNoAppPasswordDialog : AuthenticatorActions()

    object OpenEditCodeScreen : AuthenticatorActions()

    /**
     * A null name means no image is preselected.
     */
    data class OpenEditImageScreen(val preselectedImageName: String?) : AuthenticatorActions()

    data class OpenQRCodeScreen(val qrData: String) : AuthenticatorActions()

    object OpenImportCodesScreen : AuthenticatorActions()

    object GoBackToCodesScreen : AuthenticatorActions()

    data class OpenMoveSelectedCodes(val ids: List<Long>, val currentPath: String) :
        AuthenticatorActions()

    data class AddCodeResultAction(val error: String?) : AuthenticatorActions()

    data class ServiceCheckingResult(val isAutoVerify: Boolean, val service: String) :
        AuthenticatorActions()
}
