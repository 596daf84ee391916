/*
 * Saves an edited code through the codes DAO, then asks the widget provider to redraw the app's
 * widgets.
 */
package com.miterio.authenticator.dao

import com.miterio.authenticator.widget.AuthenticatorWidgetProvider

suspend fun CodesRepository.updateCodeAndRefreshWidgets(codeEntity: CodeEntity) {
    dbProvider.provideCodesDao().updateItem(codeEntity)
    AuthenticatorWidgetProvider.updateMyWidgets(context)
}
