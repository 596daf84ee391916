/*
 * Screen inputs to the move view model: the selected ids with their source path, a target path, or
 * a new folder name.
 */
package com.miterio.authenticator.presentation.ui.fragments.move.viewmodel

sealed class MoveCodesEvents {
    data class SubmitSelectedIdsAndOldPath(val ids: List<Long>, val oldPath: String?) :
        MoveCodesEvents()

    data class MoveSelectedCodes(val newPath: String) : MoveCodesEvents()
    data class CreateNewFolder(val name: String) : MoveCodesEvents()
}
