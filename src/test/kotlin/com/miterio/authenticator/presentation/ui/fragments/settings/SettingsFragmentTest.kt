/*
 * Opens settings from the bottom navigation and checks what its rows do. Support, privacy and
 * terms each start an ACTION_VIEW intent with a fixed URL, and share starts a chooser holding a
 * Play Store link. Privacy options raise the form request count by one. The version, licence and
 * free-passwords texts follow the prefs, and rate the app goes to the store only after the review
 * is done. The click helper taps, idles, and returns the next started activity, which is null if
 * nothing was launched. Each call also removes that intent from the queue.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.ump.UserMessagingPlatform
import com.miterio.authenticator.BuildConfig
import com.miterio.authenticator.R
import com.miterio.authenticator.TestApp
import com.miterio.authenticator.presentation.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class SettingsFragmentTest {
    /**
     * A getter, so each use fetches the preferences manager from the current app component rather
     * than one captured earlier.
     */
    private val prefs get() = TestApp.app.appComponent.providePreferencesManager()

    private fun openSettings(): MainActivity {
        val activity = TestApp.start().get()
        activity.findViewById<View>(R.id.settings).performClick()
        TestApp.idle()
        return activity
    }

    private fun click(activity: MainActivity, id: Int): Intent? {
        activity.findViewById<View>(id).performClick()
        TestApp.idle()
        return shadowOf(TestApp.app).nextStartedActivity
    }

    private fun text(activity: MainActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun supportPrivacyTermsAndShareSendTheirIntents() {
        val activity = openSettings()
        listOf(
            R.id.fsContactSupport to "https://vendor.example/support/",
            R.id.fsPrivacyPolicy to "https://vendor.example/privacy-authenticator/",
            R.id.fsTermsOfUsage to "https://vendor.example/terms-authenticator/"
        ).forEach { (row, url) ->
            val intent = click(activity, row)!!
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(url, intent.dataString)
        }
        val chooser = click(activity, R.id.fsShareOurApp)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("https://play.google.com/store/apps/details?id=${activity.packageName}", share.getStringExtra(Intent.EXTRA_TEXT))
        // After these external launches shouldOpenAd stays false.
        assertFalse(TestApp.app.appComponent.provideAdmobAdManager().shouldOpenAd)
    }

    @Test
    fun adConsentChoicesOpenThePrivacyOptionsForm() {
        val activity = openSettings()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.fsPrivacyOptions).visibility)
        // The count is compared before and after, so the check holds whatever value earlier tests
        // left.
        val before = UserMessagingPlatform.privacyOptionsFormRequests
        click(activity, R.id.fsPrivacyOptions)
        assertEquals(before + 1, UserMessagingPlatform.privacyOptionsFormRequests)
    }

    @Test
    fun versionLicenceAndFreePasswordsLeftFollowTheState() {
        // The text shows the limit minus the number done: 2 − 1 gives "1 of 2", and later 2 − 2
        // gives "0 of 2".
        prefs.settingsPasswordsDone = 1
        val activity = openSettings()
        assertEquals("${activity.getString(R.string.app_version)} ${BuildConfig.VERSION_NAME}.${BuildConfig.VERSION_CODE}",
            text(activity, R.id.fsAppVersionTextView))
        assertEquals(activity.getString(R.string.free), text(activity, R.id.fsTextLicenseFree))
        assertEquals("1 of 2", text(activity, R.id.fsTextPasswordsLimitsFree))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.fsGetPremium).visibility)
        prefs.settingsPasswordsDone = 2
        // Leaving settings and coming back rebuilds the screen, so it reads the new count.
        activity.findViewById<View>(R.id.auth).performClick()
        TestApp.idle()
        activity.findViewById<View>(R.id.settings).performClick()
        TestApp.idle()
        assertEquals("0 of 2", text(activity, R.id.fsTextPasswordsLimitsFree))
    }

    @Test
    fun rateTheAppAsksPlayForAReviewAndOnceDoneOpensTheStorePage() {
        val activity = openSettings()
        // Before the review is done no activity is started, so the helper gives null.
        assertEquals(null, click(activity, R.id.fsReview))
        assertFalse(TestApp.app.appComponent.provideAdmobAdManager().shouldOpenAd)
        assertFalse(prefs.reviewIsCompleted)
        prefs.reviewIsCompleted = true
        val store = click(activity, R.id.fsReview)!!
        assertEquals("market://details?id=${activity.packageName}", store.dataString)
    }
}
