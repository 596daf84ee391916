/*
 * Opens the subscriptions screen from settings and checks that the first payment card shows $4.99
 * and the second $29.99.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings.subscriptions

import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.miterio.authenticator.R
import com.miterio.authenticator.TestApp
import com.miterio.authenticator.login.AccountSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class SubscriptionsFragmentTest {
    @Test
    fun settingsShowTheSubscriptionPlans() {
        val activity = TestApp.start().get()
        AccountSteps.openSettings(activity)
        activity.findViewById<View>(R.id.fsSubscription).performClick()
        TestApp.idle()
        assertEquals(R.id.subscriptionsFragment, TestApp.navController(activity).currentDestination?.id)
        val first = TestApp.texts(activity.findViewById(R.id.fsubFirstPayment))
        val second = TestApp.texts(activity.findViewById(R.id.fsubSecondPayment))
        // In a Kotlin string "$" followed by a digit is not a template, so "$4.99" and "$29.99"
        // are literal text. The card's texts become the failure message.
        assertTrue(first.toString(), "$4.99" in first)
        assertTrue(second.toString(), "$29.99" in second)
    }
}
