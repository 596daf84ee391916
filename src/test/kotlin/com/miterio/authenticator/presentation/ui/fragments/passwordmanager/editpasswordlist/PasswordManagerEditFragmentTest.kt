/*
 * Deletes two of three stored passwords in the list's edit mode and then undoes it. The toolbar's
 * more-actions popup is read through reflection to press Edit. Two rows are selected with touch
 * events aimed at their centers. The deletion is confirmed in a dialog, which must leave only the
 * third entry stored. Pressing the action on the activity's snackbar must then bring all three
 * entries back.
 */
package com.miterio.authenticator.presentation.ui.fragments.passwordmanager.editpasswordlist

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.miterio.authenticator.R
import com.miterio.authenticator.TestApp
import com.miterio.authenticator.databinding.PopupMenuToolbarBinding
import com.miterio.authenticator.presentation.ui.activity.MainActivity
import com.miterio.authenticator.presentation.ui.fragments.passwordmanager.Passwords
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h1600dp")
class PasswordManagerEditFragmentTest {
    /**
     * The child's left and top are relative to the RecyclerView, so the event lands on the row's
     * center in the list's coordinates. For example, a row at left 0 and width 400 gives x = 200.
     * The up event follows the down by 50 ms.
     */
    private fun tap(list: RecyclerView, row: Int) {
        val child = list.getChildAt(row)
        val x = child.left + child.width / 2f
        val y = child.top + child.height / 2f
        val t = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        TestApp.idle()
    }

    @Test
    fun severalPasswordsAreDeletedAndTheDeletionUndone() {
        Passwords.prefs.isLeakedDataManagerActive = false
        Passwords.store(Passwords.entity(1, "github.com", "a@example.com", "a1"),
            Passwords.entity(2, "gitlab.com", "b@example.com", "b2"),
            Passwords.entity(3, "amazon.com", "c@example.com", "c3"))
        val activity = Passwords.open()
        Passwords.waitFor { Passwords.listTexts(activity).contains("amazon.com") }
        activity.findViewById<View>(R.id.tbShowMoreActions).performClick()
        // The popup binding is a private field of MainActivity named tbPopUpMenu. getDeclaredField
        // throws if that name is not present.
        val popup = MainActivity::class.java.getDeclaredField("tbPopUpMenu").apply { isAccessible = true }
            .get(activity) as PopupMenuToolbarBinding
        popup.tbEdit.performClick()
        TestApp.idle()
        assertEquals(R.id.passwordManagerEditFragment, Passwords.dest(activity))
        val list = activity.findViewById<RecyclerView>(R.id.fpmeEditItemsRV)
        // The rows are tapped by position, so all three must be laid out first.
        Passwords.waitFor { list.childCount == 3 }
        tap(list, 0)
        tap(list, 1)

        activity.findViewById<View>(R.id.fpmeDeletePassword).performClick()
        // cadStartOver is the confirm button of the most recent dialog, and pressing it runs the
        // deletion.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cadStartOver).performClick()
        Passwords.waitFor { Passwords.stored().size == 1 }
        // Only the third entry is left, so the taps on positions 0 and 1 selected the other two.
        assertEquals(listOf("amazon.com"), Passwords.stored().map { it.service })

        // the undo snackbar of the activity
        val snackbar = activity.findViewById<View>(R.id.amContainerContent).findViewById<View>(R.id.rootSnackbar)
        assertTrue(Passwords.waitFor { snackbar.visibility == View.VISIBLE })
        snackbar.findViewById<View>(R.id.csdiAction).performClick()
        // The undo action must write back both removed rows, bringing the count to three.
        Passwords.waitFor { Passwords.stored().size == 3 }
        assertEquals(setOf("github.com", "gitlab.com", "amazon.com"), Passwords.stored().map { it.service }.toSet())
    }
}
