/*
 * Clears every code row, then all ids held by the file manager, then refreshes widgets to match
 * the emptied store.
 */
package com.miterio.authenticator.dao

import com.miterio.authenticator.widget.AuthenticatorWidgetProvider

internal suspend fun deleteAllCodesAndNotify(repository: CodesRepository) {
    repository.dbProvider.provideCodesDao().deleteAllItems()
    repository.fileManager.deleteAllIds()
    AuthenticatorWidgetProvider.updateMyWidgets(repository.context)
}
