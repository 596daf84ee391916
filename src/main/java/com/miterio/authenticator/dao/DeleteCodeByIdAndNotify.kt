/*
 * Deletes a code row by id, removes that id from the folder at path, then refreshes widgets,
 * keeping database and folder listing in step.
 */
package com.miterio.authenticator.dao

import com.miterio.authenticator.widget.AuthenticatorWidgetProvider

internal suspend fun deleteCodeByIdAndNotify(
    repository: CodesRepository,
    id: Long,
    path: String
) {
    repository.dbProvider.provideCodesDao().deleteItemById(id)
    repository.fileManager.deleteId(path, id)
    AuthenticatorWidgetProvider.updateMyWidgets(repository.context)
}
