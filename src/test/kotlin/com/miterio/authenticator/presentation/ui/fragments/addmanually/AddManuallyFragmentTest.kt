/*
 * Fills in the manual add screen as a user would, then checks what reaches the codes repository
 * and the list. One test lets the service be recognised from the link, and the code is stored with
 * isManualService 0. The other names the service by hand through a sheet and first gets an error
 * dialog for a bad secret. After the secret is replaced, that code is stored with isManualService
 * 1. The extension helpers type into a field and press the toolbar add button, and waitFor polls
 * until a condition holds.
 */
package com.miterio.authenticator.presentation.ui.fragments.addmanually

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.miterio.authenticator.R
import com.miterio.authenticator.TestApp
import com.miterio.authenticator.presentation.ui.activity.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

@RunWith(AndroidJUnit4::class)
class AddManuallyFragmentTest {
    private val component get() = TestApp.app.appComponent

    private fun stored() = runBlocking { component.provideCodesRepository().getAllCodes() }

    /**
     * Polls the condition, idling the looper 200 ms between checks, and fails with the given name
     * after 10 seconds of wall-clock time. A condition that already holds returns at once without
     * idling.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            TestApp.idle(200)
        }
    }

    private fun openAddManually(): MainActivity {
        val activity = TestApp.start().get()
        activity.findViewById<View>(R.id.fa_enter_manually).performClick()
        TestApp.idle()
        assertEquals(R.id.addManuallyFragment, TestApp.navController(activity).currentDestination?.id)
        return activity
    }

    /**
     * Focuses the field before setText, then idles 500 ms afterwards, so text listeners such as
     * the link lookup have run before the next step.
     */
    private fun MainActivity.type(id: Int, text: String) = findViewById<EditText>(id).apply {
        requestFocus()
        setText(text)
        TestApp.idle(500)
    }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun MainActivity.add() {
        findViewById<View>(R.id.tbTextButton).performClick()
        TestApp.idle()
    }

    /**
     * Holds only when both are true: the destination is the codes list, and the recycler view's
     * texts include the row, written as service, bullet and account.
     */
    private fun assertBackOnTheListShowing(activity: MainActivity, row: String) = waitFor("back on the list") {
        TestApp.navController(activity).currentDestination?.id == R.id.authenticatorFragment &&
            row in TestApp.texts(activity.findViewById(R.id.fa_items_rv))
    }

    @Test
    fun addsATypedCodeWithItsServiceRecognisedFromTheLink() = with(openAddManually()) {
        // Backup codes alone must leave the add button unclickable. The field is typed again later
        // with two codes.
        type(R.id.fmBackupCodesString, "11111111")
        assertEquals(false, findViewById<View>(R.id.tbTextButton).isClickable)
        type(R.id.fmLinkString, "https://github.com/login")
        waitFor("service recognised") { text(R.id.famServiceValueTextView) == "GitHub" }
        assertEquals(getString(R.string.auto_service), text(R.id.famServiceSubtitleTextView))
        type(R.id.fmAccountString, "alice")
        type(R.id.fmKeyString, SECRET)
        type(R.id.fmBackupCodesString, "11111111 22222222")
        add()
        waitFor("code stored") { stored().size == 1 }
        val code = stored().single()
        // Backup codes are kept as the space-separated text that was typed. isManualService 0 goes
        // with a service recognised from the link.
        assertEquals(
            listOf("https://github.com/login", "alice", "GitHub", SECRET, "11111111 22222222", 0),
            listOf(code.link, code.account, code.issuer, code.secret, code.backupCodes, code.isManualService)
        )
        assertBackOnTheListShowing(this, "GitHub • alice")
    }

    @Test
    fun takesAServiceNamedByHandAndRefusesABadSecret() = with(openAddManually()) {
        findViewById<View>(R.id.famServiceContainer).performClick()
        TestApp.idle()
        // The naming sheet is found under the tag "Tag" on the child fragment manager of the
        // fragment in amFragmentContainer.
        val sheet = supportFragmentManager.findFragmentById(R.id.amFragmentContainer)!!
            .childFragmentManager.findFragmentByTag("Tag") as DialogFragment
        sheet.requireView().findViewById<EditText>(R.id.faDialogEnterManuallyInput).setText("My Bank")
        sheet.requireView().findViewById<View>(R.id.faDialogContinue).performClick()
        waitFor("service named") { text(R.id.famServiceValueTextView) == "My Bank" }
        assertEquals(getString(R.string.manually_service), text(R.id.famServiceSubtitleTextView))
        type(R.id.fmLinkString, "https://bank.example")
        type(R.id.fmAccountString, "bob")
        // A secret of digits, a space and symbols must be refused. Nothing is stored, and the
        // screen stays on manual add, as the next asserts check.
        type(R.id.fmKeyString, "0189 #!")
        add()
        waitFor("error shown") {
            ShadowDialog.getLatestDialog()?.let { getString(R.string.fragment_authenticator_error_secret) in TestApp.texts(it.window!!.decorView) } == true
        }
        assertEquals(emptyList<Any>(), stored())
        assertEquals(R.id.addManuallyFragment, TestApp.navController(this).currentDestination?.id)
        // The error dialog is dismissed before retyping so that the corrected secret and the
        // second add go to the form.
        ShadowDialog.getLatestDialog().dismiss()
        type(R.id.fmKeyString, SECRET)
        add()
        waitFor("code stored") { stored().size == 1 }
        assertEquals(listOf("My Bank", 1), stored().single().let { listOf(it.issuer, it.isManualService) })
        assertBackOnTheListShowing(this, "My Bank • bob")
    }

    companion object {
        const val SECRET = "JBFHX9CSUMMI2IFV"
    }
}
