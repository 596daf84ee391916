/*
 * Drives the browser screen of MainActivity under Robolectric. The tests open it by clicking the
 * browser view, type into the toolbar's edit field and read the GeckoView's displayed URL. They
 * use this to check loading, search, history buttons, tabs and find in page. Views inside the
 * toolbar and find bar are reached by type or child position instead of by id. Each step is
 * followed by TestApp.idle so work posted to the main looper runs before the next assertion.
 */
package com.miterio.authenticator.browser.browser

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.miterio.authenticator.R
import com.miterio.authenticator.TestApp
import com.miterio.authenticator.presentation.ui.activity.MainActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import mozilla.components.browser.toolbar.BrowserToolbar
import mozilla.components.feature.findinpage.view.FindInPageBar
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import mozilla.components.ui.tabcounter.TabCounter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mozilla.geckoview.GeckoView
import com.miterio.authenticator.browser.R as BrowserR

@RunWith(AndroidJUnit4::class)
class BrowserFragmentTest {
    /**
     * This is a depth-first search. It returns root itself if it matches, otherwise the first
     * match among the children in index order, or null if there is none. With several EditTexts
     * under a root, only the first is found.
     */
    private fun <T : View> find(root: View, type: Class<T>): T? = when {
        type.isInstance(root) -> type.cast(root)
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), type) }
        else -> null
    }

    private fun openBrowser(): MainActivity {
        val activity = TestApp.start().get()
        activity.findViewById<View>(R.id.browser).performClick()
        TestApp.idle()
        return activity
    }

    private fun type(activity: MainActivity, text: String) {
        val toolbar = activity.findViewById<BrowserToolbar>(BrowserR.id.fbrowToolbar)
        // The first TextView in the toolbar is clicked to start editing before the text is set, as
        // a user's tap on the address would.
        find(toolbar, TextView::class.java)!!.performClick()
        val field = find(toolbar, EditText::class.java)!!
        field.setText(text)
        // IME_ACTION_GO submits the text the way the keyboard's Go key would. The toolbar then
        // either loads it as an address or searches for it.
        field.onEditorAction(EditorInfo.IME_ACTION_GO)
        TestApp.idle()
    }

    /**
     * The !! fails the test if no GeckoView sits under the engine view.
     */
    private fun page(activity: MainActivity): String? =
        find(activity.findViewById(BrowserR.id.fbrowEngineView), GeckoView::class.java)!!.displayedUrl

    @Test
    fun typedAddressLoadsTypedWordIsSearchedAndBackForwardRefreshFollow() {
        val activity = openBrowser()
        assertEquals(View.VISIBLE, activity.findViewById<View>(BrowserR.id.fbrowStateEmpty).visibility)
        type(activity, "example.com")
        assertEquals("http://example.com", page(activity))
        assertEquals(View.GONE, activity.findViewById<View>(BrowserR.id.fbrowStateEmpty).visibility)
        type(activity, "kittens")
        // A single word becomes a search query URL instead of being loaded as a host.
        assertEquals("https://www.google.com/search?q=kittens", page(activity))
        val back = activity.findViewById<View>(R.id.tbStepBack)
        val forward = activity.findViewById<View>(R.id.tbStepForward)
        // The history buttons report whether they can act through isClickable. After two loads
        // only Back can act.
        assertEquals(true, back.isClickable)
        assertEquals(false, forward.isClickable)
        back.performClick()
        TestApp.idle()
        assertEquals("http://example.com", page(activity))
        assertEquals(true, forward.isClickable)
        forward.performClick()
        TestApp.idle()
        assertEquals("https://www.google.com/search?q=kittens", page(activity))
        activity.findViewById<View>(R.id.tbRefresh).performClick()
        TestApp.idle()
        // Refresh keeps the same URL and leaves its button clickable.
        assertEquals("https://www.google.com/search?q=kittens", page(activity))
        assertEquals(true, activity.findViewById<View>(R.id.tbRefresh).isClickable)

        // after leaving the tab and coming back, one Back still goes back one page
        type(activity, "example.net")
        // The screen switches to the auth tab and then back. A single Back must still go exactly
        // one page, from example.net to the kittens search.
        activity.findViewById<View>(R.id.auth).performClick()
        TestApp.idle()
        activity.findViewById<View>(R.id.browser).performClick()
        TestApp.idle()
        activity.findViewById<View>(R.id.tbStepBack).performClick()
        TestApp.idle()
        assertEquals("https://www.google.com/search?q=kittens", page(activity))
    }

    private fun openTabs(activity: MainActivity): View {
        find(activity.findViewById(BrowserR.id.fbrowToolbar), TabCounter::class.java)!!.performClick()
        TestApp.idle()
        val browser = activity.supportFragmentManager.findFragmentById(R.id.amFragmentContainer)!!
            .childFragmentManager.fragments.single { it is BrowserFragment }
        // The tray is a child fragment of BrowserFragment, found by its tag. requireView fails if
        // the tray has no view yet.
        return browser.childFragmentManager.findFragmentByTag(BrowserTabsFragment.TAG)!!.requireView()
    }

    private fun tabs(tray: View): RecyclerView = tray.findViewById<RecyclerView>(BrowserR.id.fbtTabsTray).also {
        // The list is measured and laid out at 1080x1920 so that view holders exist for
        // findViewHolderForAdapterPosition.
        it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        it.layout(0, 0, 1080, 1920)
    }

    @Test
    fun tabsAreOpenedSwitchedAndClosed() {
        val activity = openBrowser()
        type(activity, "example.com")
        openTabs(activity).findViewById<View>(BrowserR.id.fbtAddTab).performClick()
        TestApp.idle()
        assertEquals("https://google.com/", page(activity))
        val tray = tabs(openTabs(activity))
        // Two tabs exist: the example.com tab at position 0 and the new tab at position 1.
        assertEquals(2, tray.adapter!!.itemCount)
        tray.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        TestApp.idle()
        assertEquals("http://example.com", page(activity))
        val again = tabs(openTabs(activity))
        again.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(BrowserR.id.mozac_browser_tabstray_close).performClick()
        val end = System.currentTimeMillis() + 5_000
        // The tab count is polled against a 5-second deadline, and each pass lays the list out
        // again before reading the count.
        while (tabs(again).adapter!!.itemCount != 1) {
            assertTrue("timed out waiting for the tab to close", System.currentTimeMillis() < end)
            TestApp.idle(200)
        }
        // Closing the new tab at position 1 leaves the example.com tab shown.
        assertEquals("http://example.com", page(activity))
    }

    @Test
    fun findInPageOpensFromTheToolbarMenuAndSearchesThePage() {
        val activity = openBrowser()
        type(activity, "example.com/example")
        val toolbar = activity.findViewById<BrowserToolbar>(BrowserR.id.fbrowToolbar)
        // The menu button is taken to be the toolbar's last child, so a layout change that moves
        // it breaks this click.
        toolbar.getChildAt(toolbar.childCount - 1).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        assertEquals(activity.getString(BrowserR.string.browser_content_description_find_in_page), menu.menu.getItem(0).title)
        // The Robolectric popup shadow holds the item listener, so the test calls it directly
        // instead of tapping the menu.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(0))
        TestApp.idle()
        val bar = activity.findViewById<FindInPageBar>(BrowserR.id.fbrowFindInPageBar)
        assertEquals(View.VISIBLE, bar.visibility)
        find(bar, EditText::class.java)!!.setText("example")
        // Searching for "example" on the example.com/example page shows match 1 of 2.
        assertTrue(TestApp.texts(bar).contains("1/2"))
        // The find bar's last child closes the bar.
        bar.getChildAt(bar.childCount - 1).performClick()
        TestApp.idle()
        assertEquals(View.GONE, bar.visibility)
    }
}
