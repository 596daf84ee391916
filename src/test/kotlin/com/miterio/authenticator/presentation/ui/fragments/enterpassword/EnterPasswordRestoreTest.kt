/*
 * Restores codes and passwords from a Drive backup on screens reached before the app is unlocked
 * or a password is set. DriveTestSupport makes a backup, wipes local data, answers sign-in and
 * reads back the stored issuers, password services and dialog texts. The backup holds one code
 * issued by Gitlab and one password for forum. A third case starts signed in with sync on and no
 * backup, and expects the nothing-found dialog and no codes.
 */
package com.miterio.authenticator.presentation.ui.fragments.enterpassword

import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.miterio.authenticator.DriveTestSupport
import com.miterio.authenticator.R
import com.miterio.authenticator.TestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class EnterPasswordRestoreTest {

    @Test
    fun restoreFromDriveBringsBackTheLastBackupOnALockedNewInstall() {
        // a backup on Drive made earlier; then the app's data is gone, signed out, sync off, the lock still set
        val component = TestApp.app.appComponent
        // The backup is made before local data is lost and the account is signed out, so only
        // Drive holds it.
        DriveTestSupport.backupOnDriveThenLoseLocalData()
        component.provideSignInDriveManager().exitAccount()
        component.providePreferencesManager().apply {
            settingsSynchronizationState = false
            password = "1234"
            passCodeLock = true
            // A set password with the lock and auto-lock on makes the app start on the
            // enter-password fragment, which is then found by its tag.
            settingsAutoLock = true
        }

        val activity = TestApp.start().get()
        val enterPassword = activity.supportFragmentManager.findFragmentByTag("ENTER_PASSWORD_FRAGMENT")!!
        enterPassword.requireView().findViewById<View>(R.id.fepRestore).performClick()
        TestApp.idle()
        // Confirming starts the restore, which first asks for sign-in because the account is
        // signed out.
        DriveTestSupport.inDialog(R.id.cadStartOver).performClick()
        DriveTestSupport.answerSignIn(activity)

        // waitFor returns whether the condition came true, so the test asserts its result.
        assertTrue(DriveTestSupport.waitFor { DriveTestSupport.codeIssuers() == listOf("Gitlab") })
        assertEquals(listOf("forum"), DriveTestSupport.passwordServices())
        // A success dialog must follow the restored data.
        assertTrue(DriveTestSupport.waitFor {
            activity.getString(R.string.success_alert_dialog_title) in DriveTestSupport.dialogTexts()
        })
    }

    @Test
    fun restoreFromDriveOnTheCreatePasswordScreenRestoresRightAfterSigningIn() {
        DriveTestSupport.backupOnDriveThenLoseLocalData()
        TestApp.app.appComponent.provideSignInDriveManager().exitAccount()
        TestApp.app.appComponent.providePreferencesManager().settingsSynchronizationState = false

        val activity = TestApp.start().get()
        val root = activity.window.decorView
        // Each click is followed by idling, so the next screen's view exists before it is looked
        // up.
        listOf(R.id.settings, R.id.fsSecurity, R.id.fssPasscodeLockSwitcher, R.id.fssSetupPassword, R.id.fcpRestore).forEach {
            root.findViewById<View>(it).performClick()
            TestApp.idle()
        }
        DriveTestSupport.inDialog(R.id.cadStartOver).performClick()
        // After sign-in the restore runs with no further confirmation.
        DriveTestSupport.answerSignIn(activity)

        assertTrue(DriveTestSupport.waitFor { DriveTestSupport.codeIssuers() == listOf("Gitlab") })
        assertEquals(listOf("forum"), DriveTestSupport.passwordServices())
    }

    @Test
    fun withNoBackupOnDriveTheUserIsToldNothingWasFound() {
        // Deleting the Drive files leaves nothing to restore while the account stays signed in
        // with sync on.
        DriveTestSupport.deleteDriveFiles()
        DriveTestSupport.signInWithSyncOn()
        TestApp.app.appComponent.providePreferencesManager().apply {
            password = "1234"
            passCodeLock = true
            settingsAutoLock = true
        }
        val activity = TestApp.start().get()
        activity.supportFragmentManager.findFragmentByTag("ENTER_PASSWORD_FRAGMENT")!!
            .requireView().findViewById<View>(R.id.fepRestore).performClick()
        TestApp.idle()
        // already signed in: no sign-in screen, the restore starts at once
        DriveTestSupport.inDialog(R.id.cadStartOver).performClick()
        assertTrue(DriveTestSupport.waitFor {
            activity.getString(R.string.nothing_found_error_alert_dialog_title) in DriveTestSupport.dialogTexts()
        })
        // A failed search stores no codes.
        assertEquals(emptyList<String>(), DriveTestSupport.codeIssuers())
    }
}
