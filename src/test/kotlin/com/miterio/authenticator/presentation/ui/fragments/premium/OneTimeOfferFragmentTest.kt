/*
 * Checks that the first start shows the monthly one-time offer at $1.99 and that buying through it
 * ends in the unknown-error alert without premium. It then closes the offer and confirms, and
 * checks that the next start shows the yearly offer at $14.99 instead. The prefs flags
 * isShowLimitedOfferMonth and isShowLimitedOfferYear record which offer was shown, and the second
 * start depends on the values the first start wrote.
 */
package com.miterio.authenticator.presentation.ui.fragments.premium

import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.miterio.authenticator.R
import com.miterio.authenticator.TestApp
import com.miterio.authenticator.login.AccountSteps.prefs
import com.miterio.authenticator.login.AccountSteps.waitFor
import com.miterio.authenticator.presentation.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

@RunWith(AndroidJUnit4::class)
class OneTimeOfferFragmentTest {
    /**
     * Gives null when no offer fragment is attached, which is how the test sees that the offer
     * closed; singleOrNull also gives null if two are attached.
     */
    private fun offer(activity: MainActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<OneTimeOfferFragment>().singleOrNull()

    /**
     * Only dialogs still showing are read, so an alert dismissed earlier cannot satisfy a wait.
     */
    private fun shownDialogTexts() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { TestApp.texts(it.window!!.decorView) }

    @Test
    fun theMonthlyOfferEndsUnpaidAndTheYearlyOneComesNext() {
        val activity = TestApp.start().get()
        val view = offer(activity)!!.requireView()
        val texts = TestApp.texts(view)
        assertTrue(texts.toString(), activity.getString(R.string.one_time_offer_limited_offer) in texts && "$1.99" in texts)
        assertTrue(prefs.isShowLimitedOfferMonth)

        view.findViewById<View>(R.id.fotoButtonContinue).performClick()
        // The purchase finishes asynchronously, and in this setup an unpaid purchase ends with the
        // unknown-error alert, so the test polls for that text.
        waitFor("the purchase's end") { activity.getString(R.string.unknown_error_alert_message) in shownDialogTexts() }
        assertEquals(false, TestApp.app.appComponent.provideBillingAppManager().hasPremium.value)

        view.findViewById<View>(R.id.fotoClose).performClick()
        TestApp.idle()
        // Tapping close opens a confirmation dialog, and the offer is removed only after this
        // button in it is tapped.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cbadButtonNegative).performClick() // "Close"
        TestApp.idle()
        assertEquals(null, offer(activity))
        activity.finish()

        // This start runs in the same process as the first, so it reads the month flag set before
        // and shows the yearly offer.
        val next = TestApp.start().get()
        val yearly = TestApp.texts(offer(next)!!.requireView())
        assertTrue(yearly.toString(), next.getString(R.string.one_time_offer) in yearly && "$14.99" in yearly)
        assertTrue(prefs.isShowLimitedOfferYear)
    }
}
