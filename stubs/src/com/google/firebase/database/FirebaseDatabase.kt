// Stand-in for firebase-database: a read-only Realtime Database whose content is the local JSON data
// file realtime_database.json on the class path (read once, on first use).
package com.google.firebase.database

class FirebaseDatabase private constructor() {

    /**
     * The whole database tree; null when the data file can't be read, and then every listener is
     * told through onCancelled.
     */
    internal val root: Any? by lazy {
        try {
            com.google.firebase.StandInData.readJson(DATA_FILE)
        } catch (e: Exception) {
            loadError = e
            null
        }
    }

    internal var loadError: Exception? = null
        private set

    fun getReference(path: String): DatabaseReference =
        DatabaseReference(this, path.split('/').filter { it.isNotEmpty() })

    companion object {
        private const val DATA_FILE = "realtime_database.json"

        @Volatile
        private var instance: FirebaseDatabase? = null

        @JvmStatic
        fun getInstance(): FirebaseDatabase = synchronized(this) {
            instance ?: FirebaseDatabase().also { instance = it }
        }
    }
}
