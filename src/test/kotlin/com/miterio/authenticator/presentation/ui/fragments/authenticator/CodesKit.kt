package com.miterio.authenticator.presentation.ui.fragments.authenticator

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.miterio.authenticator.R
import com.miterio.authenticator.TestApp
import com.miterio.authenticator.core.utils.FileManager
import com.miterio.authenticator.dao.CodeEntity
import com.miterio.authenticator.dao.CodesRepository
import com.miterio.authenticator.presentation.ui.activity.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Stored codes and folders for the code-list tests, and the few looks at the screen they share. */
object CodesKit {
    val repository: CodesRepository get() = TestApp.app.appComponent.provideCodesRepository()
    val files: FileManager get() = TestApp.app.appComponent.provideFileManager()
    val root: String get() = files.getRootDir()

    fun code(id: Long, issuer: String, account: String = "me@example.com") = CodeEntity(
        id = id, link = "https://$issuer.com", account = account, issuer = issuer, code = "",
        secret = "JBSWY3DPEHPK3PXP", codeTimestamp = System.currentTimeMillis(), backupCodes = ""
    )

    /** Stores [codes] in [path] as an installed app would have them (app version already set). */
    fun store(vararg codes: CodeEntity, path: String = root) = runBlocking {
        TestApp.app.appComponent.providePreferencesManager().appVersion = "1.6.4"
        codes.forEach { repository.addCode(path, it) }
    }

    fun stored(): List<CodeEntity> = runBlocking { repository.getAllCodes() }

    fun storedIn(path: String = root): List<CodeEntity> =
        files.getIdsFromFolder(path).mapNotNull { id -> stored().firstOrNull { it.id == id } }

    /** Polls (up to 5 s) while the main looper runs, until [condition] holds. */
    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            TestApp.idle(100)
        }
    }

    fun list(activity: MainActivity): RecyclerView = activity.findViewById(R.id.fa_items_rv)

    /** The row of [list] whose texts contain [text], scrolled into view as a person would. */
    fun row(list: RecyclerView, text: String): View = findRow(list, text)
        ?: throw AssertionError("no row with '$text' in ${TestApp.texts(list)}")

    fun shows(list: RecyclerView, text: String) = findRow(list, text) != null

    private fun findRow(list: RecyclerView, text: String): View? {
        fun visible() = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { row -> TestApp.texts(row).any { it.contains(text) } }
        visible()?.let { return it }
        for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(position)
            TestApp.idle(100)
            visible()?.let { return it }
        }
        return null
    }

    /** A finger's tap on [row] of [list] (a short press, as the selection lists read it). */
    fun tap(list: View, row: View) {
        val time = SystemClock.uptimeMillis()
        val x = row.left + row.width / 2f
        val y = row.top + row.height / 2f
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        TestApp.idle()
    }

    /** Opens the toolbar's more-actions menu and picks [item] in it. */
    fun toolbarMenu(activity: MainActivity, item: Int) {
        click(activity.window.decorView, R.id.tbShowMoreActions)
        click(popup().contentView, item)
    }

    fun popup(): PopupWindow = shadowOf(TestApp.app).latestPopupWindow

    fun click(root: View, id: Int) {
        val view = root.findViewById<View>(id) ?: throw AssertionError("no view ${root.resources.getResourceName(id)}")
        view.performClick()
        TestApp.idle()
    }

    /** The dialog on screen that holds a view [id] (other sheets, such as "What's new", may show as well). */
    fun dialogWith(id: Int): View = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }
        ?.window?.decorView ?: throw AssertionError("no dialog with ${TestApp.app.resources.getResourceName(id)}")

    /** Types [text] into the input dialog shown and confirms it. */
    fun answerInputDialog(text: String) {
        val dialog = dialogWith(R.id.ciadButtonPositive)
        dialog.findViewById<TextInputLayout>(R.id.ciadInput).editText!!.setText(text)
        click(dialog, R.id.ciadButtonPositive)
    }

    fun confirmDialog(button: Int) = click(dialogWith(button), button)
}
