/*
 * Covers the synchronization switch. Turning it on starts Google sign-in, and the answer decides
 * the outcome. In the first test DriveTestSupport answers the sign-in. The preference, the last
 * signed-in account, the switch and the Enabled/Disabled label must then all show sync on, and a
 * second tap signing out must turn all four back. In the second test the sign-in is cancelled, and
 * sync must stay off.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings.synchronization

import android.app.Activity
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.miterio.authenticator.R
import com.miterio.authenticator.TestApp
import com.miterio.authenticator.DriveTestSupport
import com.miterio.authenticator.DriveTestSupport.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class SynchronizationFragmentTest {

    @Test
    fun syncIsTurnedOnThroughGoogleSignInAndOffBySigningOut() {
        val activity = TestApp.start().get()
        // Uses the same preferences manager the screen writes to, taken from the app component.
        val prefs = TestApp.app.appComponent.providePreferencesManager()
        activity.findViewById<View>(R.id.settings).performClick()
        TestApp.idle()
        activity.findViewById<View>(R.id.fsSynchronization).performClick()
        TestApp.idle()
        assertEquals(R.id.synchronizationFragment, TestApp.navController(activity).currentDestination?.id)
        val switch = activity.findViewById<CompoundButton>(R.id.fsynSwitchCondition)
        // A fresh app starts with sync off.
        assertFalse(switch.isChecked)

        tap(switch)
        // the sign-in screen is asked for; it runs and its answer comes back to the app
        DriveTestSupport.answerSignIn(activity)
        assertTrue(prefs.settingsSynchronizationState)
        // A non-null last signed-in account shows the sign-in result was kept by the Google
        // sign-in library, not only by the app's preference.
        assertNotNull(GoogleSignIn.getLastSignedInAccount(activity))
        assertTrue(switch.isChecked)
        assertEquals(activity.getString(R.string.enabled), activity.findViewById<TextView>(R.id.fsynCondition).text)

        // The second tap signs out: preference false, no signed-in account, switch off, label
        // Disabled.
        tap(switch)
        assertFalse(prefs.settingsSynchronizationState)
        assertNull(GoogleSignIn.getLastSignedInAccount(activity))
        assertFalse(switch.isChecked)
        assertEquals(activity.getString(R.string.disabled), activity.findViewById<TextView>(R.id.fsynCondition).text)
    }

    @Test
    fun aCancelledSignInLeavesSyncOff() {
        val activity = TestApp.start().get()
        activity.findViewById<View>(R.id.settings).performClick()
        TestApp.idle()
        activity.findViewById<View>(R.id.fsSynchronization).performClick()
        TestApp.idle()
        val switch = activity.findViewById<CompoundButton>(R.id.fsynSwitchCondition)
        tap(switch)
        // The sign-in screen was started for a result. The shadow records that start, and
        // receiveResult hands RESULT_CANCELED back to the activity with the same intent, as the
        // system would after a cancel.
        val signIn = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null)
        // Idling runs the app's handling of the cancelled result before the checks.
        TestApp.idle()
        assertFalse(TestApp.app.appComponent.providePreferencesManager().settingsSynchronizationState)
        assertFalse(switch.isChecked)
        // The tap alone did not commit sync: after the cancel the preference, the switch and the
        // label all show it off.
        assertEquals(activity.getString(R.string.disabled), activity.findViewById<TextView>(R.id.fsynCondition).text)
    }
}
