/*
 * Drives the password change screen through the real UI: the app starts locked and is unlocked,
 * then settings, security and set-up-password are clicked in turn to reach the change screen. The
 * local submit helper fills all three fields and presses continue, so two attempts differ only in
 * the current password given. A wrong current password must leave an error on its field and the
 * stored password untouched. The right one must return to the security screen and store the new
 * value.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings.changepassword

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.textfield.TextInputLayout
import com.miterio.authenticator.R
import com.miterio.authenticator.TestApp
import com.miterio.authenticator.presentation.ui.fragments.enterpassword.LockKit.click
import com.miterio.authenticator.presentation.ui.fragments.enterpassword.LockKit.locked
import com.miterio.authenticator.presentation.ui.fragments.enterpassword.LockKit.prefs
import com.miterio.authenticator.presentation.ui.fragments.enterpassword.LockKit.type
import com.miterio.authenticator.presentation.ui.fragments.enterpassword.LockKit.unlock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ChangePasswordFragmentTest {
    @Test
    fun thePasswordChangesOnlyAfterTheCurrentOneIsGiven() {
        // locked() runs before TestApp.start() so that the activity starts with the lock already
        // set; the stored password it leaves is the "1234" that the failed attempt below must not
        // change.
        locked()
        val activity = TestApp.start().get()
        unlock(activity)
        // Lets the unlock's navigation finish before the settings button is looked up; otherwise
        // the click could land on the lock screen.
        TestApp.idle()
        val root = activity.window.decorView
        val nav = TestApp.navController(activity)
        click(root, R.id.settings)
        click(root, R.id.fsSecurity)
        click(root, R.id.fssSetupPassword)
        // Fails early if any click did not navigate, so the assertions that follow are about the
        // right screen.
        assertEquals(R.id.changePasswordFragment, nav.currentDestination?.id)

        // New and confirm fields always get the same "5678", so the only reason an attempt can
        // fail is the current password.
        fun submit(current: String) {
            type(root, R.id.fchpCurrentPasswordInputString, current)
            type(root, R.id.fchpEnterNewPasswordInputString, "5678")
            type(root, R.id.fchpConfirmPasswordInputString, "5678")
            click(root, R.id.fchpContinue)
        }
        // "0000" is not the stored password, so the screen has to refuse it: an error set on the
        // current-password layout and prefs.password still "1234".
        submit("0000")
        assertNotNull(root.findViewById<TextInputLayout>(R.id.fchpCurrentPasswordInputLayout).error)
        assertEquals("1234", prefs.password)
        // The correct current password leads back to the security screen, and only now is "5678"
        // written.
        submit("1234")
        assertEquals(R.id.securityFragment, nav.currentDestination?.id)
        assertEquals("5678", prefs.password)
    }
}
