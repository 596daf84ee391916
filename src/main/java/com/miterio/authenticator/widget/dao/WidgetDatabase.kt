/*
 * Room database at schema version 1 holding the single widget_codes table, reached through
 * WidgetDao.
 */
package com.miterio.authenticator.widget.dao

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [WidgetEntity::class],
    version = 1,
    exportSchema = false,
    autoMigrations = []
)
abstract class WidgetDatabase : RoomDatabase() {
    abstract fun widgetDao(): WidgetDao
}
