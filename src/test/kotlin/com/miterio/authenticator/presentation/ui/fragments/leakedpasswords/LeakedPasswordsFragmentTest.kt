/*
 * Tests the leaked-data monitor on the password manager, using the Passwords helpers to store
 * entries, open the app and read lists. The tall screen qualifier gives the layout room for its
 * rows and controls. One test follows the leaked counter into the leaked list and turns the
 * monitor off and on again. The other checks that entries are flagged leaked by password and by
 * account when they are listed, added and edited.
 */
package com.miterio.authenticator.presentation.ui.fragments.leakedpasswords

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.miterio.authenticator.R
import com.miterio.authenticator.TestApp
import com.miterio.authenticator.presentation.ui.fragments.passwordmanager.Passwords
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h1600dp")
class LeakedPasswordsFragmentTest {
    @Test
    fun monitorTurnsOffAndOnAndListsLeakedEntries() {
        // Only the first entry is flagged as leaked, which is why the counter reads 1.
        Passwords.store(Passwords.entity(1, "github.com", "me@example.com", "a1").copy(isLeakedPassword = true),
            Passwords.entity(2, "gitlab.com", "you@example.com", "b2"))
        val activity = Passwords.open()
        Passwords.waitFor { Passwords.listTexts(activity).contains("gitlab.com") }
        assertEquals("1", activity.findViewById<TextView>(R.id.fpmanLeakedManagerCounter).text.toString())
        activity.findViewById<View>(R.id.fpmanLeakedDataManager).performClick()
        TestApp.idle()
        assertEquals(R.id.leakedPasswordsFragment, Passwords.dest(activity))
        val switch = activity.findViewById<CompoundButton>(R.id.flpCheckDataForLeaksSwitch)
        val list = activity.findViewById<RecyclerView>(R.id.flpLeakedPasswordsRecycler)
        // The test waits because the leaked list fills after the screen opens.
        Passwords.waitFor { Passwords.listTexts(activity, R.id.flpLeakedPasswordsRecycler).isNotEmpty() }
        assertTrue(switch.isChecked)
        // Blank texts are filtered out, and the single leaked row shows its service and account.
        assertEquals(listOf("github.com", "me@example.com"), Passwords.listTexts(activity, R.id.flpLeakedPasswordsRecycler).filter { it.isNotBlank() })

        // Turning the switch off hides the list and clears the preference.
        switch.performClick()
        Passwords.waitFor { list.visibility != View.VISIBLE }
        assertFalse(Passwords.prefs.isLeakedDataManagerActive)
        assertEquals(View.GONE, list.visibility)
        // Turning it back on shows the list again with the leaked entry.
        switch.performClick()
        Passwords.waitFor { list.visibility == View.VISIBLE }
        assertTrue(Passwords.prefs.isLeakedDataManagerActive)
        assertTrue(Passwords.listTexts(activity, R.id.flpLeakedPasswordsRecycler).contains("github.com"))
    }

    @Test
    fun passwordAndAccountAreCheckedOnListingAddAndUpdate() {
        // listing: the last check is older than a minute, so the stored entries are checked again
        Passwords.prefs.lastUpdateOfLeakedInfo = 1L
        Passwords.store(Passwords.entity(1, "shop.com", "clean@example.com", "123456"),
            Passwords.entity(2, "mail.com", "leaked@example.com", "password"))
        val activity = Passwords.open()
        // The password flags are waited for first and the account flag afterwards, since each may
        // arrive at a different time.
        assertTrue(Passwords.waitFor { Passwords.stored().count { it.isLeakedPassword } == 2 })
        Passwords.waitFor { Passwords.stored().any { it.isLeakedAccount } }
        // Sorted by id, shop.com has only a leaked password, while mail.com has both a leaked
        // account and a leaked password.
        assertEquals(listOf(false to true, true to true), Passwords.stored().sortedBy { it.id }.map { it.isLeakedAccount to it.isLeakedPassword })

        // add: a leaked password with a clean account
        activity.findViewById<View>(R.id.fpmanCreatePassword).performClick()
        TestApp.idle()
        // Fills the add screen's fields, and the toolbar button then saves the new entry.
        Passwords.type(activity, R.id.fapNameString, "site.org")
        Passwords.type(activity, R.id.fapLinkString, "site.org")
        Passwords.type(activity, R.id.fapAccountString, "me@site.org")
        Passwords.type(activity, R.id.fapPasswordString, "password")
        activity.findViewById<View>(R.id.tbAddPassword).performClick()
        // Saving adds a third stored entry, which is checked on save.
        assertTrue(Passwords.waitFor { Passwords.stored().size == 3 })
        val added = Passwords.stored().single { it.service == "site.org" }
        assertTrue(added.isLeakedPassword && !added.isLeakedAccount)

        // update: the account becomes a breached one, the password a safe one
        Passwords.waitFor { Passwords.dest(activity) == R.id.passwordManagerFragment && Passwords.listTexts(activity).contains("site.org") }
        // The row of site.org is found among the laid-out children, and its info container opens
        // the entry's details.
        val list = activity.findViewById<RecyclerView>(R.id.fpmanRecyclerView)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { "site.org" in TestApp.texts(it) }.findViewById<View>(R.id.iprInfoContainer).performClick()
        TestApp.idle()
        // Edit mode unlocks the detail fields, and tbTextButton saves the changed account and
        // password.
        activity.findViewById<View>(R.id.tbEditMode).performClick()
        Passwords.type(activity, R.id.fvpdAccountString, "leaked@example.com")
        Passwords.type(activity, R.id.fvpdPasswordString, "Xq7#unlisted-9z")
        activity.findViewById<View>(R.id.tbTextButton).performClick()
        // After the edit is saved, the entry is checked again: the account becomes flagged and the
        // password flag is cleared.
        assertTrue(Passwords.waitFor { Passwords.stored().single { it.id == added.id }.isLeakedAccount })
        assertFalse(Passwords.stored().single { it.id == added.id }.isLeakedPassword)
    }
}
