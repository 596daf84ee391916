/*
 * Signs up, logs out through a confirmation dialog, and checks that the email and token are
 * cleared, that the settings row reads as login, and that delete is hidden. It then signs back in
 * with the same email and deletes the account with the dialog's checkbox ticked. After the
 * deletion it checks the toast and the cleared email, and checks that a direct sign-in through the
 * login repository now fails. confirm always works on the most recent dialog, so it must be called
 * right after the tap that opens that dialog.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.miterio.authenticator.R
import com.miterio.authenticator.TestApp
import com.miterio.authenticator.login.AccountSteps
import com.miterio.authenticator.login.AccountSteps.prefs
import com.miterio.authenticator.login.AccountSteps.waitFor
import com.miterio.authenticator.login.netwok.Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
class SettingsAccountTest {
    private fun confirm(checkBox: Boolean = false) {
        val dialog = ShadowDialog.getLatestDialog()
        // The delete dialog needs its checkbox ticked before the positive button acts; logout does
        // not need it.
        if (checkBox) dialog.findViewById<CheckBox>(R.id.cdadCheckBox).isChecked = true
        dialog.findViewById<View>(R.id.cbadButtonPositive).performClick()
        TestApp.idle()
    }

    @Test
    fun logOutThenDeleteTheAccount() {
        val activity = TestApp.start().get()
        val email = AccountSteps.signUp(activity)
        val loginText = activity.findViewById<TextView>(R.id.fsTextLogin)

        activity.findViewById<View>(R.id.fsLogOut).performClick()
        TestApp.idle()
        confirm()
        assertEquals("", prefs.userEmail)
        assertEquals("", prefs.accessToken)
        assertEquals(activity.getString(R.string.login_string), loginText.text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.fsDeleteAccount).visibility)

        AccountSteps.openLogin(activity)
        activity.findViewById<View>(R.id.flInfoTextButton).performClick()
        AccountSteps.submit(activity, email, "secret123")
        // Signing in lands back on settings, where the delete row is reachable again.
        waitFor("sign-in") { TestApp.navController(activity).currentDestination?.id == R.id.settingsFragment }

        activity.findViewById<View>(R.id.fsDeleteAccount).performClick()
        TestApp.idle()
        confirm(checkBox = true)
        waitFor("deletion told") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.toast_success_delete) }
        assertEquals("", prefs.userEmail)
        assertEquals(activity.getString(R.string.login_string), loginText.text.toString())
        var result: Result<*>? = null
        // The repository answers through a callback, so result is filled in later and the next
        // line polls for it.
        TestApp.app.appComponent.provideLoginRepository().signIn(email, "secret123", "d") { result = it }
        waitFor("sign-in of the deleted account") { result != null }
        // A failure shows the backend no longer accepts the deleted account's email and password.
        assertTrue(result is Result.Failure)
    }
}
