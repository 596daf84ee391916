/*
 * Describes one row of password_table, keyed by a caller-chosen Long id. The leak flags and notes
 * match the columns the schema migrations add.
 */
package com.miterio.authenticator.daopasswords

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "password_table")
data class PasswordEntity(
    @PrimaryKey
    val id: Long,
    val icon: Int,
    val name: String? = null,
    val link: String,
    val service: String,
    val account: String,
    val password: String,
    val notes: String,
    val isLeakedPassword: Boolean = false,
    val isLeakedAccount: Boolean = false
)
