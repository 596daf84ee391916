// Stand-in for firebase-config: Remote Config whose server side is the local JSON data file
// remote_config.json on the class path. fetch() reads the file into the fetched set, activate()
// makes it the active set, getString() reads active values, then the app's defaults, then "".
package com.google.firebase.remoteconfig

import android.os.SystemClock
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {

    private val defaults = mutableMapOf<String, String>()
    private var fetched: Map<String, String>? = null
    private var active: Map<String, String> = emptyMap()
    private var lastFetchAt: Long? = null

    @Synchronized
    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
        this.defaults.clear()
        defaults.forEach { (key, value) -> this.defaults[key] = value.toString() }
        return Tasks.forResult<Void>(null)
    }

    /**
     * A fetch younger than [minimumFetchIntervalInSeconds] is reused (reported as success) without
     * reading the data file again.
     */
    @Synchronized
    fun fetch(minimumFetchIntervalInSeconds: Long): Task<Void> {
        val now = SystemClock.elapsedRealtime()
        val last = lastFetchAt
        if (fetched != null && last != null && now - last < minimumFetchIntervalInSeconds * 1000) {
            return Tasks.forResult<Void>(null)
        }
        return try {
            val data = com.google.firebase.StandInData.readJson(DATA_FILE) as? Map<*, *>
                ?: throw IllegalStateException("$DATA_FILE does not hold a JSON object")
            fetched = data.entries.associate { (key, value) -> key.toString() to (value?.toString() ?: "") }
            lastFetchAt = now
            Tasks.forResult<Void>(null)
        } catch (e: Exception) {
            Tasks.forException(e)
        }
    }

    /**
     * True when fetched values were newly made active; false when there was nothing new.
     */
    @Synchronized
    fun activate(): Task<Boolean> {
        val newValues = fetched ?: return Tasks.forResult(false)
        val changed = newValues != active
        active = newValues
        return Tasks.forResult(changed)
    }

    @Synchronized
    fun getString(key: String): String = active[key] ?: defaults[key] ?: DEFAULT_VALUE_FOR_STRING

    companion object {
        private const val DATA_FILE = "remote_config.json"
        const val DEFAULT_VALUE_FOR_STRING = ""

        @Volatile
        private var instance: FirebaseRemoteConfig? = null

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = synchronized(this) {
            instance ?: FirebaseRemoteConfig().also { instance = it }
        }
    }
}
