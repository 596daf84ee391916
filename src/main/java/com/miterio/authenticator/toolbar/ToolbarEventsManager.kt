/*
 * A process-wide event bus for toolbar events that holds listeners only through weak references,
 * so registering does not keep them alive; every access to the set is synchronized on the object.
 */
package com.miterio.authenticator.toolbar

import java.lang.ref.WeakReference

object ToolbarEventsManager {
    var listeners: MutableSet<WeakReference<SendListener<in ToolbarEvents>>> = mutableSetOf()

    fun sendEvent(toolbarEvent: ToolbarEvents) {
        synchronized(this) {
            // Cleared references are pruned before each dispatch, so collected listeners are
            // dropped lazily.
            listeners.removeAll { it.get() == null }
            listeners.forEach { it.get()?.receiveUpdate(toolbarEvent) }
        }
    }

    fun addListener(listener: SendListener<ToolbarEvents>) {
        synchronized(this) {
            listeners.add(WeakReference(listener))
        }
    }

    fun removeListener(listener: SendListener<ToolbarEvents>) {
        synchronized(this) {
            listeners = listeners.filter {
                it.get() != listener
            }.toMutableSet()
        }
    }

    interface SendListener<in T : ToolbarEvents> {
        fun receiveUpdate(event: T)
    }
}
