/*
 * Reads the releases_android node through a database helper and passes the newest entry on as a
 * version and value pair, with underscores turned into dots; errors and malformed entries produce
 * no callback.
 */
package com.miterio.authenticator.managers

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.miterio.authenticator.extensions.getDataOnceWithReference
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FBDatabaseManager @Inject constructor() {

    companion object {
        private const val FIREBASE_DATABASE_RELEASES_KEY = "releases_android"
    }

    private val database: FirebaseDatabase = Firebase.database

    fun getReleasesDate(releaseDate: (Pair<String, String>) -> Unit) {
        database.getDataOnceWithReference(FIREBASE_DATABASE_RELEASES_KEY) { result, error ->
            error?.let {
                return@getDataOnceWithReference
            }

            result?.let { snapshot ->
                val lastSnapshot = snapshot.children.lastOrNull()
                // Only the last child is used: a key such as 1_4_2 becomes version 1.4.2, and a
                // missing key or non-string value ends without calling back.
                val version = lastSnapshot?.key?.replace("_", ".") ?: return@getDataOnceWithReference
                val date = (lastSnapshot.value as? String)?.replace("_", ".") ?: return@getDataOnceWithReference
                releaseDate(Pair(version, date))
            }
        }
    }
}
