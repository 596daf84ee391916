/*
 * Posts notification 4 as a security reminder when more than six hours have passed since the last
 * one, no passcode lock is set and the no-password flag is on, then stores the send time.
 */
package com.miterio.authenticator.managers

import android.content.Context

import com.miterio.authenticator.core.utils.PreferencesManager
import com.miterio.authenticator.utils.NotifyManager

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EnforcedPasswordLockManager @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val context: Context,
){

    fun showEnforcedPasswordLockNotify() {
        val twelfthHours = System.currentTimeMillis() - preferencesManager.lastTimeImportantSecurityReminder
        // All three must hold, and the timestamp changes only after posting, so skipped checks do
        // not restart the six-hour wait.
        if (twelfthHours > SIX_HOURS
            && !preferencesManager.passCodeLock
            && preferencesManager.isShowingNoPasswordDialog) {
            NotifyManager(context).createNotify(4)
            preferencesManager.lastTimeImportantSecurityReminder = System.currentTimeMillis()
        }
    }

    companion object {
        /**
         * Six hours in milliseconds: 6 × 60 × 60 × 1000.
         */
        private const val SIX_HOURS = 21_600_000
    }
}
