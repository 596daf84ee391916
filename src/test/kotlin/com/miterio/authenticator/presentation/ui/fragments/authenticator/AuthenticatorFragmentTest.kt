/*
 * Checks the codes list screen: out-of-date codes are regenerated and shown with countdowns, copy
 * puts the shown code on the clipboard, search filters rows by service, and the toolbar switches
 * between compact and standard rows. Each test stores two codes in the repository before starting
 * the activity. It then polls the repository and the list's texts until they match. Standard rows
 * read as service, bullet and account; compact rows show the service alone.
 */
package com.miterio.authenticator.presentation.ui.fragments.authenticator

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.miterio.authenticator.R
import com.miterio.authenticator.TestApp
import com.miterio.authenticator.dao.CodeEntity
import com.miterio.authenticator.presentation.ui.fragments.authenticator.viewholders.CodeCompactItemViewHolder
import com.miterio.authenticator.presentation.ui.fragments.authenticator.viewholders.CodeNormalItemViewHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
class AuthenticatorFragmentTest {
    private val component get() = TestApp.app.appComponent
    private val repository get() = component.provideCodesRepository()

    /**
     * timestamp is stored as each code's codeTimestamp. The default, the current time, gives codes
     * stamped at start; an earlier value makes them stale.
     */
    private fun storeCodes(timestamp: Long = System.currentTimeMillis()) = runBlocking {
        val root = component.provideFileManager().getRootDir()
        repository.addCode(root, CodeEntity(1L, "https://github.com", "alice", "GitHub", "000000", SECRET_A, timestamp, ""))
        repository.addCode(root, CodeEntity(2L, "https://google.com", "bob", "Google", "111111", SECRET_B, timestamp, ""))
    }

    private fun stored() = runBlocking { repository.getAllCodes() }.sortedBy { it.id }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            TestApp.idle(200)
        }
    }

    private fun list(activity: Activity) = activity.findViewById<RecyclerView>(R.id.fa_items_rv)

    private fun listTexts(activity: Activity) = TestApp.texts(list(activity))

    private fun startWithCodes(): Activity {
        storeCodes()
        val activity = TestApp.start().get()
        waitFor("codes listed") { listTexts(activity).containsAll(listOf("GitHub • alice", "Google • bob")) }
        return activity
    }

    @Test
    fun showsLiveCodesWithTheirCountdownAndRegeneratesExpiredOnes() {
        // Stamped 90 seconds in the past so both stored codes are out of date when the list opens
        // and have to be regenerated.
        storeCodes(timestamp = System.currentTimeMillis() - 90_000)
        val activity = TestApp.start().get()
        val otp = component.provideOneTimePasswordProvider()
        waitFor("expired codes regenerated") {
            // Regenerated means each stored code equals the provider's code for its own secret at
            // its newly stored timestamp.
            stored().all { it.code == otp.generateCode(it.secret, it.codeTimestamp) }
        }
        val codes = stored().map { it.code }
        assertTrue(codes.all { it.matches(Regex("\\d{6}")) })
        waitFor("list shows the new codes") { listTexts(activity).containsAll(codes) }
        val texts = listTexts(activity)
        assertTrue(texts.containsAll(listOf("GitHub • alice", "Google • bob")))
        // each row shows its seconds left
        assertEquals(2, texts.count { it.matches(Regex("[0-3]\\d")) })
    }

    @Test
    fun copiesTheCodeOfARow() {
        val activity = startWithCodes()
        // The test expects adapter position 0 to hold the code with the lowest id, since the
        // clipboard is compared with stored().first().
        val row = list(activity).findViewHolderForAdapterPosition(0)!!.itemView
        val shown = row.findViewById<android.widget.TextView>(R.id.icnCodeText).text.toString()
        row.findViewById<View>(R.id.icnCopyCode).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(stored().first().code, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(shown, clipboard.primaryClip!!.getItemAt(0).text.toString())
        // The toast text begins with the copied code.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(shown))
    }

    @Test
    fun searchFiltersTheCodesByService() {
        val activity = startWithCodes()
        activity.findViewById<View>(R.id.slSearchBar).performClick()
        TestApp.idle(500)
        // The search field is found under slSearchView by the id fmKeyString, the same id as the
        // key field on the manual add screen.
        val input = activity.findViewById<View>(R.id.slSearchView).findViewById<EditText>(R.id.fmKeyString)
        input.requestFocus()
        input.setText("git")
        waitFor("only GitHub listed") { listTexts(activity).let { "GitHub • alice" in it && "Google • bob" !in it } }
        input.setText("nothing like it")
        waitFor("nothing found shown") { activity.findViewById<View>(R.id.faSearchEmpty).visibility == View.VISIBLE }
        // No text containing a bullet means no standard code rows are shown. The next line checks
        // that filtering left storage untouched.
        assertFalse(listTexts(activity).any { "•" in it })
        assertEquals(2, stored().size)
    }

    @Test
    fun switchesBetweenCompactAndStandardList() {
        val activity = startWithCodes()
        val prefs = component.providePreferencesManager()
        // Opens the toolbar popup each time and clicks the item in the latest popup window.
        fun choose(item: Int) {
            activity.findViewById<View>(R.id.tbShowMoreActions).performClick()
            shadowOf(TestApp.app).latestPopupWindow.contentView.findViewById<View>(item).performClick()
        }
        choose(R.id.tbCompactMode)
        // The view holder type, not the text alone, tells the two modes apart.
        waitFor("compact rows") { list(activity).findViewHolderForAdapterPosition(0) is CodeCompactItemViewHolder }
        assertTrue(prefs.isCompactMode)
        assertTrue(listTexts(activity).containsAll(listOf("GitHub", "Google")))
        choose(R.id.tbStandardMode)
        waitFor("standard rows") { list(activity).findViewHolderForAdapterPosition(0) is CodeNormalItemViewHolder }
        assertFalse(prefs.isCompactMode)
        assertTrue(listTexts(activity).containsAll(listOf("GitHub • alice", "Google • bob")))
    }

    companion object {
        const val SECRET_A = "JBFHX9CSUMMI2IFV"
        const val SECRET_B = "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ"
    }
}
