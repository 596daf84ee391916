/*
 * Generates a password from custom parameters. From the Passwords tab, the add form opens the
 * generator bottom sheet, which opens the parameters screen. There the test turns two switches off
 * and lowers the length four times. It then expects the shown password to be 20 lowercase letters
 * or digits. Pressing Done must return to the add form with that same password in its password
 * field.
 */
package com.miterio.authenticator.presentation.ui.fragments.passwordmanager.passwordparameters

import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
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
class PasswordParametersFragmentTest {
    @Test
    fun generatedPasswordFollowsItsParameters() {
        val activity = Passwords.open()
        activity.findViewById<View>(R.id.fpmanAddPasswordButton).performClick()
        TestApp.idle()
        activity.findViewById<View>(R.id.fpgbsButtonEndPassword).performClick()
        TestApp.idle()
        // The activity's primary navigation fragment is the nav host. Its own primary navigation
        // fragment is the screen now shown, which is the add form, and the sheet sits in that
        // form's child fragment manager.
        val add: Fragment = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
        val sheet = add.childFragmentManager.findFragmentByTag("PasswordGeneratorBottomSheetFragment") as DialogFragment
        sheet.requireView().findViewById<View>(R.id.fpgbsButtonPasswordParams).performClick()
        TestApp.idle()
        assertEquals(R.id.passwordParametersFragment, Passwords.dest(activity))

        // Both switches are turned off, which is why the regex below allows only lowercase letters
        // and digits.
        activity.findViewById<CompoundButton>(R.id.fppUppercaseLettersSwitch).performClick()
        activity.findViewById<CompoundButton>(R.id.fppSpecialSymbolsSwitch).performClick()
        // After four presses the length is expected to be exactly 20, so the test assumes the
        // starting length minus four steps equals 20.
        repeat(4) { activity.findViewById<View>(R.id.fppPasswordLengthDecrease).performClick() }
        TestApp.idle()
        val shown = activity.findViewById<TextView>(R.id.fppTextViewCode).text.toString()
        assertTrue(shown, Regex("[a-z0-9]{20}").matches(shown))

        // Done must carry the generated value back into the add form's password field, which is
        // compared with the shown text.
        activity.findViewById<View>(R.id.tbDoneGeneratingPassword).performClick()
        TestApp.idle()
        assertEquals(R.id.addPasswordFragment, Passwords.dest(activity))
        assertEquals(shown, activity.findViewById<EditText>(R.id.fapPasswordString).text.toString())
    }
}
