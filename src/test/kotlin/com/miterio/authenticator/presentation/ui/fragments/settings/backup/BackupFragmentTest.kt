/*
 * Before each test, clears the Drive test files, signs in with sync on, and stores one code,
 * Gitlab, and one password, forum. Each test opens settings, then code backups, and checks one
 * path. The paths are backing up now to Drive, keeping and applying the auto-backup interval,
 * limiting content and encrypting, restoring and deleting a listed backup, and refusing when
 * nothing is chosen. backUpNow polls until the list holds the given number of items, and
 * confirmDialog taps a button in the current dialog through DriveTestSupport and then idles. Drive
 * contents are read back as a zip whose backups.txt entry holds the backups.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings.backup

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.miterio.authenticator.R
import com.miterio.authenticator.TestApp
import com.miterio.authenticator.DriveTestSupport
import com.miterio.authenticator.presentation.ui.activity.MainActivity
import com.google.gson.JsonParser
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
class BackupFragmentTest {

    @Before
    fun signedInWithData() {
        // Drive is cleared first so the later single() checks see only files these tests made.
        DriveTestSupport.deleteDriveFiles()
        DriveTestSupport.signInWithSyncOn()
        DriveTestSupport.store(listOf(DriveTestSupport.code("Gitlab")), listOf(DriveTestSupport.password(7, "forum")))
    }

    private fun openBackups(): MainActivity {
        val activity = TestApp.start().get()
        activity.findViewById<View>(R.id.settings).performClick()
        TestApp.idle()
        activity.findViewById<View>(R.id.fsCodeBackups).performClick()
        TestApp.idle()
        assertEquals(R.id.backupFragment, TestApp.navController(activity).currentDestination?.id)
        return activity
    }

    private fun listed(activity: MainActivity) = activity.findViewById<RecyclerView>(R.id.fsbRVBackups)

    private fun backUpNow(activity: MainActivity, count: Int) {
        activity.findViewById<View>(R.id.fsbBackupNowButton).performClick()
        // An adapter that is not set yet counts as zero items.
        assertTrue(DriveTestSupport.waitFor { (listed(activity).adapter?.itemCount ?: 0) == count })
    }

    private fun confirmDialog(button: Int) {
        DriveTestSupport.inDialog(button).performClick()
        TestApp.idle()
    }

    @Test
    fun backupNowPutsTheBackupOnDriveAndListsIt() {
        val activity = openBackups()
        backUpNow(activity, 1)
        val item = listed(activity).getChildAt(0)
        // The row must show a count of 1 together with the codes label.
        assertTrue(TestApp.texts(item).any { it.contains("1 ") && it.contains(activity.getString(R.string.codes_2fa)) })

        // single() requires exactly one file on Drive.
        val (name, id) = DriveTestSupport.driveFiles().single()
        assertEquals("backup_authenticator.zip", name)
        val backups = String(DriveTestSupport.driveZip(id).getValue("backups.txt"))
        // backups.txt must mention both the stored code and the stored password.
        assertTrue(backups, backups.contains("Gitlab") && backups.contains("pw-forum"))
    }

    @Test
    fun theAutoBackupIntervalIsKeptAndAppliedAtStart() {
        val activity = openBackups()
        activity.findViewById<View>(R.id.fsbAutoBackup).performClick()
        TestApp.idle()
        // The interval choices are rows of a RecyclerView inside the popup; single() fails unless
        // exactly one row shows the daily text.
        val popup = shadowOf(TestApp.app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.pabRV)
        (0 until popup.childCount).map { popup.getChildAt(it) }
            .single { TestApp.texts(it).contains(activity.getString(R.string.daily)) }.performClick()
        TestApp.idle()
        assertEquals(activity.getString(R.string.daily), activity.findViewById<TextView>(R.id.fsbTextAutoBackupAuto).text)
        activity.finish()

        // the next start finds no backup made within a day, so it makes one
        val again = openBackups()
        assertEquals(again.getString(R.string.daily), again.findViewById<TextView>(R.id.fsbTextAutoBackupAuto).text)
        // A backup appears in the local folder without any tap, so the start made it on its own.
        assertTrue(DriveTestSupport.waitFor {
            TestApp.app.appComponent.provideBackupsManager().getBackupContentFromFolder().size == 1
        })

        // due again at a start that also syncs from Drive: Drive ends with one backup zip holding both backups
        val prefs = TestApp.app.appComponent.providePreferencesManager()
        // The upload and lastTimeBackup must both be done before lastTimeBackup is moved back, or
        // that write could be overwritten.
        assertTrue(DriveTestSupport.waitFor { DriveTestSupport.driveFiles().size == 1 && prefs.lastTimeBackup > 0 })
        again.finish()
        // Two days back makes a daily backup due again at the next start.
        prefs.lastTimeBackup = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2)
        TestApp.start()
        assertTrue(DriveTestSupport.waitFor(20) {
            // the app may replace the file between the listing and the download
            val backups = DriveTestSupport.driveFiles().singleOrNull()
                ?.let { runCatching { DriveTestSupport.driveZip(it.second) }.getOrNull()?.get("backups.txt") }
            // The JSON array must hold two entries that contain Gitlab, so the old and the new
            // backup are both kept in the one zip.
            backups != null && JsonParser.parseString(String(backups)).asJsonArray.count { it.toString().contains("Gitlab") } == 2
        })
    }

    @Test
    fun onlyTheChosenDataIsBackedUpAndEncrypted() {
        val activity = openBackups()
        // Judging by the assertions, these taps turn passwords off and end-to-end encryption on.
        activity.findViewById<View>(R.id.fsbBackupPasswordsSwitcher).performClick()
        activity.findViewById<View>(R.id.fsbEndToEndSwitcher).performClick()
        backUpNow(activity, 1)
        assertTrue(TestApp.texts(listed(activity).getChildAt(0)).any { it.endsWith(" 0 " + activity.getString(R.string.password)) })
        val stored = File(TestApp.app.filesDir, "backups/backups.txt").readText()
        // The stored file has the encryption flag set and no plain issuer, yet BackupsManager
        // below still reads Gitlab from it.
        assertTrue(stored, stored.contains("\"encryptionMode\":true") && !stored.contains("Gitlab"))
        val content = TestApp.app.appComponent.provideBackupsManager().getBackupContentFromFolder().single()
        assertEquals(listOf("Gitlab"), content.codes.map { it.issuer })
        assertEquals(emptyList<Any>(), content.passwords)
    }

    @Test
    fun aListedBackupRestoresDeletedDataAndCanBeDeleted() {
        val activity = openBackups()
        backUpNow(activity, 1)
        // The DAO deletes suspend, so they run blocking to finish before the restore starts.
        runBlocking {
            TestApp.app.appComponent.provideDBProvider().provideCodesDao().deleteAllItems()
            TestApp.app.appComponent.provideDBPasswordsProvider().providePasswordsDao().deleteAllItems()
        }

        // Tapping the item asks for confirmation, and the restore runs only after the positive
        // button is tapped.
        listed(activity).getChildAt(0).findViewById<View>(R.id.isbItemBackup).performClick()
        confirmDialog(R.id.cbadButtonPositive)
        val restored = activity.getString(R.string.backup_successful_restored)
        assertTrue(DriveTestSupport.waitFor { ShadowToast.getTextOfLatestToast() == restored })
        assertEquals(listOf("Gitlab"), DriveTestSupport.codeIssuers())
        assertEquals(listOf("forum"), DriveTestSupport.passwordServices())

        listed(activity).getChildAt(0).findViewById<View>(R.id.isbSwipeDelete).performClick()
        confirmDialog(R.id.csadButtonPositive)
        // The list is hidden once it is empty.
        assertTrue(DriveTestSupport.waitFor { listed(activity).visibility == View.GONE })
        assertEquals(0, TestApp.app.appComponent.provideBackupsManager().getBackupContentFromFolder().size)
        // The zip stays on Drive, but its backups.txt no longer holds the deleted backup.
        val onDrive = String(DriveTestSupport.driveZip(DriveTestSupport.driveFiles().single().second).getValue("backups.txt"))
        assertFalse(onDrive, onDrive.contains("Gitlab"))
    }

    @Test
    fun withNothingChosenNoBackupIsMadeAndTheUserIsTold() {
        val activity = openBackups()
        // Both content switches start on, so these taps leave nothing chosen.
        activity.findViewById<View>(R.id.fsbBackup2FASwitcher).performClick()
        activity.findViewById<View>(R.id.fsbBackupPasswordsSwitcher).performClick()
        activity.findViewById<View>(R.id.fsbBackupNowButton).performClick()
        assertTrue(DriveTestSupport.waitFor { activity.getString(R.string.InfoDialogTitle) in DriveTestSupport.dialogTexts() })
        assertEquals(0, TestApp.app.appComponent.provideBackupsManager().getBackupContentFromFolder().size)
        // The backup button stays clickable after the refusal.
        assertTrue(activity.findViewById<View>(R.id.fsbBackupNowButton).isClickable)
    }
}
