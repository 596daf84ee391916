/*
 * Collects a Boolean flow for MainActivity and, whenever false arrives, shows a non-cancelable
 * alert saying there is nothing to restore; true values do nothing.
 */
package com.miterio.authenticator.presentation.ui.activity

import com.miterio.authenticator.R
import com.miterio.authenticator.extensions.showCustomAlertDialog
import kotlinx.coroutines.flow.FlowCollector

internal class MainActivityRestoreCollector(
    private val activity: MainActivity
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) {
            // Cancelling any dialog that is already running first leaves runningDialog holding
            // only the new alert.
            activity.runningDialog?.cancel()

            val title = activity.getString(R.string.nothing_found_error_alert_dialog_title)
            val message = activity.getString(R.string.no_items_to_restore_message)
            activity.runningDialog = activity.showCustomAlertDialog(
                title = title,
                message = message,
                positiveButtonText = activity.getString(R.string.alert_dialog_button_ok),
                isCancelable = false
            )
        }
    }
}
