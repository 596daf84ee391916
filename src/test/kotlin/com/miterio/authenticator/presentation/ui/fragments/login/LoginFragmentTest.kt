package com.miterio.authenticator.presentation.ui.fragments.login

import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.miterio.authenticator.R
import com.miterio.authenticator.TestApp
import com.miterio.authenticator.presentation.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

@RunWith(AndroidJUnit4::class)
class LoginFragmentTest {
    private val prefs get() = TestApp.app.appComponent.providePreferencesManager()

    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(50) { if (condition()) return; TestApp.idle(100); Thread.sleep(100) }
        throw AssertionError("timed out waiting for $what")
    }

    private fun openLogin(activity: MainActivity) {
        activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.amBottomNavigationView)
            .selectedItemId = R.id.settings
        TestApp.idle()
        activity.findViewById<android.view.View>(R.id.fsLogin).performClick()
        TestApp.idle()
        assertEquals(R.id.loginFragment, TestApp.navController(activity).currentDestination?.id)
    }

    private fun submit(activity: MainActivity, email: String, password: String) {
        activity.findViewById<TextView>(R.id.flEmailInputString).text = email
        activity.findViewById<TextView>(R.id.flPasswordInputString).text = password
        activity.findViewById<android.view.View>(R.id.flContinue).performClick()
    }

    @Test
    fun signUpThenSignInWithAWrongPasswordIsRefused() {
        val email = "user${System.nanoTime()}@example.com"
        android.provider.Settings.Secure.putString(TestApp.app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        val activity = TestApp.start().get()
        openLogin(activity)
        submit(activity, email, "secret123")
        waitFor("sign-up") { TestApp.navController(activity).currentDestination?.id == R.id.settingsFragment }
        assertEquals(email, prefs.userEmail)
        assertTrue(prefs.accessToken.isNotEmpty())
        assertEquals(email, activity.findViewById<TextView>(R.id.fsTextLogin).text.toString())

        prefs.userEmail = ""; prefs.accessToken = ""
        openLogin(activity)
        activity.findViewById<android.view.View>(R.id.flInfoTextButton).performClick() // to sign in
        TestApp.idle()
        submit(activity, email, "wrong-password")
        waitFor("error dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialogTexts = TestApp.texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(dialogTexts.toString(), "Wrong e-mail or password" in dialogTexts)
        assertEquals(R.id.loginFragment, TestApp.navController(activity).currentDestination?.id)
        assertEquals("", prefs.accessToken)
    }
}
