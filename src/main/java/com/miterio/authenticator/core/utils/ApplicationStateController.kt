/*
 * Relays process-wide foreground and background transitions from the Android process lifecycle to
 * a set of registered listeners. The singleton registers itself with ProcessLifecycleOwner when it
 * is created, so events arrive without any setup call. Listeners join and leave through the add
 * and remove methods. Each resume or pause event is passed to every listener registered at that
 * moment.
 */
package com.miterio.authenticator.core.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ApplicationStateController @Inject constructor(

) : DefaultLifecycleObserver {

    /**
     * Set semantics mean adding the same listener twice still yields one notification per event.
     */
    private val applicationStateListeners = mutableSetOf<ApplicationStateListener>()

    init {
        // Process-wide lifecycle: resume fires when the first activity resumes, pause
        // shortly after the last one pauses, and rotation triggers neither.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * Calls the default implementation first, then notifies listeners of the return to foreground.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        callAllListenersOnAppResume()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        callAllListenersOnAppPause()
    }

    private fun callAllListenersOnAppResume() {
        // Iterates the live set directly, so listeners are notified in the set's insertion order.
        applicationStateListeners.forEach(ApplicationStateListener::onApplicationResume)
    }

    private fun callAllListenersOnAppPause() {
        applicationStateListeners.forEach(ApplicationStateListener::onApplicationPause)
    }

    fun addApplicationStateListener(applicationStateListener: ApplicationStateListener) {
        applicationStateListeners.add(applicationStateListener)
    }

    fun removeApplicationStateListener(applicationStateListener: ApplicationStateListener) {
        applicationStateListeners.remove(applicationStateListener)
    }

    /**
     * Both callbacks default to no-ops, so a listener overrides only the transition it cares
     * about.
     */
    interface ApplicationStateListener {

        fun onApplicationResume() {}

        fun onApplicationPause() {}
    }
}
