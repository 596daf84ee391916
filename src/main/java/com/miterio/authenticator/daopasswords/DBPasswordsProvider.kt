/*
 * Lazily builds one PasswordsDatabase and its DAO, and shares them behind a lock on the provider.
 * Callers normally use providePasswordsDao, which creates the database on first use.
 */
package com.miterio.authenticator.daopasswords

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DBPasswordsProvider @Inject constructor(
    private val context: Context
) {


    private var instance: PasswordsDatabase? = null
    private var daoInstance: PasswordsDao? = null

    fun providePasswordsDB(): PasswordsDatabase {
        synchronized(this) {
            if (instance == null) {
                instance = PasswordsDatabase.buildDatabase(context)
            }
            return instance!!
        }
    }

    fun providePasswordsDao(): PasswordsDao {
        synchronized(this) {
            if (daoInstance == null) {
                // The DAO comes from the cached database, so both fields always refer to the same
                // instance.
                daoInstance = this.providePasswordsDB().passwordsDao()
            }
            return daoInstance!!
        }
    }

    /**
     * After this, the next provide call runs buildDatabase again, including any pending
     * migrations.
     */
    fun resetPasswordsDb() {
        instance = null
        daoInstance = null
    }

}
