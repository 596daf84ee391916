/*
 * Checks that the create-password screen stores a password only when both fields match exactly.
 * The test reaches the screen through settings, security, the passcode lock switch and the set-up
 * button, then tries four rejected pairs and one accepted pair. After each attempt it checks the
 * destination and the stored password.
 */
package com.miterio.authenticator.presentation.ui.fragments.createpassword

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.miterio.authenticator.R
import com.miterio.authenticator.TestApp
import com.miterio.authenticator.presentation.ui.fragments.enterpassword.LockKit.click
import com.miterio.authenticator.presentation.ui.fragments.enterpassword.LockKit.prefs
import com.miterio.authenticator.presentation.ui.fragments.enterpassword.LockKit.type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class CreatePasswordFragmentTest {
    @Test
    fun aPasswordIsCreatedOnlyWhenItIsGivenTwiceAlike() {
        val activity = TestApp.start().get()
        val root = activity.window.decorView
        val nav = TestApp.navController(activity)
        click(root, R.id.settings)
        click(root, R.id.fsSecurity)
        click(root, R.id.fssPasscodeLockSwitcher)
        click(root, R.id.fssSetupPassword)
        assertEquals(R.id.createPasswordFragment, nav.currentDestination?.id)

        // An empty field, a different repeat, and a repeat the first entry only matches as a pattern.
        listOf("" to "", "1234" to "", "1234" to "1243", "1.34" to "1234").forEach { (password, repeat) ->
            type(root, R.id.fcpPasswordInputString, password)
            type(root, R.id.fcpPasswordInputRepeatString, repeat)
            click(root, R.id.fcpContinue)
            // The message names the pair, so a failure shows which one got through. For each
            // rejected pair the screen stays put and the stored password stays empty.
            assertEquals("$password/$repeat", R.id.createPasswordFragment, nav.currentDestination?.id)
            assertEquals("", prefs.password)
        }

        type(root, R.id.fcpPasswordInputString, "1234")
        type(root, R.id.fcpPasswordInputRepeatString, "1234")
        click(root, R.id.fcpContinue)
        // The matching pair leads back to security, stores the password and turns the passcode
        // lock on.
        assertEquals(R.id.securityFragment, nav.currentDestination?.id)
        assertEquals("1234", prefs.password)
        assertTrue(prefs.passCodeLock)
    }
}
