package com.quadania.keyboardevents

/**
 * Handle returned by registerEventListener. Calling unregister detaches that registration's layout
 * listener.
 */
interface KeyboardEventsUnregister {
    fun unregister()
}
