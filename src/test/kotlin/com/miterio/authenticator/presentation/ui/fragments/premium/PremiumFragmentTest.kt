/*
 * Drives the paywall, which is a PremiumFragment inside a PremiumContainerDialogFragment. It
 * checks that buying ends in the error alert without premium, that restore reports nothing to
 * restore, and that the paywall opens from both the toolbar crown and settings.
 * startAfterTheOffers marks both one-time offers as seen before starting, so the app opens the
 * paywall rather than an offer. startPaywall then finds the inner fragment through the container's
 * child fragment manager. The buy button reacts to touches, so press sends a raw down and up pair
 * instead of calling performClick.
 */
package com.miterio.authenticator.presentation.ui.fragments.premium

import android.view.MotionEvent
import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.miterio.authenticator.R
import com.miterio.authenticator.TestApp
import com.miterio.authenticator.login.AccountSteps
import com.miterio.authenticator.login.AccountSteps.prefs
import com.miterio.authenticator.login.AccountSteps.waitFor
import com.miterio.authenticator.presentation.ui.activity.MainActivity
import com.miterio.authenticator.presentation.ui.fragments.dialog.PremiumContainerDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

@RunWith(AndroidJUnit4::class)
class PremiumFragmentTest {
    /** A start after both one-time offers were seen: from then on the paywall opens at each start. */
    private fun startAfterTheOffers(): MainActivity {
        // Both flags must be set before TestApp.start, because the screen shown at start is chosen
        // during that start.
        prefs.isShowLimitedOfferMonth = true
        prefs.isShowLimitedOfferYear = true
        return TestApp.start().get()
    }

    private fun paywalls(activity: MainActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<PremiumContainerDialogFragment>()

    /** The view of the paywall the app opened at start. */
    private fun startPaywall(activity: MainActivity): View =
        paywalls(activity).single().childFragmentManager.fragments.filterIsInstance<PremiumFragment>().single().requireView()

    /** A finger's press and release (the button reacts to touches, not clicks). */
    private fun press(view: View) {
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Both events use time 0 and the point (1, 1) in the view's own coordinates, so the up
            // lands where the down did and the pair reads as a tap near the top-left corner.
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, 1f, 0))
        }
    }

    private fun shownDialogTexts() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { TestApp.texts(it.window!!.decorView) }

    @Test
    fun buyingThroughThePaywallEndsUnpaid() {
        val activity = startAfterTheOffers()
        val paywall = startPaywall(activity)
        assertTrue(TestApp.texts(paywall).toString(), "$29.99" in TestApp.texts(paywall)) // the yearly plan's price
        press(paywall.findViewById(R.id.fpContinue))
        // Idling runs the work the press posted before the wait starts polling.
        TestApp.idle()
        waitFor("the purchase's end") { activity.getString(R.string.unknown_error_alert_message) in shownDialogTexts() }
        val billing = TestApp.app.appComponent.provideBillingAppManager()
        assertEquals(false, billing.hasPremium.value)
        // The persisted flag is checked as well as the live billing value, so premium must be
        // missing from both places.
        assertFalse(prefs.hasPremium)
        // After the failure the paywall stays open, and no fragment was added under the success
        // tag.
        assertTrue(paywall.isAttachedToWindow)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("SUCCESS_FRAGMENT_TAG") == null)
    }

    @Test
    fun restoreSaysNothingWasFound() {
        val activity = startAfterTheOffers()
        val paywall = startPaywall(activity)
        paywall.findViewById<View>(R.id.fpRestore).performClick()
        waitFor("the restore's answer") { activity.getString(R.string.no_items_to_restore_message) in shownDialogTexts() }
        assertEquals(false, TestApp.app.appComponent.provideBillingAppManager().hasPremium.value)
    }

    @Test
    fun thePaywallOpensFromTheToolbarCrownAndSettings() {
        val activity = TestApp.start().get()
        // Dismissing every shown dialog clears the way so the toolbar tap reaches the activity.
        ShadowDialog.getShownDialogs().forEach { it.dismiss() } // the one-time offer
        activity.findViewById<View>(R.id.tbBuyPremium).performClick()
        TestApp.idle()
        // Exactly one paywall must be open, so after the dismiss below none is left, and the
        // settings tap must open a fresh one.
        assertEquals(1, paywalls(activity).size)
        paywalls(activity).single().dismiss()
        TestApp.idle()
        AccountSteps.openSettings(activity)
        activity.findViewById<View>(R.id.fsGetPremium).performClick()
        TestApp.idle()
        assertEquals(1, paywalls(activity).size)
    }
}
