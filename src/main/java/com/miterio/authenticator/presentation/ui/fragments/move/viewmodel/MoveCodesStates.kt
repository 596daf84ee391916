/*
 * States of the folder list for the move screen: nothing to show, loading, or the folders offered
 * as targets.
 */
package com.miterio.authenticator.presentation.ui.fragments.move.viewmodel

import com.miterio.authenticator.presentation.models.FolderItemModel

sealed class MoveCodesStates {
    object Empty : MoveCodesStates()
    object Loading : MoveCodesStates()
    data class Success(val folders: List<FolderItemModel>) : MoveCodesStates()
}
