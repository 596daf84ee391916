/*
 * Takes one folder through its whole life on the code list: two codes are stored, a folder is
 * created through the input dialog, one code is dragged into it, and the folder is then opened,
 * renamed and deleted. Each step acts through views and touch events and then checks both the
 * screen and storage. On disk a folder is a directory under CodesKit.root, and codes are the ids
 * the file manager lists for that folder's path. Later steps rely on the state the earlier ones
 * left, so the steps cannot be reordered.
 */
package com.miterio.authenticator.presentation.ui.fragments.authenticator

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.miterio.authenticator.R
import com.miterio.authenticator.TestApp
import com.miterio.authenticator.presentation.ui.fragments.authenticator.CodesKit.click
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class FoldersTest {
    @Test
    fun createDragInOpenRenameAndDeleteAFolder() {
        CodesKit.store(CodesKit.code(1, "alpha"), CodesKit.code(2, "beta"))
        val activity = TestApp.start().get()
        val nav = TestApp.navController(activity)
        val list = CodesKit.list(activity)
        // waitFor runs the main looper until the adapter holds both stored codes and no folder,
        // because the list can still be empty right after start returns.
        CodesKit.waitFor("codes listed") { list.adapter?.itemCount == 2 }

        // create
        click(activity.window.decorView, R.id.faFabNewFolder)
        CodesKit.answerInputDialog("Work")
        val work = File(CodesKit.root, "Work")
        // The row appearing on screen shows that creation has finished, so the directory check
        // runs only after that.
        CodesKit.waitFor("folder listed") { CodesKit.shows(list, "Work") }
        assertTrue(work.isDirectory)

        // drag "beta" onto the folder
        drag(list, CodesKit.row(list, "beta"), CodesKit.row(list, "Work"))
        // storedIn reads ids from the directory and keeps those the repository still has, so the
        // move is checked in storage rather than on screen.
        CodesKit.waitFor("code moved") { CodesKit.storedIn(work.path).map { it.id } == listOf(2L) }
        assertEquals(listOf(1L), CodesKit.storedIn().map { it.id })
        CodesKit.waitFor("list without it") { !CodesKit.shows(list, "beta") }

        // open
        click(CodesKit.row(list, "Work"), R.id.ifcrContainer)
        assertEquals(R.id.authenticatorFragmentChild, nav.currentDestination?.id)
        // The child screen's list has the same view id, so it is looked up again to get the new
        // screen's list rather than the root one.
        val inside = CodesKit.list(activity)
        CodesKit.waitFor("folder's codes listed") { CodesKit.shows(inside, "beta") }
        // Only the dragged code lives in the folder, so alpha must not show inside it.
        assertFalse(CodesKit.shows(inside, "alpha"))
        activity.onBackPressedDispatcher.onBackPressed()
        TestApp.idle()

        // rename
        val rootList = CodesKit.list(activity)
        // The root list is fetched again after going back, for the same reason as inside.
        CodesKit.waitFor("root listed again") { CodesKit.shows(rootList, "Work") }
        click(CodesKit.row(rootList, "Work"), R.id.ifcrSwipeEdit)
        CodesKit.answerInputDialog("Home")
        val home = File(CodesKit.root, "Home")
        CodesKit.waitFor("folder renamed") { CodesKit.shows(rootList, "Home") }
        // Renaming moves the directory: the new path exists and the old one is gone.
        assertTrue(home.isDirectory && !work.exists())
        // The code moved earlier goes with the folder to its new path.
        assertEquals(listOf(2L), CodesKit.storedIn(home.path).map { it.id })

        // delete: the folder and its codes go
        click(CodesKit.row(rootList, "Home"), R.id.ifcrSwipeDelete)
        CodesKit.confirmDialog(R.id.csadButtonPositive)
        CodesKit.waitFor("folder deleted") { !home.exists() }
        // Deleting the folder removes its codes from the repository as well, which leaves only
        // code 1.
        CodesKit.waitFor("its codes deleted") { CodesKit.stored().map { it.id } == listOf(1L) }
        CodesKit.waitFor("list without it") { !CodesKit.shows(rootList, "Home") }
    }

    /** Long-presses [from] and moves it over [to], as a finger does. */
    private fun drag(list: View, from: View, to: View) {
        // Every event uses the same down time, which ties them into one gesture, and x stays fixed
        // so the pointer moves only vertically.
        val down = SystemClock.uptimeMillis()
        val x = from.width / 2f
        val startY = from.top + from.height / 2f
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, startY, 0))
        // Holding still for 1 s of looper time before any move makes the press read as a long
        // press, which starts the drag.
        TestApp.idle(1_000)
        val endY = to.top + to.height / 2f
        for (step in 1..10) {
            // y moves to the target's centre in ten equal steps. For example, startY 100 and endY
            // 300 give 120, 140, … 300, with 100 ms of looper time after each step.
            val y = startY + (endY - startY) * step / 10
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0))
            TestApp.idle(100)
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, endY, 0))
        // Idling after the release lets the drop be handled before the test checks storage.
        TestApp.idle(1_000)
    }
}
