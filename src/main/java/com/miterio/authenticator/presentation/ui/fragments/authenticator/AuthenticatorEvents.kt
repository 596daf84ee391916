/*
 * Defines the closed set of events for the authenticator screen, each subtype carrying the data of
 * one user action or lifecycle change. Because the root is sealed, a `when` over it can be
 * exhaustive without an else branch. The type parameter serves only as a payload type: the two
 * generic events bind it to their value, while the fixed events use Nothing or Any.
 */
package com.miterio.authenticator.presentation.ui.fragments.authenticator

import android.net.Uri
import com.miterio.authenticator.presentation.models.CodeItemModel

/**
 * T appears in no member of the root itself; the subtypes fix it, so one receiver can accept
 * events of any T through the sealed root.
 */
sealed class AuthenticatorEvents<T>{
    /**
     * The bound T : Any rules out a nullable payload, so value is never null.
     */
    data class AddCode<T : Any>(val value: T) : AuthenticatorEvents<T>()
    object EditCodeScreenClosed : AuthenticatorEvents<Nothing>()
    object UserRemovedLocalIcon : AuthenticatorEvents<Any>()
    data class GetCodeQuery(val codeQuery: String) : AuthenticatorEvents<Nothing>()
    data class UpdateCurrentPath(val currentPath: String) : AuthenticatorEvents<Nothing>()
    data class GetServiceType(val isManually: Boolean, val manuallyService: String) : AuthenticatorEvents<Nothing>()
    object AddPasswordScreenClosed : AuthenticatorEvents<Nothing>()
    data class SendQRResult(val result: String) : AuthenticatorEvents<Nothing>()
    data class CheckIsServiceAvailable(val url: String) : AuthenticatorEvents<Nothing>()
    data class CodePopUpOptionClick(
        val item: CodeItemModel,
        val option: PopUpOption
    ) : AuthenticatorEvents<Nothing>()
    data class SwipeCompatItem(val item: CodeItemModel, val isSwipe: Boolean) : AuthenticatorEvents<Nothing>()
    object OnResume : AuthenticatorEvents<Any>()
    /**
     * The map may be null, so handlers must cover that case as well as an empty map.
     */
    data class GetHostsList(val list: Map<String, String>?) : AuthenticatorEvents<Nothing>()
    /**
     * selectedIconName is nullable, so a handler gets a null name as well as a chosen one.
     */
    data class SelectUserChoiceImage(val selectedIconName: String?) : AuthenticatorEvents<Nothing>()
    object ChooseImageScreenClosed : AuthenticatorEvents<Nothing>()
    object CreateAppPassword : AuthenticatorEvents<Nothing>()
    object OnPause : AuthenticatorEvents<Any>()
    object DeleteCode : AuthenticatorEvents<Nothing>()
    data class RenameFolder(val path: String, val name: String) : AuthenticatorEvents<Nothing>()
    data class DeleteFolder(val path: String) : AuthenticatorEvents<Nothing>()
    data class CreateFolder(val name: String) : AuthenticatorEvents<Nothing>()
    object GetCodes : AuthenticatorEvents<Nothing>()
    data class SetSelectionsIds<T : Any>(val value: T) : AuthenticatorEvents<T>()
    data class UpdateCompactMode(val isCompact: Boolean) : AuthenticatorEvents<Any>()
    object OpenMoveCodesScreen : AuthenticatorEvents<Nothing>()
    object EditImportExportScreenClosed : AuthenticatorEvents<Any>()
    object ConfirmDeleteDialogDismissed : AuthenticatorEvents<Any>()
    object ImportSelectedCodes : AuthenticatorEvents<Any>()
    object ExportSelectedCodes : AuthenticatorEvents<Any>()
    /**
     * Unlike its data class siblings, this is a plain class, so two instances with the same Uri
     * are not equal and have no generated toString or copy.
     */
    class ImportCSVFile(val uri: Uri) : AuthenticatorEvents<Nothing>()
    data class DeleteCodeById(val id: Long) : AuthenticatorEvents<Nothing>()
    data class DeleteCodesWithIds(val ids: List<Long>) : AuthenticatorEvents<Nothing>()
    data class MoveCode(val id: Long, val newPath: String) : AuthenticatorEvents<Nothing>()
}
