/*
 * Drives the restore-from-backup dialogs around work done by the caller's callbacks. A
 * confirmation dialog leads either to a sign-in through the given launcher or to startRestore,
 * which shows a cancellable waiting dialog and then fires startRestoreCallback. The waiting dialog
 * is kept in runningDialog so that showSuccessRestoreDataDialog or showNoRestoreDataDialog can
 * close it before showing the outcome.
 */
package com.miterio.authenticator.utils

import android.app.Dialog
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.miterio.authenticator.R
import com.miterio.authenticator.extensions.showCustomAlertDialog
import com.lannorex.authenticator.drive.SignInDriveManager

class RestoreBackupHelper(
    private val fragment: Fragment,
    private val resultLauncher: ActivityResultLauncher<Intent>,
    private val signInDriveManager: SignInDriveManager,
    private val startRestoreCallback: () -> Unit,
    private val restoreProcessingStopCallback: () -> Unit
) {
    /**
     * Holds only the waiting dialog from startRestore; it is null before startRestore and after
     * closeCurrentDialog.
     */
    private var runningDialog: Dialog? = null

    fun launchRestoreFlow() {
        fragment.context.showCustomAlertDialog(
            title = fragment.getString(R.string.restore_data_alert_dialog_title),
            message = fragment.getString(R.string.restore_data_alert_dialog_message),
            icon = R.drawable.ic_vector,
            positiveButtonText = fragment.getString(R.string.alert_dialog_button_ok),
            isCancelable = true,
            positiveButtonAction = {
                if (signInDriveManager.isUserLoggedIn) {
                    startRestore()
                } else {
                    // Nothing else happens in this branch: startRestore is not called, so the
                    // restore has to be started separately after sign-in.
                    signInDriveManager.performLogin(resultLauncher)
                }
            },
        )
    }

    fun startRestore() {
        // The dialog is stored before startRestoreCallback runs, so a result reported
        // synchronously by the callback can still find and close it; its negative button only
        // invokes restoreProcessingStopCallback.
        runningDialog = fragment.context.showCustomAlertDialog(
            title = fragment.getString(R.string.please_wait_alert_dialog_title),
            message = fragment.getString(R.string.checking_backups_alert_dialog_message),
            isCancelable = true,
            negativeButtonAction = {
                restoreProcessingStopCallback()
            }
        )

        startRestoreCallback()
    }

    fun showSuccessRestoreDataDialog() {
        closeCurrentDialog()
        fragment.context.showCustomAlertDialog(
            title = fragment.getString(R.string.success_alert_dialog_title),
            message = fragment.getString(R.string.restore_data_success_alert_dialog_message),
            icon = R.drawable.ic_vector,
            negativeButtonText = fragment.getString(R.string.alert_dialog_button_ok),
            isCancelable = true
        )
    }

    fun showNoRestoreDataDialog() {
        closeCurrentDialog()
        fragment.context.showCustomAlertDialog(
            title = fragment.getString(R.string.nothing_found_error_alert_dialog_title),
            message = fragment.getString(R.string.nothing_found_error_alert_dialog_message),
            icon = R.drawable.ic_vector,
            negativeButtonText = fragment.getString(R.string.alert_dialog_button_close),
            isCancelable = true
        )
    }

    private fun closeCurrentDialog() {
        // Clearing the reference after cancel makes a second call, or a result dialog shown
        // without a prior startRestore, a no-op.
        runningDialog?.cancel()
        runningDialog = null
    }
}
