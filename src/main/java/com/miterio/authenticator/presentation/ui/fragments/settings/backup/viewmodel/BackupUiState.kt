/*
 * Immutable snapshot of the backup screen that BackupViewModel.setupStates builds from three
 * repository reads and publishes whole on each refresh.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings.backup.viewmodel

import com.miterio.authenticator.presentation.models.BackupsItemModel
import com.miterio.authenticator.presentation.models.LastBackup
import com.miterio.authenticator.presentation.models.PopupMenuBackupItemModel

data class BackupUiState(
    val listBackups: List<BackupsItemModel>,
    val listPopupMenu: List<PopupMenuBackupItemModel>,
    val lastBackup: LastBackup,
)
