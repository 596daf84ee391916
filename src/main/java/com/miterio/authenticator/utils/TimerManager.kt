/*
 * Runs a background ticker: startTimer launches one coroutine that calls onEach every tick until
 * the duration elapses, or endlessly, and then calls onCompletion; stopTimer cancels it. Only the
 * latest job is kept in timer.
 */
package com.miterio.authenticator.utils

import com.miterio.authenticator.core.utils.CoroutineDispatchers
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Singleton
class TimerManager @Inject constructor(coroutineDispatchers: CoroutineDispatchers) {

    /**
     * SupervisorJob keeps the scope usable if one ticker fails.
     */
    private val timerScope = CoroutineScope(SupervisorJob() + coroutineDispatchers.io)

    private var timer: Job? = null

    val isTimerActive
        get() = timer?.isActive == true || timer?.isCancelled != true

    fun startTimer(
        durationInMills: Long = INFINITE_TIMER,
        tickTimeInMills: Long = DEFAULT_TICK_TIME,
        onCompletion: suspend (() -> Unit) = { },
        onEach: suspend (() -> Unit)
    ) {
        // A new ticker starts only when none exists yet or the last one was cancelled; otherwise
        // the call returns without effect.
        timer?.apply {
            if (isCancelled.not()) return
        }
        timer = tickerFlow(durationInMills, tickTimeInMills, onEach, onCompletion)
    }

    fun stopTimer() {
        timer?.cancel()
    }

    private fun tickerFlow(
        durationInMills: Long,
        tickTimeInMills: Long,
        onEach: suspend (() -> Unit),
        onCompletion: suspend (() -> Unit)
    ) = flow<Long> {
        val startMillis = System.currentTimeMillis()
        // The check is inclusive: a duration of 3000 with a tick of 1000 gives ticks near 0, 1000,
        // 2000 and 3000 ms. Cancelling during delay skips onCompletion.
        while (startMillis + durationInMills >= System.currentTimeMillis() || durationInMills == INFINITE_TIMER) {
            emit(System.currentTimeMillis())
            delay(tickTimeInMills)
        }
        onCompletion()
    }
        .onEach { onEach() }
        .launchIn(timerScope)

    companion object {
        const val INFINITE_TIMER = -1L
        const val DEFAULT_TICK_TIME = 1000L
    }
}
