/*
 * Creates a folder with the given folder's name, adds the given codes under the passed path, which
 * shadows the view model's own, then reloads the list.
 */
package com.miterio.authenticator.presentation.ui.fragments.authenticator

import com.miterio.authenticator.dao.CodeEntity
import java.io.File

internal suspend fun AuthenticatorViewModel.deleteFolderWithSnackBarJob(
    folder: File,
    currentPath: String,
    deletedCodes: List<CodeEntity>,
) {
    codesRepository.createFolder(folder.name)

    codesRepository.addCodes(currentPath, deletedCodes)
    getAllCodesFromDB()
}
