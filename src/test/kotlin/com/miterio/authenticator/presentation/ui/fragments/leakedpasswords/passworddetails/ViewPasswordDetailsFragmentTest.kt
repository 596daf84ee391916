/*
 * Checks the password details screen for an entry stored before the app starts. Tapping the row is
 * expected to open the details screen, where the service, account and password fields are filled
 * from the stored entity. The test then switches the show-password toggle, copies the password to
 * the clipboard, and enters edit mode. In edit mode the service is replaced through a dialog child
 * fragment, the account is retyped, and the change is saved. Saving must update the one stored row
 * in place, keeping the password, and the list must show the new account.
 */
package com.miterio.authenticator.presentation.ui.fragments.leakedpasswords.passworddetails

import android.content.ClipboardManager
import android.content.Context
import android.text.InputType
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.miterio.authenticator.R
import com.miterio.authenticator.TestApp
import com.miterio.authenticator.presentation.ui.fragments.passwordmanager.Passwords
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h1600dp")
class ViewPasswordDetailsFragmentTest {
    @Test
    fun passwordIsViewedRevealedCopiedAndEdited() {
        // The leaked-data manager is switched off before the app starts, and with it off the row
        // tap is expected to land on viewPasswordDetailsFragment.
        Passwords.prefs.isLeakedDataManagerActive = false
        Passwords.store(Passwords.entity(7, "github.com", "me@example.com", "hunter22"))
        val activity = Passwords.open()
        Passwords.waitFor { Passwords.listTexts(activity).contains("github.com") }
        activity.findViewById<View>(R.id.iprInfoContainer).performClick()
        TestApp.idle()
        assertEquals(R.id.viewPasswordDetailsFragment, Passwords.dest(activity))
        val password = activity.findViewById<EditText>(R.id.fvpdPasswordString)
        assertEquals("hunter22", password.text.toString())
        assertEquals("me@example.com", activity.findViewById<EditText>(R.id.fvpdAccountString).text.toString())

        // The toggle is pressed twice. Afterwards the field must carry TYPE_CLASS_TEXT combined
        // with TYPE_TEXT_VARIATION_VISIBLE_PASSWORD.
        activity.findViewById<View>(R.id.fvpdButtonShowPassword).performClick()
        activity.findViewById<View>(R.id.fvpdButtonShowPassword).performClick()
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.inputType)

        activity.findViewById<View>(R.id.fvpdButtonCopyPassword).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // primaryClip!! throws if the copy button put nothing on the clipboard, which fails the
        // test.
        assertEquals("hunter22", clipboard.primaryClip!!.getItemAt(0).text.toString())

        activity.findViewById<View>(R.id.tbEditMode).performClick()
        TestApp.idle()
        activity.findViewById<View>(R.id.fvpdServiceString).performClick()
        TestApp.idle()
        // The service picker is a dialog in the child fragment manager of the fragment hosted in
        // amFragmentContainer, and it is looked up by the tag "Tag". The cast fails if a fragment
        // of another kind holds that tag.
        val sheet = activity.supportFragmentManager.findFragmentById(R.id.amFragmentContainer)!!
            .childFragmentManager.findFragmentByTag("Tag") as DialogFragment
        sheet.requireView().findViewById<EditText>(R.id.faDialogEnterManuallyInput).setText("My Bank")
        sheet.requireView().findViewById<View>(R.id.faDialogContinue).performClick()
        TestApp.idle()
        // Passwords.type sets the text directly instead of sending key events.
        Passwords.type(activity, R.id.fvpdAccountString, "new@example.com")
        activity.findViewById<View>(R.id.tbTextButton).performClick()
        assertTrue(Passwords.waitFor { Passwords.dest(activity) == R.id.passwordManagerFragment })
        // single() throws unless exactly one row exists, so the save must update the row instead
        // of adding a second one.
        Passwords.waitFor { Passwords.stored().single().account == "new@example.com" }
        assertEquals("new@example.com", Passwords.stored().single().account)
        assertEquals("hunter22", Passwords.stored().single().password)
        assertEquals("My Bank", Passwords.stored().single().service)
        Passwords.waitFor { Passwords.listTexts(activity).contains("new@example.com") }
        assertTrue(Passwords.listTexts(activity).contains("new@example.com"))
    }
}
