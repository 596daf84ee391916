/*
 * Pairs a backup id with an encryption flag and a content string.
 */
package com.miterio.authenticator.backups.models

data class BackupSettings(
    val id: Long,
    val encryptionMode: Boolean,
    val backupContent: String
)
