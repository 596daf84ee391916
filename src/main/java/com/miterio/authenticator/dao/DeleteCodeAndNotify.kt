/*
 * Removes one code row by entity through the DAO and refreshes widgets; folder id lists are left
 * as they are.
 */
package com.miterio.authenticator.dao

import com.miterio.authenticator.widget.AuthenticatorWidgetProvider

internal suspend fun deleteCodeAndNotify(repository: CodesRepository, codeEntity: CodeEntity) {
    repository.dbProvider.provideCodesDao().deleteItem(codeEntity)
    AuthenticatorWidgetProvider.updateMyWidgets(repository.context)
}
