/*
 * Runs a repeating tick loop on a background coroutine scope and lets callers start, stop and
 * check it. startTimer launches the flow built by tickerFlow; each emission calls onEach, then
 * waits one tick. stopTimer cancels that job, after which startTimer can launch a new one.
 */
package com.miterio.authenticator.widget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AuthenticatorWidgetTimerProvider{
    private val timerScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var timer: Job? = null

    fun isTimerActive() = timer?.isActive == true

    fun startTimer(
        durationInMills: Long = INFINITE_TIMER,
        tickTimeInMills: Long = DEFAULT_TICK_TIME,
        onCompletion: suspend () -> Unit = {},
        onEach: suspend () -> Unit,
    ) {
        // A new loop starts only when there is no job yet or the last one was cancelled; a running
        // or normally finished job is kept and the call does nothing.
        timer?.let {
            if (timer?.isCancelled == true) {
                timer = tickerFlow(durationInMills, tickTimeInMills, onEach, onCompletion)
            }
        } ?: run { timer = tickerFlow(durationInMills, tickTimeInMills, onEach, onCompletion) }
    }

    fun stopTimer() {
        timer?.cancel()
    }

    private fun tickerFlow(
        durationInMills: Long,
        tickTimeInMills: Long,
        onEach: suspend () -> Unit,
        onCompletion: suspend () -> Unit,
    ): Job = flow {
        val start = System.currentTimeMillis()
        // With a duration of 3000 and a tick of 1000, emissions happen near 0, 1000, 2000 and
        // possibly 3000 ms, then onCompletion runs; -1 loops until cancelled.
        while (start + durationInMills >= System.currentTimeMillis()
            || durationInMills == INFINITE_TIMER
        ) {
            emit(System.currentTimeMillis())
            delay(tickTimeInMills)
        }
        onCompletion()
    }.onEach { onEach() }.launchIn(timerScope)

    companion object {
        const val INFINITE_TIMER = -1L
        const val DEFAULT_TICK_TIME = 1000L
    }
}
