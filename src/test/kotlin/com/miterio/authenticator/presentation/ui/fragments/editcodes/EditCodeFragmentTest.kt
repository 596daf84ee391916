/*
 * Tests the multi-select edit screen for codes, opened from the toolbar menu after three codes are
 * stored. openSelection stores the codes, starts the app and waits until both the code list and
 * the selection list show them. selectionList and checked read the selection screen, and checked
 * returns the names of rows whose checkbox is set, in screen order. One test selects all,
 * unselects one, shares, comes back and deletes. The other test selects two codes and moves them
 * into a folder made beforehand.
 */
package com.miterio.authenticator.presentation.ui.fragments.editcodes

import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.miterio.authenticator.R
import com.miterio.authenticator.TestApp
import com.miterio.authenticator.presentation.ui.activity.MainActivity
import com.miterio.authenticator.presentation.ui.fragments.editcodes.adapter.EditCodeAdapter
import com.miterio.authenticator.presentation.ui.fragments.authenticator.CodesKit
import com.miterio.authenticator.presentation.ui.fragments.authenticator.CodesKit.click
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class EditCodeFragmentTest {
    private fun openSelection(): MainActivity {
        CodesKit.store(CodesKit.code(1, "alpha"), CodesKit.code(2, "beta"), CodesKit.code(3, "gamma"))
        val activity = TestApp.start().get()
        // Gamma is the last of the three codes, so once it shows, the whole list has loaded.
        CodesKit.waitFor("codes listed") { CodesKit.shows(CodesKit.list(activity), "gamma") }
        CodesKit.toolbarMenu(activity, R.id.tbEdit)
        assertEquals(R.id.editCodeFragment, TestApp.navController(activity).currentDestination?.id)
        CodesKit.waitFor("codes offered") { CodesKit.shows(selectionList(activity), "gamma") }
        return activity
    }

    private fun selectionList(activity: MainActivity) = activity.findViewById<RecyclerView>(R.id.feEditItemsRV)

    /**
     * Only the children the RecyclerView has laid out are read, so codes scrolled off screen are
     * not counted.
     */
    private fun checked(activity: MainActivity) = selectionList(activity).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }
            .filter { it.findViewById<CheckBox>(R.id.selectButton).isChecked }
            .map { it.findViewById<TextView>(R.id.resourceNameField).text.toString() }
    }

    @Test
    fun selectAllUnselectOneShareAndDeleteThem() {
        val activity = openSelection()
        val nav = TestApp.navController(activity)
        val list = selectionList(activity)
        click(activity.window.decorView, R.id.tbSelectUnselectAll)
        // Select-all checks all three rows.
        CodesKit.waitFor("all selected") { checked(activity) == listOf("alpha", "beta", "gamma") }
        // A tap on a checked row unchecks it, which leaves alpha and gamma selected.
        CodesKit.tap(list, CodesKit.row(list, "beta"))
        assertEquals(listOf("alpha", "gamma"), checked(activity))

        click(activity.window.decorView, R.id.feShareCode)
        assertEquals(R.id.QRCodeFragment, nav.currentDestination?.id)
        // The share screen's count comes from the current selection, so it reads 2.
        CodesKit.waitFor("QR shown") { activity.findViewById<TextView>(R.id.fqcTotalCodesTextView).text == "2 codes selected" }
        activity.onBackPressedDispatcher.onBackPressed()
        TestApp.idle()

        assertEquals(R.id.editCodeFragment, nav.currentDestination?.id)
        // Going back keeps the selection made before sharing.
        CodesKit.waitFor("selection kept") { checked(activity) == listOf("alpha", "gamma") }
        click(activity.window.decorView, R.id.feDeleteCode)
        CodesKit.confirmDialog(R.id.cadStartOver)

        // Only the two checked codes are deleted, both from the repository and from the root
        // folder's ids.
        CodesKit.waitFor("codes deleted") { CodesKit.stored().map { it.id } == listOf(2L) }
        assertEquals(listOf(2L), CodesKit.storedIn().map { it.id })
        // The test waits until neither deleted name is still shown.
        CodesKit.waitFor("list shows what is left") { TestApp.texts(selectionList(activity)).none { it == "alpha" || it == "gamma" } }
    }

    @Test
    fun selectTwoAndMoveThem() {
        // The folder exists before the app starts, so the move screen can offer it.
        CodesKit.files.createFolder("Work")
        val activity = openSelection()
        val list = selectionList(activity)
        // a list that brings new codes, as each period does, leaves the account under each name
        val adapter = list.adapter as EditCodeAdapter
        // The submitted copies differ from the current items only in their code, so the adapter
        // rebinds the rows as it would when codes change.
        adapter.submitList(adapter.currentList.map { it.copy(code = "123456") })
        CodesKit.waitFor("new codes listed") { adapter.currentList.all { it.code == "123456" } }
        TestApp.idle()
        // distinct() collapses the subtitles of the visible rows. A single value equal to the
        // shared account means that no rebound row lost its account.
        assertEquals(listOf("me@example.com"), (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.resourceSubtitleField).text.toString() }.distinct())
        CodesKit.tap(list, CodesKit.row(list, "alpha"))
        // Two taps select alpha and beta, and gamma stays unchecked.
        CodesKit.tap(list, CodesKit.row(list, "beta"))

        click(activity.window.decorView, R.id.feMoveCode)
        assertEquals(R.id.moveCodesFragment, TestApp.navController(activity).currentDestination?.id)
        val folders = activity.findViewById<RecyclerView>(R.id.fmcRV)
        CodesKit.waitFor("folders listed") { CodesKit.shows(folders, "Work") }
        // Picking the folder does the move and returns to the main code list.
        click(CodesKit.row(folders, "Work"), R.id.ifcrContainer)

        CodesKit.waitFor("back on the list") { TestApp.navController(activity).currentDestination?.id == R.id.authenticatorFragment }
        // Both moved codes are now listed under Work, in id order, and only gamma remains at the
        // root.
        assertEquals(listOf(1L, 2L), CodesKit.storedIn(File(CodesKit.root, "Work").path).map { it.id })
        assertEquals(listOf(3L), CodesKit.storedIn().map { it.id })
    }
}
