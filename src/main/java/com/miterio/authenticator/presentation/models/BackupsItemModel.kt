/*
 * Display data for one backup row: device, date, counts and list position.
 */
package com.miterio.authenticator.presentation.models

data class BackupsItemModel(
    val id: Long,
    val deviceName: String,
    val backupDate: Long,
    val codes: Int,
    val passwords: Int,
    val position: RecyclerItemPosition
)
