/*
 * Deletes each code the folder at path lists, then the folder itself, then refreshes widgets.
 */
package com.miterio.authenticator.dao

import com.miterio.authenticator.widget.AuthenticatorWidgetProvider

internal suspend fun deleteFolderAndNotify(repository: CodesRepository, path: String) {
    repository.fileManager.getIdsFromFolder(path).forEach {
        // Null entries in the id list are skipped.
        if (it != null) {
            repository.dbProvider.provideCodesDao().deleteItemById(it)
        }
    }
    // Must come after the loop, which reads ids from this folder.
    repository.fileManager.deleteFolder(path)
    AuthenticatorWidgetProvider.updateMyWidgets(repository.context)
}
