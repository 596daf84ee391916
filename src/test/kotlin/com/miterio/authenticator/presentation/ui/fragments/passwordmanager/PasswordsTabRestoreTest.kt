/*
 * Restores codes and passwords from a Drive backup through the Passwords tab's toolbar menu.
 * DriveTestSupport prepares the backup and clears local data before the app starts. The test opens
 * the tab, picks backup/restore from the popup and confirms in the dialog. It then waits until the
 * restored code issuers and password services match, and until the success dialog title is shown.
 */
package com.miterio.authenticator.presentation.ui.fragments.passwordmanager

import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.miterio.authenticator.DriveTestSupport
import com.miterio.authenticator.R
import com.miterio.authenticator.TestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class PasswordsTabRestoreTest {

    @Test
    fun backupRestoreInTheToolbarMenuRestoresFromDriveWhenSignedIn() {
        // This runs before TestApp.start, so the app opens with the state DriveTestSupport leaves.
        DriveTestSupport.backupOnDriveThenLoseLocalData()
        TestApp.app.appComponent.providePreferencesManager().isLeakedDataManagerActive = false
        val activity = TestApp.start().get()
        activity.findViewById<View>(R.id.passwords).performClick()
        assertTrue(DriveTestSupport.waitFor { TestApp.navController(activity).currentDestination?.id == R.id.passwordManagerFragment })

        activity.findViewById<View>(R.id.tbShowMoreActions).performClick()
        TestApp.idle()
        // The menu is a popup window, so its content is reached through Robolectric's latest popup
        // rather than the activity's views.
        val popup = shadowOf(TestApp.app).latestPopupWindow.contentView
        popup.findViewById<View>(R.id.tbBackupRestore).performClick()
        TestApp.idle()
        DriveTestSupport.inDialog(R.id.cadStartOver).performClick()

        // The wait result is asserted, so a restore that never finishes fails here. The password
        // check that follows is not polled.
        assertTrue(DriveTestSupport.waitFor { DriveTestSupport.codeIssuers() == listOf("Gitlab") })
        assertEquals(listOf("forum"), DriveTestSupport.passwordServices())
        assertTrue(DriveTestSupport.waitFor {
            activity.getString(R.string.success_alert_dialog_title) in DriveTestSupport.dialogTexts()
        })
    }
}
