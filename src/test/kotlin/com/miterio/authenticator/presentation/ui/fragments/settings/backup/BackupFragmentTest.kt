package com.miterio.authenticator.presentation.ui.fragments.settings.backup

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.miterio.authenticator.R
import com.miterio.authenticator.TestApp
import com.miterio.authenticator.backups.DriveTestSupport
import com.miterio.authenticator.presentation.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class BackupFragmentTest {

    @Before
    fun signedInWithData() {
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

    @Test
    fun backupNowPutsTheBackupOnDriveAndListsIt() {
        val activity = openBackups()
        activity.findViewById<View>(R.id.fsbBackupNowButton).performClick()
        assertTrue(DriveTestSupport.waitFor { (listed(activity).adapter?.itemCount ?: 0) == 1 })
        val item = listed(activity).getChildAt(0)
        assertTrue(TestApp.texts(item).any { it.contains("1 ") && it.contains(activity.getString(R.string.codes_2fa)) })

        val (name, id) = DriveTestSupport.driveFiles().single()
        assertEquals("backup_authenticator.zip", name)
        val backups = String(DriveTestSupport.driveZip(id).getValue("backups.txt"))
        assertTrue(backups, backups.contains("Gitlab") && backups.contains("pw-forum"))
    }
}
