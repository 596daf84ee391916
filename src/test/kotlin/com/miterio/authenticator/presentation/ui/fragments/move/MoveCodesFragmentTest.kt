/*
 * Moves one stored code into a folder through the screens. Two codes and a "Work" folder are set
 * up before the app starts. The test opens the edit popup on the "beta" row, picks "move to
 * folder", and chooses "Work" from the folder list. It then expects a return to the codes list
 * with a success toast, code 2 stored under the folder path, code 1 left in the root, and "beta"
 * gone from the list.
 */
package com.miterio.authenticator.presentation.ui.fragments.move

import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.miterio.authenticator.R
import com.miterio.authenticator.TestApp
import com.miterio.authenticator.presentation.ui.fragments.authenticator.CodesKit
import com.miterio.authenticator.presentation.ui.fragments.authenticator.CodesKit.click
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
class MoveCodesFragmentTest {
    @Test
    fun moveACodeToAnotherFolder() {
        CodesKit.store(CodesKit.code(1, "alpha"), CodesKit.code(2, "beta"))
        CodesKit.files.createFolder("Work")
        // The folder's path is the key storedIn uses to read that folder's codes. storedIn()
        // without an argument reads the root.
        val work = File(CodesKit.root, "Work").path
        val activity = TestApp.start().get()
        val nav = TestApp.navController(activity)
        CodesKit.waitFor("codes listed") { CodesKit.shows(CodesKit.list(activity), "beta") }

        // The row's edit icon opens a popup window. CodesKit.popup() then returns that window,
        // whose move option is clicked next.
        click(CodesKit.row(CodesKit.list(activity), "beta"), R.id.icnEditCode)
        click(CodesKit.popup().contentView, R.id.pmcMoveToFolderContainer)
        assertEquals(R.id.moveCodesFragment, nav.currentDestination?.id)
        val folders = activity.findViewById<RecyclerView>(R.id.fmcRV)
        CodesKit.waitFor("folders listed") { CodesKit.shows(folders, "Work") }
        click(CodesKit.row(folders, "Work"), R.id.ifcrContainer)

        CodesKit.waitFor("back on the list") { nav.currentDestination?.id == R.id.authenticatorFragment }
        assertEquals(activity.getString(R.string.MoveCodeSuccess), ShadowToast.getTextOfLatestToast())
        // The ids show which code moved: 2 is "beta" and 1 is "alpha", following the store call
        // above.
        assertEquals(listOf(2L), CodesKit.storedIn(work).map { it.id })
        assertEquals(listOf(1L), CodesKit.storedIn().map { it.id })
        CodesKit.waitFor("list without it") { !CodesKit.shows(CodesKit.list(activity), "beta") }
    }
}
