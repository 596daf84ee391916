package com.miterio.authenticator.utils.workmanager

import android.app.NotificationManager
import android.content.Context
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.miterio.authenticator.R
import com.miterio.authenticator.TestApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class WorkerManagerTest {
    @Test
    fun leavingTheAppWithLeaksFoundPostsTheLeakedDataNotificationThroughWorkManager() {
        TestApp.app.appComponent.providePreferencesManager().apply {
            isLeakedDataManagerActive = true
            isCreatedLeakedDataDetectedNotify = true
        }
        val manager = shadowOf(TestApp.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        TestApp.start().pause().stop()
        // The work is due 5 s after the stop; WorkManager runs it on its own threads.
        var posted = manager.getNotification(2)
        for (i in 0 until 60) {
            if (posted != null) break
            Thread.sleep(200)
            TestApp.idle(500)
            posted = manager.getNotification(2)
        }
        assertEquals(TestApp.app.getString(R.string.LeakedDataDetectedNotifyTitle), shadowOf(posted).contentTitle)
    }
}
