/*
 * Inserts a batch of code rows in one DAO call, then refreshes widgets once; no folder id lists
 * are written.
 */
package com.miterio.authenticator.dao

import com.miterio.authenticator.widget.AuthenticatorWidgetProvider

internal suspend fun addCodesAndNotify(
    repository: CodesRepository,
    codeItemsEntities: List<CodeEntity>
) {
    repository.dbProvider.provideCodesDao().addItems(codeItemsEntities)
    AuthenticatorWidgetProvider.updateMyWidgets(repository.context)
}
