/*
 * Stores one code row through the codes DAO and refreshes widgets, without touching any folder id
 * list, unlike addCodeAndNotify.
 */
package com.miterio.authenticator.dao

import com.miterio.authenticator.widget.AuthenticatorWidgetProvider

internal suspend fun addCodeOnlyAndNotify(
    repository: CodesRepository,
    codeEntity: CodeEntity
) {
    repository.dbProvider.provideCodesDao().addItem(codeEntity)
    AuthenticatorWidgetProvider.updateMyWidgets(repository.context)
}
