/*
 * Checks end to end that premium status follows the account's subscriptions. A newly signed-up
 * account starts without premium and with no order ids on the server. A purchase pushed into the
 * billing lifecycle then turns premium on and is sent to the login server. After the next resume,
 * the account expiry is one year after the purchase time. serverOrderIds reads the server's view
 * over HTTP with the stored access token, so it only works once AccountSteps.signUp has filled
 * prefs.accessToken.
 */
package com.miterio.authenticator.login

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.miterio.authenticator.TestApp
import com.miterio.authenticator.billingimpl.BillingClientLifecycle
import com.miterio.authenticator.login.AccountSteps.prefs
import com.miterio.authenticator.login.AccountSteps.waitFor
import java.net.HttpURLConnection
import java.net.URL
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.json.JSONObject

@RunWith(AndroidJUnit4::class)
class SubscriptionsHelperTest {
    private val billing get() = TestApp.app.appComponent.provideBillingAppManager()

    /** The order ids of the account's Android subscriptions, as the login server holds them. */
    private fun serverOrderIds(): List<String> {
        val connection = URL("https://login-service.example/api/payments/info").openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer ${prefs.accessToken}")
        // result.android is read as an array, and each element's subData is itself a JSON string
        // that is parsed a second time. A missing key throws JSONException, which fails the test
        // instead of giving an empty list.
        val android = JSONObject(connection.inputStream.reader().readText()).getJSONObject("result").getJSONArray("android")
        return (0 until android.length()).map {
            JSONObject(android.getJSONObject(it).getString("subData")).getJSONObject("data").getString("orderId")
        }
    }

    @Test
    fun premiumFollowsTheAccountsSubscriptions() {
        val controller = TestApp.start()
        AccountSteps.signUp(controller.get())
        controller.pause().resume() // back in the app: the account's subscriptions are checked
        // Drains the looper, gives background work a second, then drains again so that anything it
        // posted back runs before the premium and server checks.
        TestApp.idle(); Thread.sleep(1_000); TestApp.idle()
        assertEquals(false, billing.hasPremium.value)
        assertEquals(emptyList<String>(), serverOrderIds())

        // Only here, in the test, does Play report a paid purchase (a yearly plan bought now).
        val time = System.currentTimeMillis()
        val purchase = Purchase(
            """{"orderId":"GPA.3311-0000-1","productId":"com.authenticator.1year","purchaseTime":$time,""" +
                """"purchaseState":0,"purchaseToken":"token-1","autoRenewing":true,"acknowledged":true}""",
            "signature"
        )
        // Reaches the billing lifecycle by reflection on the private field billingClient. Renaming
        // that field breaks this test at run time, not at compile time.
        val lifecycle = billing.javaClass.getDeclaredField("billingClient").apply { isAccessible = true }.get(billing) as BillingClientLifecycle
        // Builds an OK result with an empty debug message through BillingResult's (Int, String)
        // constructor by reflection.
        val ok = BillingResult::class.java.getConstructor(Int::class.java, String::class.java).newInstance(BillingClient.BillingResponseCode.OK, "")
        lifecycle.onPurchasesUpdated(ok, mutableListOf(purchase))
        assertEquals(true, billing.hasPremium.value)
        waitFor("the subscription sent to the account") { serverOrderIds() == listOf("GPA.3311-0000-1") }

        // Expected expiry is purchaseTime plus one calendar year in the default time zone, at the
        // same clock time. The check below uses exact equality, so the app must derive the expiry
        // from purchaseTime in the same way, not from the current time.
        val yearLater = Calendar.getInstance().apply { timeInMillis = time; add(Calendar.YEAR, 1) }.timeInMillis
        controller.pause().resume()
        waitFor("the account's expiry") { prefs.latestExpireTime == yearLater }
        assertEquals(true, billing.hasPremium.value)
        assertTrue(prefs.hasPremium)
    }
}
