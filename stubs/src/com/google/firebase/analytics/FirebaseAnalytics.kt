// Stand-in for firebase-analytics: logEvent() records the events in memory (readable through
// loggedEvents); nothing is sent anywhere.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor(private val context: Context) {

    private val events = mutableListOf<Pair<String, Bundle?>>()

    val loggedEvents: List<Pair<String, Bundle?>>
        get() = synchronized(events) { events.toList() }

    fun logEvent(name: String, params: Bundle?) {
        synchronized(events) { events.add(name to params?.let { Bundle(it) }) }
    }

    companion object {
        @Volatile
        private var instance: FirebaseAnalytics? = null

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = synchronized(this) {
            val applicationContext = context.applicationContext ?: context
            // A different application context gives a new instance with no recorded events in this
            // stub; Firebase keeps one instance.
            instance?.takeIf { it.context === applicationContext }
                ?: FirebaseAnalytics(applicationContext).also { instance = it }
        }
    }
}
