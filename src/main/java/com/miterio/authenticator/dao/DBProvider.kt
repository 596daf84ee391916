/*
 * Lazily creates one codes database and one DAO per provider, locking on the provider so
 * concurrent callers get the same objects.
 */
package com.miterio.authenticator.dao

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DBProvider @Inject constructor(
    private val context: Context
) {

    private var instance: CodesDatabase? = null
    private var daoInstance: CodesDao? = null

    fun provideCodesDB(): CodesDatabase {
        synchronized(this) {
            if (instance == null) {
                instance = CodesDatabase.buildDatabase(context)
            }
            return instance!!
        }
    }

    fun provideCodesDao(): CodesDao {
        synchronized(this) {
            if (daoInstance == null) {
                // This nested call takes the same monitor again, which JVM locks allow.
                daoInstance = this.provideCodesDB().codesDao()
            }
            return daoInstance!!
        }
    }

    /**
     * Clearing both fields makes the next provideCodesDao call rebuild the database and fetch a
     * new DAO.
     */
    fun resetDb() {
        instance = null
        daoInstance = null
    }

}
