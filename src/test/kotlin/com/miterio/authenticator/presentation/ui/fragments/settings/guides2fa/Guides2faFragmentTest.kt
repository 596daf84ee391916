/*
 * Covers the two-factor guides screen reached from settings. The list must fill with five guides
 * in a fixed order, a search must narrow it to the matches, and clearing the search must bring all
 * five back. Tapping a guide must open the in-app browser on that guide's page. The list fills
 * asynchronously, so the tests poll with waitFor; screen() looks up views only inside the current
 * navigation destination.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings.guides2fa

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.miterio.authenticator.R
import com.miterio.authenticator.TestApp
import com.miterio.authenticator.presentation.ui.activity.MainActivity
import com.miterio.authenticator.toolbar.ToolbarEventsManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mozilla.geckoview.GeckoView
import com.miterio.authenticator.browser.R as BrowserR

@RunWith(AndroidJUnit4::class)
class Guides2faFragmentTest {
    /**
     * Checks the condition before each idle, so a condition that already holds returns at once.
     * Between checks it runs the main looper for 200 ms, and it fails after about 5 s of
     * wall-clock time.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            TestApp.idle(200)
        }
    }

    /**
     * The primary navigation fragment of the host in amFragmentContainer is the current
     * destination, so lookups stay inside that screen's views; either !! fails the test if there
     * is no host or no current fragment.
     */
    private fun screen(activity: MainActivity): View =
        activity.supportFragmentManager.findFragmentById(R.id.amFragmentContainer)!!
            .childFragmentManager.primaryNavigationFragment!!.requireView()

    /**
     * Reads the titles the adapter holds; TestApp.texts reads what is drawn, and the search check
     * requires both to agree.
     */
    private fun titles(list: RecyclerView) = (list.adapter as Guides2faAdapter).currentList.map { it.title }

    private fun openGuides(activity: MainActivity): RecyclerView {
        activity.findViewById<View>(R.id.settings).performClick()
        TestApp.idle()
        activity.findViewById<View>(R.id.fs2FAGuides).performClick()
        TestApp.idle()
        assertEquals(R.id.guides2faFragment, TestApp.navController(activity).currentDestination?.id)
        val list = screen(activity).findViewById<RecyclerView>(R.id.fg2faGuidesList)
        // Waits on the drawn texts, because the rows only appear once the guides have loaded.
        waitFor("guides listed") { TestApp.texts(list).isNotEmpty() }
        return list
    }

    @Test
    fun guidesLoadFromTheSheetAndAreSearched() {
        val activity = TestApp.start().get()
        val list = openGuides(activity)
        // assertEquals on lists compares order too, so the guides must come in exactly this
        // sequence.
        assertEquals(listOf("Google", "Microsoft", "GitHub", "Dropbox", "Amazon"), titles(list))
        val screen = screen(activity)
        // Clicking the bar opens the search view. The 500 ms idle gives it time to open before the
        // input inside it is looked up.
        screen.findViewById<View>(R.id.slSearchBar).performClick()
        TestApp.idle(500)
        val input = screen.findViewById<View>(R.id.slSearchView).findViewById<EditText>(R.id.fmKeyString)
        input.requestFocus()
        input.setText("git")
        // Lower-case "git" must still match "GitHub". The test waits until both the submitted list
        // and the drawn rows hold only GitHub, so the filter has reached the screen.
        waitFor("only GitHub listed") { titles(list) == listOf("GitHub") && TestApp.texts(list) == listOf("GitHub") }
        input.setText("")
        // An empty query must restore all five guides.
        waitFor("all listed again") { titles(list).size == 5 }
    }

    @Test
    fun aGuideOpensInABrowserTab() {
        // as in a fresh process: no toolbar listeners left by the screens of earlier tests
        ToolbarEventsManager.listeners.clear()
        val activity = TestApp.start().get()
        val list = openGuides(activity)
        // Position 2 is GitHub in the order the other test checks. The !! fails if that row has no
        // bound view holder.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        TestApp.idle()
        assertEquals(R.id.browserFragment, TestApp.navController(activity).currentDestination?.id)
        // The engine view id comes from the browser module's R. Its first child is cast to
        // GeckoView, and that view's displayedUrl must be GitHub's two-factor guide.
        val page = activity.findViewById<View>(BrowserR.id.fbrowEngineView)
        assertEquals("https://docs.github.com/en/authentication/securing-your-account-with-two-factor-authentication-2fa",
            (page as ViewGroup).getChildAt(0).let { it as GeckoView }.displayedUrl)
    }
}
