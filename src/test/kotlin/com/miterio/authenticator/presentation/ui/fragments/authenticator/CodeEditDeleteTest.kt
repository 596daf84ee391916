/*
 * Checks editing and deleting a code from a row's menu. Editing opens the manual add screen filled
 * with the code. Saving a new account updates both the repository and the adapter's list, and the
 * two ids stay as they were. Deleting asks for confirmation and removes the code from storage and
 * from the list. The action with id csdiAction brings the code back.
 */
package com.miterio.authenticator.presentation.ui.fragments.authenticator

import android.widget.EditText
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.miterio.authenticator.R
import com.miterio.authenticator.TestApp
import com.miterio.authenticator.presentation.models.CodeItemModel
import com.miterio.authenticator.presentation.ui.fragments.authenticator.adapter.CodeItemsAdapter
import com.miterio.authenticator.presentation.ui.fragments.authenticator.CodesKit.click
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class CodeEditDeleteTest {
    @Test
    fun editACode() {
        CodesKit.store(CodesKit.code(1, "alpha"), CodesKit.code(2, "beta", account = "old@example.com"))
        val activity = TestApp.start().get()
        val nav = TestApp.navController(activity)
        CodesKit.waitFor("codes listed") { CodesKit.list(activity).adapter?.itemCount == 2 }

        click(CodesKit.row(CodesKit.list(activity), "beta"), R.id.icnEditCode)
        click(CodesKit.popup().contentView, R.id.pmcEditCodeContainer)
        assertEquals(R.id.addManuallyFragment, nav.currentDestination?.id)
        val account = activity.findViewById<EditText>(R.id.fmAccountString)
        assertEquals("old@example.com", account.text.toString())
        account.setText("new@example.com")
        TestApp.idle()
        activity.findViewById<android.view.View>(R.id.tbTextButton).performClick()

        CodesKit.waitFor("edit stored") { CodesKit.stored().first { it.id == 2L }.account == "new@example.com" }
        CodesKit.waitFor("back on the list") { nav.currentDestination?.id == R.id.authenticatorFragment }
        // Ids 1 and 2, in that order, show that the edit replaced the code in place instead of
        // adding another.
        assertEquals(listOf(1L, 2L), CodesKit.storedIn().map { it.id })
        CodesKit.waitFor("list holds the edit") {
            (CodesKit.list(activity).adapter as CodeItemsAdapter).currentList.any { (it as? CodeItemModel)?.account == "new@example.com" }
        }
    }

    @Test
    fun deleteACodeAndUndo() {
        CodesKit.store(CodesKit.code(1, "alpha"), CodesKit.code(2, "beta"))
        val activity = TestApp.start().get()
        CodesKit.waitFor("codes listed") { CodesKit.list(activity).adapter?.itemCount == 2 }

        click(CodesKit.row(CodesKit.list(activity), "beta"), R.id.icnEditCode)
        click(CodesKit.popup().contentView, R.id.pmcDeleteCodeContainer)
        // The delete is confirmed with the cadStartOver button of the dialog.
        CodesKit.confirmDialog(R.id.cadStartOver)

        CodesKit.waitFor("code deleted") { CodesKit.stored().map { it.id } == listOf(1L) }
        CodesKit.waitFor("list without it") { CodesKit.list(activity).adapter?.itemCount == 1 }
        assertEquals(listOf(1L), CodesKit.storedIn().map { it.id })

        click(activity.window.decorView, R.id.csdiAction)
        // Sorted because the restored code may come back in a different position.
        CodesKit.waitFor("code restored") { CodesKit.storedIn().map { it.id }.sorted() == listOf(1L, 2L) }
        CodesKit.waitFor("list with it again") { CodesKit.list(activity).adapter?.itemCount == 2 }
    }
}
