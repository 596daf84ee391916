/*
 * Imports codes from a CSV file chosen through the system document picker. The test writes a file
 * with a url header, two otpauth lines and a blank line between them into the cache dir. It then
 * clicks the import button, checks the picker intent and returns the file's uri as the result.
 * Finally it confirms the recognised codes on the edit screen and checks their order, secret and
 * decoded link in storage.
 */
package com.miterio.authenticator.presentation.ui.fragments.editcodes

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.miterio.authenticator.R
import com.miterio.authenticator.TestApp
import com.miterio.authenticator.presentation.ui.fragments.authenticator.CodesKit
import com.miterio.authenticator.presentation.ui.fragments.authenticator.CodesKit.click
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class ImportCsvTest {
    @Test
    fun importCodesFromACsvFile() {
        CodesKit.store(CodesKit.code(1, "alpha"))
        // Gamma's link parameter is percent-encoded and Delta has none. The blank line must yield
        // no code, since the total expected later is 3.
        val csv = File(TestApp.app.cacheDir, "codes.csv").apply {
            writeText(
                "\"url\"\n" +
                    "otpauth://totp/Gamma:g@example.com?secret=GEZDGNBVGY3TQOJQ&issuer=Gamma&link=https%3A%2F%2Fgamma.example\n" +
                    "\n" +
                    "otpauth://totp/Delta:d@example.com?secret=JBFHX9CSUMMI2IFV&issuer=Delta\n"
            )
        }
        val activity = TestApp.start().get()
        val nav = TestApp.navController(activity)
        CodesKit.waitFor("codes listed") { CodesKit.shows(CodesKit.list(activity), "alpha") }

        click(activity.window.decorView, R.id.faFabImportCsv)
        // Robolectric records the started activity instead of launching it, so the test answers it
        // itself with RESULT_OK and a file uri.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(csv)))
        TestApp.idle()

        CodesKit.waitFor("import screen") { nav.currentDestination?.id == R.id.editCodeFragment }
        val title = activity.findViewById<TextView>(R.id.feListTitleTextView)
        // The edit screen serves for the import and shows the recognised-codes title.
        assertEquals(activity.getString(R.string.RecognizedCodes), title.text.toString())
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.feEditItemsRV)
        CodesKit.waitFor("recognised codes offered") { CodesKit.shows(list, "Gamma") && CodesKit.shows(list, "Delta") }
        TestApp.idle()
        click(activity.window.decorView, R.id.feImportCodes)

        CodesKit.waitFor("back on the list") { nav.currentDestination?.id == R.id.authenticatorFragment }
        // Three codes means the existing alpha plus the two imported ones.
        CodesKit.waitFor("codes stored") { CodesKit.storedIn().size == 3 }
        // The existing code comes first, then the imported ones in the order they appear in the
        // file.
        assertEquals(listOf("alpha", "Gamma", "Delta"), CodesKit.storedIn().map { it.issuer })
        assertEquals("GEZDGNBVGY3TQOJQ", CodesKit.stored().first { it.issuer == "Gamma" }.secret)
        // The stored link is the decoded form of Gamma's percent-encoded parameter.
        assertEquals("https://gamma.example", CodesKit.stored().first { it.issuer == "Gamma" }.link)
        CodesKit.waitFor("list shows them") { CodesKit.shows(CodesKit.list(activity), "Delta") }
    }
}
