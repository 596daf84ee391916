/*
 * Saves one code row through the codes DAO, records its id in the folder at path for new codes,
 * then refreshes widgets.
 */
package com.miterio.authenticator.dao

import com.miterio.authenticator.widget.AuthenticatorWidgetProvider

internal suspend fun addCodeAndNotify(
    repository: CodesRepository,
    codeEntity: CodeEntity,
    isCodeUpdating: Boolean,
    path: String
) {
    repository.dbProvider.provideCodesDao().addItem(codeEntity)
    // Updates skip this, leaving the folder listing unchanged.
    if (!isCodeUpdating) repository.fileManager.appendId(path, codeEntity.id)
    AuthenticatorWidgetProvider.updateMyWidgets(repository.context)
}
