/*
 * Turns a batch of bundles holding account, secret, link, issuer and backup-code strings into code
 * entities, stores every valid one under the view model's current path in one repository call,
 * then reports a single result to the view and calls showNoAppPasswordDialog.
 */
package com.miterio.authenticator.presentation.ui.fragments.authenticator

import android.os.Bundle
import com.miterio.authenticator.R
import com.miterio.authenticator.dao.CodeEntity

internal suspend fun AuthenticatorViewModel.addCodesToDbJob(
    bundles: List<Bundle>
) {
    var hasError = false
    // Each bundle yields zero or one entity through listOfNotNull, so skipped bundles simply drop
    // out and the rest keep their input order.
    val items = bundles.flatMapIndexed { index, it ->
        val accountName = it.getString("ACCOUNT_BUNDLE_KEY")
        val key = it.getString("LINK_BUNDLE_KEY") ?: ""
        val keyCode = it.getString("SECRET_BUNDLE_KEY")
        val backupCodes = it.getString("BACKUP_CODES_KEY") ?: ""
        val issuer = it.getString("BACKUP_ISSUER_KEY")

        // Icon precedence is the user's chosen icon, then the auto-detected URL, then the edited
        // code's icon, and only then a favicon derived from this bundle's issuer.
        val iconUrl = _userChoiceServiceIcon ?: _autoIconUrl ?: _editingCode?.iconName ?: getFaviconUrlForLink(issuer)

        listOfNotNull(
            if (accountName.isNullOrEmpty() || keyCode.isNullOrEmpty()) {
                val error = resourceProvider.getString(
                    R.string.fragment_authenticator_error_adding_code,
                )

                setViewAction(
                    AuthenticatorActions.AddCodeResultAction(
                        error,
                    )
                )
                hasError = true
                null
            } else {
                // Adding the bundle index keeps ids distinct inside one batch: three bundles read
                // at time T get T, T+1 and T+2, which also serve as their code timestamps.
                val timeStamp = index + System.currentTimeMillis()
                val code = oneTimePasswordManager.generateCode(
                    keyCode,
                    codeTimestamp = timeStamp,
                )

                // A failed code generation drops the bundle without setting hasError.
                if (code.isNullOrEmpty()) {
                    null
                } else {
                    CodeEntity(
                        id = timeStamp,
                        link = key,
                        account = accountName,
                        issuer = issuer ?: "",
                        code = code,
                        secret = keyCode,
                        codeTimestamp = timeStamp,
                        backupCodes = backupCodes,
                        isManualService = if (isManuallyServiceType) 1 else 0,
                        iconName = iconUrl,
                    )
                }
            }
        )
    }

    codesRepository.addCodes(
        path = currentPath,
        codeItemsEntities = items,
    )
    // The null message signals success and is sent only when no bundle lacked an account or
    // secret, even if some were dropped for failed generation.
    if (!hasError) setViewAction(AuthenticatorActions.AddCodeResultAction(null))
    showNoAppPasswordDialog()
}
