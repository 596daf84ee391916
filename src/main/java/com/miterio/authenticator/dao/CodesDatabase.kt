/*
 * Room database for code_table at schema version 3, stored in the file codes_database.
 */
package com.miterio.authenticator.dao

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(
    entities = [CodeEntity::class],
    version = 3,
    exportSchema = false
)
abstract class CodesDatabase: RoomDatabase() {

    companion object {

        /**
         * Each call builds a new instance. The two migrations let version 1 or 2 files upgrade in
         * order without losing rows.
         */
        fun buildDatabase(context: Context): CodesDatabase {
            return Room.databaseBuilder(
                context,
                CodesDatabase::class.java,
                "codes_database"
            ).addMigrations(MIGRATION_1_2).addMigrations(MIGRATION_2_3).build()
        }
    }

    abstract fun codesDao(): CodesDao
}
