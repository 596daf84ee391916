/*
 * Exercises the sign-in screen in three flows. The first flow signs up through AccountSteps and
 * checks the stored e-mail, the token and the settings label. It then clears both preferences,
 * switches to sign-in and submits a wrong password, expecting a refusal dialog, no navigation and
 * no token. The second flow presses the Google button and hands the launched intent to a
 * SignInHubActivity built by Robolectric, then feeds that activity's result back. The third flow
 * opens the login from inside the paywall dialog and checks that it is still shown there after the
 * activity is recreated.
 */
package com.miterio.authenticator.presentation.ui.fragments.login

import android.view.View
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.miterio.authenticator.R
import com.miterio.authenticator.TestApp
import com.miterio.authenticator.login.AccountSteps
import com.miterio.authenticator.login.AccountSteps.prefs
import com.miterio.authenticator.login.AccountSteps.waitFor
import com.miterio.authenticator.presentation.ui.fragments.dialog.PremiumContainerDialogFragment
import com.miterio.authenticator.presentation.ui.fragments.premium.PremiumFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AndroidJUnit4::class)
class LoginFragmentTest {
    @Test
    fun signUpThenSignInWithAWrongPasswordIsRefused() {
        // TestApp.start returns an activity controller, and get() gives the running MainActivity.
        val activity = TestApp.start().get()
        val email = AccountSteps.signUp(activity)
        assertEquals(email, prefs.userEmail)
        assertTrue(prefs.accessToken.isNotEmpty())
        assertEquals(email, activity.findViewById<TextView>(R.id.fsTextLogin).text.toString())

        // Clearing both values makes the app treat the user as signed out before the login screen
        // opens again.
        prefs.userEmail = ""; prefs.accessToken = ""
        AccountSteps.openLogin(activity)
        activity.findViewById<View>(R.id.flInfoTextButton).performClick() // switch to sign-in
        TestApp.idle()
        AccountSteps.submit(activity, email, "wrong-password")
        // The check passes once any dialog that is still showing has the refusal text somewhere in
        // its view tree.
        waitFor("the server's refusal shown") {
            ShadowDialog.getShownDialogs().any { it.isShowing && "Wrong e-mail or password" in TestApp.texts(it.window!!.decorView) }
        }
        // After the refusal the user must still be on the login destination, with no token saved.
        assertEquals(R.id.loginFragment, TestApp.navController(activity).currentDestination?.id)
        assertEquals("", prefs.accessToken)
    }

    @Test
    fun signInWithGoogleThroughTheSignInScreen() {
        val activity = TestApp.start().get()
        AccountSteps.openLogin(activity)
        activity.findViewById<View>(R.id.flGoogleButton).performClick()
        TestApp.idle()
        // The fragment starts Google sign-in for a result. Robolectric records that intent, and
        // this line pops it.
        val signIn = shadowOf(activity).nextStartedActivityForResult
        // SignInHubActivity is created from the same intent. Its result code and result intent,
        // read from its shadow, are delivered back to the main activity as though the sign-in had
        // finished.
        val hub = Robolectric.buildActivity(SignInHubActivity::class.java, signIn.intent).create().get()
        shadowOf(activity).receiveResult(signIn.intent, shadowOf(hub).resultCode, shadowOf(hub).resultIntent)
        waitFor("Google sign-in") { TestApp.navController(activity).currentDestination?.id == R.id.settingsFragment }
        assertEquals("user@example.com", prefs.userEmail)
        assertTrue(prefs.accessToken.isNotEmpty())
    }

    @Test
    fun signInFromThePaywallStaysADialogWhenTheScreenIsRecreated() {
        val controller = TestApp.start()
        // paywall() is a function rather than a value, so it queries the current activity again
        // after recreate(). single() requires exactly one paywall dialog.
        fun paywall() = controller.get().supportFragmentManager.fragments.filterIsInstance<PremiumContainerDialogFragment>().single().childFragmentManager.fragments
        fun backButton() = paywall().filterIsInstance<LoginFragment>().single().requireView().findViewById<View>(R.id.flBackButton)
        controller.get().findViewById<View>(R.id.tbBuyPremium).performClick()
        // TestApp.idle is given 2_000 here before the paywall is searched.
        TestApp.idle(2_000)
        paywall().filterIsInstance<PremiumFragment>().single().requireView().findViewById<View>(R.id.fpLogin).performClick()
        TestApp.idle()
        assertEquals(View.VISIBLE, backButton().visibility)
        // recreate() destroys and rebuilds the activity along with its fragments. A visible back
        // button afterwards means the login is still inside the paywall.
        controller.recreate()
        TestApp.idle()
        assertEquals(View.VISIBLE, backButton().visibility)
    }
}
