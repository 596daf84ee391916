/*
 * Declares the one-shot signals the backup view model sends its screen: upload progress, toasts,
 * an empty-backup dialog and restore completion.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings.backup.viewmodel

sealed class BackupActions {

    data class UploadingProgress(val isFinished: Boolean) : BackupActions()
    data class ShowToast(val message: String) : BackupActions()
    object ShowDialogEmptyBackup : BackupActions()
    data class RestoreSuccessful(val isFinished: Boolean) : BackupActions()
}
