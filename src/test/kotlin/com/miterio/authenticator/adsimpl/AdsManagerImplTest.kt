/*
 * Checks the ad flow on a MainActivity started under Robolectric. With consent already in place,
 * consent setup completes its callback once, writes consent into the privacy preferences and puts
 * an AdView into the banner container. A purchase is then reported through the billing lifecycle,
 * which hides the banner and stores premium. A later start adds no ad view at all.
 */
package com.miterio.authenticator.adsimpl

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.android.gms.ads.AdView
import com.google.android.ump.UserMessagingPlatform
import com.miterio.authenticator.R
import com.miterio.authenticator.TestApp
import com.miterio.authenticator.billingimpl.BillingClientLifecycle
import com.miterio.authenticator.login.AccountSteps.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class AdsManagerImplTest {
    /** Play reports a paid yearly plan: this purchase exists only here, in the test. */
    private fun buyPremiumInTheTest() {
        val billing = TestApp.app.appComponent.provideBillingAppManager()
        // Reflection reads the declared billingClient field of the billing manager. Renaming that
        // field or changing its type breaks this test at run time, not at compile time.
        val lifecycle = billing.javaClass.getDeclaredField("billingClient").apply { isAccessible = true }.get(billing) as BillingClientLifecycle
        val purchase = Purchase(
            """{"orderId":"GPA.3311-0000-2","productId":"com.authenticator.1year","purchaseTime":${System.currentTimeMillis()},""" +
                """"purchaseState":0,"purchaseToken":"token-2","autoRenewing":true,"acknowledged":true}""",
            "signature"
        )
        // BillingResult is built by reflection through its (int, String) constructor with OK and
        // an empty message. If that constructor changes, this line fails at run time.
        val ok = BillingResult::class.java.getConstructor(Int::class.java, String::class.java).newInstance(BillingClient.BillingResponseCode.OK, "")
        // Calling onPurchasesUpdated directly follows the path a billing listener callback takes,
        // so the app's purchase handling runs without any store.
        lifecycle.onPurchasesUpdated(ok, mutableListOf(purchase))
    }

    @Test
    fun consentThenABannerRequestAndNoAdsOncePremium() {
        val activity = TestApp.start().get()
        val consent = UserMessagingPlatform.getConsentInformation(activity)
        assertTrue(consent.canRequestAds())
        // consent given on an earlier start completes the caller's work once
        var completions = 0
        TestApp.app.appComponent.provideAdmobAdManager().setupConsentInformation(activity) { completions++ }
        TestApp.idle()
        assertEquals(1, completions)
        assertTrue(activity.getSharedPreferences("applovin_privacy_stand_in", Context.MODE_PRIVATE).getBoolean("has_user_consent", false))
        val banner = activity.findViewById<ViewGroup>(R.id.amBannerContainer)
        assertTrue(banner.getChildAt(0) is AdView) // requested; the stand-in has no ad to fill it

        buyPremiumInTheTest()
        TestApp.idle()
        assertEquals(View.GONE, banner.visibility)
        // Premium may be stored after the main looper goes idle, so the test polls for it rather
        // than asserting right away.
        waitFor("premium stored") { TestApp.app.appComponent.providePreferencesManager().hasPremium }
        activity.finish()

        val next = TestApp.start().get()
        val nextBanner = next.findViewById<ViewGroup>(R.id.amBannerContainer)
        assertEquals(0, nextBanner.childCount)
        // On the later start the container may be hidden or have zero height. Either state counts
        // as showing no ad.
        assertTrue(nextBanner.visibility != View.VISIBLE || nextBanner.height == 0)
    }
}
