package com.miterio.authenticator.presentation.ui.fragments.settings.synchronization

import android.app.Activity
import android.view.View
import android.widget.CompoundButton
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.miterio.authenticator.R
import com.miterio.authenticator.TestApp
import com.miterio.authenticator.backups.DriveTestSupport.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class SynchronizationFragmentTest {

    @Test
    fun syncIsTurnedOnThroughGoogleSignInAndOffBySigningOut() {
        val activity = TestApp.start().get()
        val prefs = TestApp.app.appComponent.providePreferencesManager()
        activity.findViewById<View>(R.id.settings).performClick()
        TestApp.idle()
        activity.findViewById<View>(R.id.fsSynchronization).performClick()
        TestApp.idle()
        assertEquals(R.id.synchronizationFragment, TestApp.navController(activity).currentDestination?.id)
        val switch = activity.findViewById<CompoundButton>(R.id.fsynSwitchCondition)
        assertFalse(switch.isChecked)

        tap(switch)
        // the sign-in screen is asked for; it runs and its answer comes back to the app
        val signIn = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SignInHubActivity::class.java.name, signIn.intent.component?.className)
        val hub = Robolectric.buildActivity(SignInHubActivity::class.java, signIn.intent).setup().get()
        shadowOf(activity).receiveResult(signIn.intent, shadowOf(hub).resultCode, shadowOf(hub).resultIntent)
        TestApp.idle()
        assertEquals(Activity.RESULT_OK, shadowOf(hub).resultCode)
        assertTrue(prefs.settingsSynchronizationState)
        assertNotNull(GoogleSignIn.getLastSignedInAccount(activity))
        assertTrue(switch.isChecked)
        assertEquals(activity.getString(R.string.enabled), activity.findViewById<android.widget.TextView>(R.id.fsynCondition).text)

        tap(switch)
        assertFalse(prefs.settingsSynchronizationState)
        assertNull(GoogleSignIn.getLastSignedInAccount(activity))
        assertFalse(switch.isChecked)
        assertEquals(activity.getString(R.string.disabled), activity.findViewById<android.widget.TextView>(R.id.fsynCondition).text)
    }
}
