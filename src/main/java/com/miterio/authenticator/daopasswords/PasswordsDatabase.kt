/*
 * Builds the Room database for PasswordEntity rows under the name from DBPasswordsConfig.
 */
package com.miterio.authenticator.daopasswords

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * The version must equal the final migration's end version. For example, a database at version 1
 * runs MIGRATION_1_2, MIGRATION_2_3 and MIGRATION_3_4 in order.
 */
@Database(entities = [PasswordEntity::class], version = 4, exportSchema = false)
abstract class PasswordsDatabase : RoomDatabase() {
    abstract fun passwordsDao(): PasswordsDao

    companion object {
        fun buildDatabase(context: Context): PasswordsDatabase {
            return Room.databaseBuilder(
                context,
                PasswordsDatabase::class.java,
                DBPasswordsConfig.DB_PASSWORDS
            ).addMigrations(MIGRATION_1_2)
                .addMigrations(MIGRATION_2_3)
                .addMigrations(MIGRATION_3_4)
                .build()
        }
    }
}
