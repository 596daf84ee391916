/*
 * Holds at most one running AuthenticatorWidgetTimerProvider per widget id; starting a timer for
 * an id stops and replaces the one already there.
 */
package com.miterio.authenticator.widget

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthenticatorWidgetTimerManager @Inject constructor() {
    private val timers = mutableMapOf<Int, AuthenticatorWidgetTimerProvider>()

    /**
     * onCompletion defaults to doing nothing; onEach is required.
     */
    fun startTimer(
        appWidgetId: Int,
        durationInMills: Long,
        onCompletion: suspend () -> Unit = {},
        onEach: suspend () -> Unit
    ) {
        val timer = AuthenticatorWidgetTimerProvider()
        addTimer(appWidgetId, timer)
        timer.startTimer(
            durationInMills = durationInMills,
            onCompletion = onCompletion,
            onEach = onEach
        )
    }

    private fun addTimer(appWidgetId: Int, timer: AuthenticatorWidgetTimerProvider) {
        // put returns the timer it replaced, which is stopped so the old one stops firing.
        timers.put(appWidgetId, timer)?.stopTimer()
    }

    fun stopAndClearTimer(appWidgetId: Int) {
        timers[appWidgetId]?.stopTimer()
        timers.remove(appWidgetId)
    }

    fun stopAndClearAllTimers() {
        timers.forEach {
            it.value.stopTimer()
        }
        timers.clear()
    }
}
