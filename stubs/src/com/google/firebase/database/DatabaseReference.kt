// Stand-in for firebase-database's DatabaseReference: value listeners over the local data file.
// As with the real client, a new listener gets the current value once, later, on the main thread.
package com.google.firebase.database

import android.os.Handler
import android.os.Looper

class DatabaseReference internal constructor(
    private val database: FirebaseDatabase,
    private val path: List<String>,
) {
    val key: String? get() = path.lastOrNull()

    internal fun child(childKey: String): DatabaseReference = DatabaseReference(database, path + childKey)

    fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
        synchronized(listeners) { listeners.getOrPut(path) { mutableListOf() }.add(listener) }
        mainHandler.post {
            // A listener removed before the event was delivered gets nothing.
            val stillAttached = synchronized(listeners) { listeners[path]?.contains(listener) == true }
            if (!stillAttached) return@post
            val root = database.root
            val error = database.loadError
            if (root == null && error != null) {
                listener.onCancelled(DatabaseError.fromException(error))
            } else {
                listener.onDataChange(DataSnapshot(this, valueAt(root)))
            }
        }
        return listener
    }

    fun removeEventListener(listener: ValueEventListener) {
        synchronized(listeners) { listeners[path]?.remove(listener) }
    }

    private fun valueAt(root: Any?): Any? {
        var node = root
        for (segment in path) {
            node = (node as? Map<*, *>)?.get(segment)
                ?: (node as? List<*>)?.let { list -> segment.toIntOrNull()?.let { list.getOrNull(it) } }
                ?: return null
        }
        return node
    }

    override fun toString(): String = "stand-in://realtime-database/" + path.joinToString("/")

    private companion object {
        val mainHandler by lazy { Handler(Looper.getMainLooper()) }
        val listeners = mutableMapOf<List<String>, MutableList<ValueEventListener>>()
    }
}
