/*
 * Backup summary fields of a list row, without its list position.
 */
package com.miterio.authenticator.presentation.models

data class LastBackup(
    val id: Long,
    val deviceName: String,
    val backupDate: Long,
    val codes: Int,
    val passwords: Int
)
