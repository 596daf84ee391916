/*
 * Each migration adds one column to password_table, so Room can move existing data from version 1
 * up to 4 without dropping rows.
 */
package com.miterio.authenticator.daopasswords

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // SQLite has no Boolean type, so the flag is an INTEGER, and DEFAULT 0 gives existing rows
        // false under the not null rule.
        database.execSQL("ALTER TABLE password_table ADD COLUMN isLeakedPassword INTEGER not null DEFAULT 0")
    }
}

val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE password_table ADD COLUMN isLeakedAccount INTEGER not null DEFAULT 0")
    }
}

val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The default fills the new column for existing rows so the not null rule holds.
        database.execSQL("ALTER TABLE password_table ADD COLUMN notes TEXT not null DEFAULT ''")
    }
}
