/*
 * Checks two notifications that reach the user through WorkManager: leak data detected after the
 * app is left, and a new security risk after a leaked password is added. Each test resets
 * WorkManager's static instance, turns leak monitoring on in the preferences and then drives the
 * app. The work runs on WorkManager's own threads, so the checks poll with real sleeps plus
 * main-looper idling until notification id 2 or 3 is posted.
 */
package com.miterio.authenticator.utils.workmanager

import android.app.NotificationManager
import android.content.Context
import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.impl.WorkManagerImpl
import com.miterio.authenticator.R
import com.miterio.authenticator.TestApp
import com.miterio.authenticator.presentation.ui.fragments.passwordmanager.Passwords
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class WorkerManagerTest {
    @Test
    fun leavingTheAppWithLeaksFoundPostsTheLeakedDataNotificationThroughWorkManager() {
        // WorkManager keeps its instance in a static, which an earlier test's app would still own
        WorkManagerImpl.setDelegate(null)
        // Both flags are set before the activity starts, so the app reads them when it is stopped.
        TestApp.app.appComponent.providePreferencesManager().apply {
            isLeakedDataManagerActive = true
            isCreatedLeakedDataDetectedNotify = true
        }
        val manager = shadowOf(TestApp.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // Pausing and stopping the activity is what schedules the work.
        TestApp.start().pause().stop()
        // The work is due 5 s after the stop; WorkManager runs it on its own threads.
        var posted = manager.getNotification(2)
        // Up to 60 rounds, each a 200 ms sleep plus 500 ms of looper time, stopping as soon as
        // notification 2 exists.
        for (i in 0 until 60) {
            if (posted != null) break
            Thread.sleep(200)
            TestApp.idle(500)
            posted = manager.getNotification(2)
        }
        // The posted notification's title must be the leaked-data string resource.
        assertEquals(TestApp.app.getString(R.string.LeakedDataDetectedNotifyTitle), shadowOf(posted).contentTitle)
    }

    @Test
    fun addingALeakedPasswordPostsTheNewSecurityRiskNotification() {
        // Reset again, because this test must not reuse an instance that an earlier test's app
        // still owns.
        WorkManagerImpl.setDelegate(null)
        Passwords.prefs.isLeakedDataManagerActive = true
        val manager = shadowOf(TestApp.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val activity = Passwords.open()
        activity.findViewById<View>(R.id.fpmanAddPasswordButton).performClick()
        TestApp.idle()
        // Name, link, account and password are all filled before the save button is pressed.
        Passwords.type(activity, R.id.fapNameString, "mail.com")
        Passwords.type(activity, R.id.fapLinkString, "mail.com")
        Passwords.type(activity, R.id.fapAccountString, "leaked@example.com")
        Passwords.type(activity, R.id.fapPasswordString, "password")
        activity.findViewById<View>(R.id.tbAddPassword).performClick()
        // The stand-in server knows both as leaked; the work is due 2 s later.
        Passwords.waitFor(15_000) { TestApp.idle(200); manager.getNotification(3) != null }
        assertEquals(TestApp.app.getString(R.string.NewSecurityRiskNotifyTitle), shadowOf(manager.getNotification(3)).contentTitle)
    }
}
