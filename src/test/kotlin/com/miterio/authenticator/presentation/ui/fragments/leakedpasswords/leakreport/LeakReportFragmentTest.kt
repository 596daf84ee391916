/*
 * Drives the leak report screen end to end in Robolectric. A password flagged as a leaked account
 * is stored, the Passwords tab is opened, and its row is tapped to reach the details screen, whose
 * full-report button leads to the report. The test then checks the scanned account, the breach and
 * paste counters, which breach names are listed and which are not, and that a breach row's
 * go-to-site button starts an ACTION_VIEW intent. Each wait goes through Passwords.waitFor, which
 * idles the main looper until its condition holds or time runs out.
 */
package com.miterio.authenticator.presentation.ui.fragments.leakedpasswords.leakreport

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.miterio.authenticator.R
import com.miterio.authenticator.TestApp
import com.miterio.authenticator.presentation.ui.fragments.passwordmanager.Passwords
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h1600dp")
class LeakReportFragmentTest {
    @Test
    fun leakReportListsBreachesAndPastesAndOpensABreachedSite() {
        // Passwords.entity builds a plain entry, so the leaked-account flag is set through copy
        // before the entry is stored.
        Passwords.store(Passwords.entity(1, "mail.com", "leaked@example.com", "Xq7#unlisted-9z").copy(isLeakedAccount = true))
        val activity = Passwords.open()
        // The Boolean from waitFor is dropped here, so a timeout shows up only when a later
        // assertion fails.
        Passwords.waitFor { Passwords.listTexts(activity).contains("mail.com") }
        activity.findViewById<View>(R.id.iprInfoContainer).performClick()
        TestApp.idle()
        val report = activity.findViewById<View>(R.id.fvpdGetFullLeakReport)
        // Wrapping waitFor in assertTrue makes a button that never becomes visible fail at this
        // line instead of at the click.
        assertTrue(Passwords.waitFor { report.visibility == View.VISIBLE })
        report.performClick()
        TestApp.idle()
        assertEquals(R.id.leakReportFragment, Passwords.dest(activity))
        Passwords.waitFor { Passwords.listTexts(activity, R.id.flrLeakedBreachesRecyclerView).contains("LinkedIn") }
        assertEquals("leaked@example.com", activity.findViewById<TextView>(R.id.flrScannedAccountString).text.toString())
        assertEquals("2", activity.findViewById<TextView>(R.id.flrDataBreachesCounter).text.toString())
        assertEquals("2", activity.findViewById<TextView>(R.id.flrPasteCounter).text.toString())
        val texts = Passwords.listTexts(activity, R.id.flrLeakedBreachesRecyclerView)
        // The collected texts are the failure message, so a mismatch shows what the list actually
        // held.
        assertTrue(texts.toString(), texts.containsAll(listOf("Adobe", "LinkedIn")) && "Dropbox" !in texts)

        val list = activity.findViewById<RecyclerView>(R.id.flrLeakedBreachesRecyclerView)
        // getChildAt counts laid-out children, so index 1 is the second row on screen, and the URL
        // asserted below ties that position to one breach.
        list.getChildAt(1).findViewById<View>(R.id.ibseGoToSite).performClick()
        // Robolectric records started intents instead of launching them, and nextStartedActivity
        // pops the most recent one.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://adobe.com", opened.dataString)
    }
}
