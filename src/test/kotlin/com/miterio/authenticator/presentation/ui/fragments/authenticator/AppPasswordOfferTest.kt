/*
 * Checks that saving a code by hand leads to the app offering a password. After the code is
 * stored, a dialog titled with the lock notice appears and the no-password flag is set. The
 * dialog's positive button then opens the create-password screen. Clicks, polling, storage reads
 * and dialogs all go through CodesKit.
 */
package com.miterio.authenticator.presentation.ui.fragments.authenticator

import android.widget.EditText
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.miterio.authenticator.R
import com.miterio.authenticator.TestApp
import com.miterio.authenticator.presentation.ui.fragments.authenticator.CodesKit.click
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class AppPasswordOfferTest {
    @Test
    fun afterAddingACodeTheAppOffersAPassword() {
        val activity = TestApp.start().get()
        val nav = TestApp.navController(activity)
        click(activity.window.decorView, R.id.fa_enter_manually)
        CodesKit.waitFor("manual entry") { nav.currentDestination?.id == R.id.addManuallyFragment }
        fun type(id: Int, text: String) = activity.findViewById<EditText>(id).run {
            requestFocus()
            setText(text)
            TestApp.idle(500)
        }
        type(R.id.fmLinkString, "https://github.com")
        type(R.id.fmAccountString, "me@example.com")
        type(R.id.fmKeyString, "JBSWY3DPEHPK3PXP")
        click(activity.window.decorView, R.id.tbTextButton)

        CodesKit.waitFor("code stored") { CodesKit.storedIn().size == 1 }
        // runCatching turns a dialog that is not shown yet into null, so the poll keeps trying
        // instead of failing on the first check.
        CodesKit.waitFor("password offered") {
            runCatching { CodesKit.dialogWith(R.id.ciadTitle).findViewById<TextView>(R.id.ciadTitle).text }.getOrNull() ==
                activity.getString(R.string.EnforcedPasswordLockNotifyTitle)
        }
        assertTrue(TestApp.app.appComponent.providePreferencesManager().isShowingNoPasswordDialog)
        CodesKit.confirmDialog(R.id.ciadButtonPositive)
        CodesKit.waitFor("create password screen") { nav.currentDestination?.id == R.id.createPasswordFragment }
    }
}
