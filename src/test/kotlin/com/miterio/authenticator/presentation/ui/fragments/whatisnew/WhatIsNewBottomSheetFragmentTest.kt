/*
 * Seeds the preferences with an older release, 1.6.3, marked as viewed, then starts the app. The
 * toolbar badge must show, and after a wait the what's-new sheet must appear with the 18 November
 * 2025 release and its first tab. Closing the sheet must mark updates viewed, hide the badge and
 * store 1.6.4. A tap on the toolbar's notifications holder must open the sheet again.
 */
package com.miterio.authenticator.presentation.ui.fragments.whatisnew

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.miterio.authenticator.R
import com.miterio.authenticator.TestApp
import com.miterio.authenticator.core.models.LastUpdateRelease
import com.miterio.authenticator.presentation.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class WhatIsNewBottomSheetFragmentTest {
    /**
     * A getter, so each access fetches the preferences manager from the current TestApp.app.
     */
    private val prefs get() = TestApp.app.appComponent.providePreferencesManager()

    /**
     * Only visible sheets are counted, so a sheet fragment that is still in the manager but not
     * shown is ignored.
     */
    private fun sheets(fm: FragmentManager): List<WhatIsNewBottomSheetFragment> =
        fm.fragments.filterIsInstance<WhatIsNewBottomSheetFragment>().filter { it.isVisible }

    private fun badge(activity: MainActivity) = activity.findViewById<View>(R.id.tbBadger).visibility

    @Test
    fun whatsNewShowsAfterAnUpdateAndAgainFromTheToolbar() {
        // Both values are set before the start, so the app compares them on launch. The stored
        // version is older than the app's, which the test expects to show the badge even though
        // updatesViewed is true.
        prefs.lastUpdateRelease = LastUpdateRelease("1.6.3", "30.09.2025")
        prefs.updatesViewed = true
        val activity = TestApp.start().get()
        assertEquals(View.VISIBLE, badge(activity))
        // The sheet appears only after a delay, so the looper is idled 3.5 s before the sheet is
        // looked up.
        TestApp.idle(3_500)
        // single() fails if no sheet or more than one is visible.
        val sheet = sheets(activity.supportFragmentManager).single().requireView()
        assertTrue(TestApp.texts(sheet).any { it.endsWith("18 November 2025") })
        assertTrue(TestApp.texts(sheet).contains(activity.getString(R.string.fwin_tablayout_title_1)))
        sheet.findViewById<View>(R.id.fwinCloseButton).performClick()
        TestApp.idle()
        assertTrue(sheets(activity.supportFragmentManager).isEmpty())
        assertTrue(prefs.updatesViewed)
        assertEquals(View.GONE, badge(activity))
        // After closing, the stored release holds the current version, so a later start does not
        // show the sheet again.
        assertEquals("1.6.4", prefs.lastUpdateRelease?.appVersion)
        activity.findViewById<View>(R.id.tbNotificationsHolder).performClick()
        TestApp.idle()
        // Opening from the toolbar shows the sheet regardless of updatesViewed.
        assertEquals(1, sheets(activity.supportFragmentManager).size)
    }
}
