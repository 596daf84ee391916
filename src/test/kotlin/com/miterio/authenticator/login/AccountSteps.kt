package com.miterio.authenticator.login

import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.miterio.authenticator.R
import com.miterio.authenticator.TestApp
import com.miterio.authenticator.presentation.ui.activity.MainActivity
import org.junit.Assert.assertEquals

/** Steps a person takes on the account screens, shared by the account tests. */
object AccountSteps {
    val prefs get() = TestApp.app.appComponent.providePreferencesManager()

    /** Lets the main looper and the network threads work until [condition] holds (at most ~10 s). */
    fun waitFor(what: String, condition: () -> Boolean) {
        repeat(50) { if (condition()) return; TestApp.idle(100); Thread.sleep(100) }
        throw AssertionError("timed out waiting for $what")
    }

    fun openSettings(activity: MainActivity) {
        activity.findViewById<BottomNavigationView>(R.id.amBottomNavigationView).selectedItemId = R.id.settings
        TestApp.idle()
    }

    fun openLogin(activity: MainActivity) {
        openSettings(activity)
        activity.findViewById<View>(R.id.fsLogin).performClick()
        TestApp.idle()
        assertEquals(R.id.loginFragment, TestApp.navController(activity).currentDestination?.id)
    }

    fun submit(activity: MainActivity, email: String, password: String) {
        activity.findViewById<TextView>(R.id.flEmailInputString).text = email
        activity.findViewById<TextView>(R.id.flPasswordInputString).text = password
        activity.findViewById<View>(R.id.flContinue).performClick()
    }

    /** Signs a new account up on the login screen (opened from Settings) and waits for the way back. */
    fun signUp(activity: MainActivity, email: String = "user${System.nanoTime()}@example.com"): String {
        openLogin(activity)
        submit(activity, email, "secret123")
        waitFor("sign-up") { TestApp.navController(activity).currentDestination?.id == R.id.settingsFragment }
        return email
    }
}
