/*
 * Checks the reminder notification posted when the app is left without a lock. With the passcode
 * lock on, leaving posts none. With it off, the first leave posts one and an immediate second
 * leave posts none. remindersAfterLeaving clears every notification before each start-pause-stop
 * cycle, so each count covers a single leave.
 */
package com.miterio.authenticator.managers

import android.app.NotificationManager
import android.content.Context
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.miterio.authenticator.TestApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class EnforcedPasswordLockManagerTest {
    @Test
    fun theLockReminderComesAtMostOnceInSixHoursAndNeverWithAPasscodeLock() {
        val preferences = TestApp.app.appComponent.providePreferencesManager()
        preferences.isShowingNoPasswordDialog = true
        val manager = TestApp.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        fun remindersAfterLeaving(): Int {
            manager.cancelAll()
            TestApp.start().pause().stop()
            return shadowOf(manager).allNotifications.size
        }
        preferences.passCodeLock = true
        assertEquals(0, remindersAfterLeaving())
        preferences.passCodeLock = false
        assertEquals(1, remindersAfterLeaving())
        assertEquals(0, remindersAfterLeaving())
    }
}
