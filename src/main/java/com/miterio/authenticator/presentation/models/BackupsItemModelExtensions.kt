/*
 * Maps backup content to a list row, reducing its code and password lists to their sizes, and maps
 * a row back to a summary without the row position.
 */
package com.miterio.authenticator.presentation.models

import com.miterio.authenticator.backups.models.BackupContent

fun BackupContent.toBackupsItemModel(
    position: RecyclerItemPosition
) = BackupsItemModel(
    id = id,
    deviceName = deviceName,
    backupDate = dateAndTime,
    codes = codes.size,
    passwords = passwords.size,
    position = position
)

/**
 * All fields except position are copied unchanged.
 */
fun BackupsItemModel.toLastBackup(): LastBackup {
    return LastBackup(
        id = id,
        deviceName = deviceName,
        backupDate = backupDate,
        codes = codes,
        passwords = passwords
    )
}
