package com.quadania.keyboardevents

/**
 * Handle returned by registerEventListener. Calling unregister detaches that registration's layout
 * listener and removes its callback.
 */
interface KeyboardEventsUnregister {
    fun unregister()
}
