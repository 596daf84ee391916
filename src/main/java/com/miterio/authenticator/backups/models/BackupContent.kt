/*
 * Holds one backup snapshot: an id, a timestamp, the device name, and optional lists of codes and
 * passwords, both empty by default.
 */
package com.miterio.authenticator.backups.models

import com.miterio.authenticator.dao.CodeEntity
import com.miterio.authenticator.daopasswords.PasswordEntity

data class BackupContent(
    val id: Long,
    val dateAndTime: Long,
    val deviceName: String,
    val codes: List<CodeEntity> = emptyList(),
    val passwords: List<PasswordEntity> = emptyList()
)
