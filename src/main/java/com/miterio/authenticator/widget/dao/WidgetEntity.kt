/*
 * One Room row per widget id, its primary key, linking it to an optional code id and a boolean
 * update_code flag.
 */
package com.miterio.authenticator.widget.dao

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "widget_codes")
data class WidgetEntity(
    @PrimaryKey @ColumnInfo(name = "widget_id") val widgetId: Int,
    @ColumnInfo(name = "code_id") val codeId: Long? = null,
    @ColumnInfo(name = "update_code") val isCodeSelectedState: Boolean
)
