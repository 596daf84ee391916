/*
 * Opens the manage-subscriptions screen from settings and checks that it shows the how-to-cancel
 * text. Its button must start a VIEW intent for the Play Store subscriptions page of this app's
 * package. Robolectric records started activities instead of launching them, and
 * nextStartedActivity returns the recorded intent.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings.managesub

import android.content.Intent
import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.miterio.authenticator.R
import com.miterio.authenticator.TestApp
import com.miterio.authenticator.login.AccountSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class ManageSubFragmentTest {
    @Test
    fun settingsShowHowToManageTheSubscriptionAndOpenTheStore() {
        val activity = TestApp.start().get()
        AccountSteps.openSettings(activity)
        activity.findViewById<View>(R.id.fsManageSubscriptions).performClick()
        TestApp.idle()
        assertEquals(R.id.manageSubFragment, TestApp.navController(activity).currentDestination?.id)
        // Collects every text under the scroll view; its toString() is the failure message, so a
        // miss shows what was on screen.
        val texts = TestApp.texts(activity.findViewById(R.id.fssScrollView))
        assertTrue(texts.toString(), activity.getString(R.string.how_to_cancel_a_subscription) in texts)
        activity.findViewById<View>(R.id.fmsButton).performClick()
        // nextStartedActivity returns the most recent recorded start; the button click is the only
        // start after opening settings, so this is the store intent.
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The package parameter is built from activity.packageName, so the check holds whatever
        // application id the build uses.
        assertEquals("https://play.google.com/store/account/subscriptions?package=${activity.packageName}", store.dataString)
    }
}
