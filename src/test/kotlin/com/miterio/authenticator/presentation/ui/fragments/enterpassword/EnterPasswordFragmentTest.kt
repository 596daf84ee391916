/*
 * Tests the lock screen that shows at start when LockKit.locked has set a password and the
 * passcode lock. One test rejects a wrong password with the field's error, then accepts the right
 * one and expects the paywall. Another unlocks through a biometric prompt that Robolectric reports
 * as successful. The last uses forgot-password to wipe codes, saved passwords and lock settings,
 * first from the lock screen and then from change-password.
 */
package com.miterio.authenticator.presentation.ui.fragments.enterpassword

import android.hardware.biometrics.BiometricManager
import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.textfield.TextInputLayout
import com.miterio.authenticator.R
import com.miterio.authenticator.TestApp
import com.miterio.authenticator.daopasswords.PasswordEntity
import com.miterio.authenticator.dao.CodeEntity
import com.miterio.authenticator.presentation.ui.fragments.enterpassword.LockKit.click
import com.miterio.authenticator.presentation.ui.fragments.enterpassword.LockKit.lock
import com.miterio.authenticator.presentation.ui.fragments.enterpassword.LockKit.locked
import com.miterio.authenticator.presentation.ui.fragments.enterpassword.LockKit.paywallShown
import com.miterio.authenticator.presentation.ui.fragments.enterpassword.LockKit.prefs
import com.miterio.authenticator.presentation.ui.fragments.enterpassword.LockKit.unlock
import com.miterio.authenticator.presentation.ui.fragments.enterpassword.LockKit.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog

@RunWith(AndroidJUnit4::class)
class EnterPasswordFragmentTest {
    @Test
    fun theAppOpensOnlyWithItsPassword() {
        locked()
        val activity = TestApp.start().get()
        // A wrong password leaves the lock fragment in place and sets the invalid-password error
        // on its field.
        assertFalse(unlock(activity, "4321"))
        val field = lock(activity)!!.requireView().findViewById<TextInputLayout>(R.id.fepPasswordInputLayout)
        assertEquals(activity.getString(com.miterio.authenticator.core.R.string.core_text_input_layout_error_invalid_password), field.error)
        // unlock reports whether the lock is gone right after the click. If not, the run block
        // idles once and checks again, so either timing passes.
        assertTrue(unlock(activity, "1234") || run { TestApp.idle(); lock(activity) == null })
        // After unlocking, the premium dialog fragment is among the activity's fragments.
        assertTrue(paywallShown(activity))
    }

    @Test
    fun biometricsUnlockWhenTheBiometricLockIsOn() {
        locked()
        prefs.settingsBiometricLock = true
        // The shadow makes the biometric manager report that it can authenticate, so the app sees
        // biometrics as available.
        Shadow.extract<ShadowBiometricManager>(TestApp.app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val activity = TestApp.start().get()
        assertNotNull(lock(activity))
        // Completing the current prompt session successfully must remove the lock without a
        // password.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        TestApp.idle()
        assertNull(lock(activity))
    }

    @Test
    fun forgotPasswordWipesCodesAndPasswordsAndStartsOver() {
        locked()
        val app = TestApp.app.appComponent
        // The app version is set as CodesKit.store sets it, so the stored code is handled as an
        // installed app's.
        prefs.appVersion = "1.6.4"
        runBlocking {
            app.provideCodesRepository().addCode(app.provideFileManager().getRootDir(), CodeEntity(
                id = 1, link = "https://example.com", account = "me@example.com", issuer = "Example", code = "",
                secret = "JBFHX9CSUMMI2IFV", codeTimestamp = System.currentTimeMillis(), backupCodes = ""))
            app.provideDBPasswordsProvider().providePasswordsDao().addItem(PasswordEntity(
                id = 1, icon = 0, link = "https://example.com", service = "Example", account = "me", password = "secret", notes = ""))
        }
        val activity = TestApp.start().get()
        click(lock(activity)!!.requireView(), R.id.fepForgotPassword)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cadStartOver).performClick()
        // The test polls because the wipe finishes after the click returns.
        waitFor { lock(activity) == null }

        assertEquals("", prefs.password)
        assertFalse(prefs.passCodeLock)
        assertEquals(emptyList<CodeEntity>(), runBlocking { app.provideCodesRepository().getAllCodes() })
        assertEquals(emptyList<PasswordEntity>(), runBlocking { app.provideDBPasswordsProvider().providePasswordsDao().getAllPasswords() })
        // After starting over, the app lands on the code list.
        assertEquals(R.id.authenticatorFragment, TestApp.navController(activity).currentDestination?.id)

        // starting over from the change-password screen leaves the passcode lock off as well
        locked()
        val root = activity.window.decorView
        // With a password set, set-up opens the change-password screen, whose forgot-password
        // button starts the same reset.
        listOf(R.id.settings, R.id.fsSecurity, R.id.fssSetupPassword, R.id.fchpForgotPassword).forEach { click(root, it) }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cadStartOver).performClick()
        // This reset returns to security rather than to the code list.
        waitFor { TestApp.navController(activity).currentDestination?.id == R.id.securityFragment }
        TestApp.idle()
        assertEquals("", prefs.password)
        assertFalse(prefs.passCodeLock)
    }
}
