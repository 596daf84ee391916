/*
 * Deletes codes by id from the current path, reloads the list, and offers an undo snackbar that
 * re-inserts the removed entities and reloads again.
 */
package com.miterio.authenticator.presentation.ui.fragments.authenticator

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun AuthenticatorViewModel.deleteCodesWithSnackBarJob(
    ids: List<Long>?,
    isAfterEditScreen: Boolean,
) {
    // runCatching swallows any failure here, so a failed deletion ends with no result reported.
    kotlin.runCatching {
        val idsList = ids ?: this@deleteCodesWithSnackBarJob.idsList
        // Entities are fetched before deletion so undo has full copies; ids with no stored code
        // are left out of the snackbar but still passed to delete.
        val deletedCodes = idsList.mapNotNull {
            codesRepository.getCodeById(id = it)
        }

        idsList.forEach {
            codesRepository.deleteCodeById(currentPath, it)
        }

        getAllCodesFromDB(isAfterEditScreen)

        deletionSnackBarManager.showDeleteSnackbar(
            codes = deletedCodes,
            currentPath = currentPath,
            undoCallback = { entities, _, currentPath ->
                viewModelScope.launch(coroutineDispatchers.io) {
                    codesRepository.addCodes(currentPath, entities)
                    getAllCodesFromDB()
                }
            },
        )
    }
}
