/*
 * Room row for one stored code in code_table, with an id that Room generates on insert.
 */
package com.miterio.authenticator.dao

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "code_table")
data class CodeEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    val link: String,
    val account: String,
    val issuer: String,
    val code: String,
    val secret: String,
    val codeTimestamp: Long,
    val backupCodes: String,
    var isManualService: Int = 0,
    var iconName: String? = null
)
