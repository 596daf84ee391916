/*
 * Stops the timer while swiping; otherwise waits 500 ms, then restarts it.
 */
package com.miterio.authenticator.presentation.ui.fragments.authenticator

import kotlinx.coroutines.delay

internal suspend fun AuthenticatorViewModel.updateSwipeListJob(isSwipe: Boolean) {
    if (isSwipe) {
        stopTimer()
    } else {
        delay(500)
        startTimer()
    }
}
