/*
 * Schema steps that add columns to code_table so older files match CodeEntity.
 */
package com.miterio.authenticator.dao

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The nullable TEXT column matches iconName as String?, so existing rows read null.
        database.execSQL("ALTER TABLE code_table ADD COLUMN iconName TEXT")
    }
}

val MIGRATION_2_3 = object: Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // DEFAULT 0 gives existing rows a value, which the NOT NULL column needs.
        database.execSQL("ALTER TABLE code_table ADD COLUMN isManualService INTEGER DEFAULT 0 NOT NULL")
    }
}
