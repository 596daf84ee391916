/*
 * Requests the backup screen passes to BackupViewModel.obtainEvent, each routed to one handler;
 * the Long ids pick the backup to restore or delete.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings.backup.viewmodel

sealed class BackupEvents {

    object SetupStates : BackupEvents()
    object CreateBackup : BackupEvents()
    data class RestoreBackup(val id: Long) : BackupEvents()
    data class DeleteBackupById(val id: Long) : BackupEvents()
    object CheckUploadingState : BackupEvents()
    object CheckRestoringBackup : BackupEvents()
}
