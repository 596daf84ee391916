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
import org.robolectric.shadows.ShadowDialog

@RunWith(AndroidJUnit4::class)
class AppPasswordOfferTest {
    @Test
    fun afterAddingACodeTheAppOffersAPassword() {
        val activity = TestApp.start().get()
        val nav = TestApp.navController(activity)
        click(activity.window.decorView, R.id.fa_enter_manually)
        CodesKit.waitFor("manual entry") { nav.currentDestination?.id == R.id.addManuallyFragment }
        activity.findViewById<EditText>(R.id.fmAccountString).setText("me@example.com")
        activity.findViewById<EditText>(R.id.fmKeyString).setText("JBSWY3DPEHPK3PXP")
        activity.findViewById<EditText>(R.id.fmLinkString).setText("https://github.com")
        TestApp.idle()
        click(activity.window.decorView, R.id.tbTextButton)

        TestApp.idle(3000); println("DBG dest=${nav.currentDestination} stored=${CodesKit.stored()} in=${CodesKit.storedIn()} dlg=${ShadowDialog.getLatestDialog()}")
        CodesKit.waitFor("code stored") { CodesKit.storedIn().size == 1 }
        CodesKit.waitFor("password offered") {
            ShadowDialog.getLatestDialog()?.isShowing == true && ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.ciadTitle)
                ?.text == activity.getString(R.string.EnforcedPasswordLockNotifyTitle)
        }
        assertTrue(TestApp.app.appComponent.providePreferencesManager().isShowingNoPasswordDialog)
        CodesKit.confirmDialog(R.id.ciadButtonPositive)
        CodesKit.waitFor("create password screen") { nav.currentDestination?.id == R.id.createPasswordFragment }
    }
}
