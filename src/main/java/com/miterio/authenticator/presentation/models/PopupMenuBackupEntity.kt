package com.miterio.authenticator.presentation.models

/**
 * Data class that represents the model for a popup menu backup.
 * @property name Name of the backup.
 * @property isSelected Whether the backup is selected or not.
 * @property backupMode Mode of the backup.
 */
data class PopupMenuBackupEntity(
    val name: Int,
    val isSelected: Boolean = false,
    val backupMode: String
)
