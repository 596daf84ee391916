/*
 * Starts the app as a first run and goes back from the scan step to the service choice. It checks
 * filtering of the popular services, then opens View all and checks the full list's text filter,
 * the developer category chip and the Z to A sort. It ends by picking GitHub, which returns to
 * onboarding. The second test overwrites the services value in the remote config through
 * reflection and checks that loading still ends with an empty list. The helpers force a fixed-size
 * layout on the RecyclerView, because rows are only created once it is measured and laid out, and
 * the test reads rows only after that.
 */
package com.miterio.authenticator.presentation.ui.fragments.servicessearch

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.miterio.authenticator.R
import com.miterio.authenticator.TestApp
import com.miterio.authenticator.presentation.ui.fragments.onboarding.OnboardingFragmentTest.Companion.tap
import com.miterio.authenticator.presentation.ui.fragments.onboarding.OnboardingFragmentTest.Companion.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class ServicesSearchFragmentTest {

    @Test
    fun theServiceToProtectIsPickedFromPopularOrFoundInAllServices() {
        val activity = TestApp.start(firstStart = true).get()
        val nav = TestApp.navController(activity)
        // Back from the scan step leads to the service choice.
        activity.onBackPressedDispatcher.onBackPressed()
        TestApp.idle()
        val popular = activity.findViewById<View>(R.id.servicesContainerLayout)
        assertTrue(TestApp.texts(popular).containsAll(listOf("Facebook", "Binance", "View all")))
        activity.findViewById<EditText>(R.id.searchEditText).setText("bin")
        TestApp.idle()
        // The list equals exactly one name, so the filter hides View all as well as every other
        // service.
        assertEquals(listOf("Binance"), TestApp.texts(popular))
        activity.findViewById<EditText>(R.id.searchEditText).setText("")
        TestApp.idle()

        // The indexOf result is unused; the click goes through findViewWithText, whose null result
        // fails the non-null assertion when no view shows that text.
        TestApp.texts(popular).indexOf("View all").let { popular.findViewWithText("View all")!!.performClick() }
        TestApp.idle()
        assertEquals(R.id.servicesSearchFragment, nav.currentDestination?.id)
        // The full list loads behind a progress bar, and the rows are read only after it is hidden
        // or gone.
        waitFor { activity.findViewById<View>(R.id.progressBar)?.visibility != View.VISIBLE }

        val list = activity.findViewById<RecyclerView>(R.id.servicesRecyclerView)
        activity.findViewById<EditText>(R.id.searchEditText).setText("git")
        TestApp.idle()
        // DigitalOcean matches git in the middle of its name, so the filter ignores case and
        // matches anywhere.
        assertEquals(listOf("GitHub", "GitLab", "DigitalOcean"), names(list))
        activity.findViewById<EditText>(R.id.searchEditText).setText("")
        TestApp.idle()
        // The chip is found by its tag, not by its label.
        activity.findViewById<View>(R.id.chipGroup).findViewWithTag<View>("developer").performClick()
        TestApp.idle()
        assertEquals(listOf("GitHub", "GitLab", "Bitbucket", "Cloudflare", "DigitalOcean", "Heroku"), names(list))
        activity.findViewById<View>(R.id.listViewButton).performClick()
        TestApp.idle()
        // The sort options sit in a popup window, which Robolectric reports as the app's latest
        // popup.
        shadowOf(TestApp.app).latestPopupWindow.contentView.findViewById<View>(R.id.option_z_a).performClick()
        TestApp.idle()
        assertEquals(listOf("Heroku", "GitLab", "GitHub", "DigitalOcean", "Cloudflare", "Bitbucket"), names(list))

        row(list, "GitHub").performClick()
        // Picking a service returns to onboarding at the step whose text contains a line break
        // between Scan and QR Code.
        waitFor { nav.currentDestination?.id == R.id.onboardingFragment && TestApp.texts(activity.window.decorView).contains("Scan\nQR Code") }
    }

    @Test
    fun aServicesListThatCannotBeReadEndsTheLoading() {
        val activity = TestApp.start(firstStart = true).get()
        val remoteConfig = TestApp.app.appComponent.provideRemoteConfigManager()
        @Suppress("UNCHECKED_CAST")
        val configData = remoteConfig.javaClass.getDeclaredField("configData").apply { isAccessible = true }.get(remoteConfig) as MutableMap<String, String>
        // The value must be replaced before View all is tapped, because the search screen reads it
        // when it loads.
        configData["services"] = "not a services list"
        activity.onBackPressedDispatcher.onBackPressed()
        TestApp.idle()
        activity.findViewById<View>(R.id.servicesContainerLayout).findViewWithText("View all")!!.performClick()
        TestApp.idle()
        waitFor { activity.findViewById<View>(R.id.progressBar)?.visibility != View.VISIBLE }
        assertEquals(emptyList<String>(), names(activity.findViewById(R.id.servicesRecyclerView)))
    }

    private fun View.findViewWithText(text: String): View? = when {
        // For a matching TextView this returns its parent if the parent has a click listener, and
        // otherwise the grandparent without checking it; the cast throws if either parent is not a
        // View.
        this is android.widget.TextView && this.text.toString() == text -> (parent as View).let { if (it.hasOnClickListeners()) it else (it.parent as View) }
        this is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findViewWithText(text) }
        else -> null
    }

    private fun laidOut(list: RecyclerView): RecyclerView {
        // An exact 1080 by 6000 pixel size is tall enough for all the expected rows to be laid out
        // at once; rows below 6000 pixels would not be created, so names would miss them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 6000)
        return list
    }

    private fun names(list: RecyclerView): List<String> =
        laidOut(list).let { (0 until it.childCount).flatMap { i -> TestApp.texts(it.getChildAt(i)) } }

    /**
     * first throws NoSuchElementException when no laid-out row shows the name.
     */
    private fun row(list: RecyclerView, name: String): View =
        laidOut(list).let { (0 until it.childCount).map { i -> it.getChildAt(i) }.first { TestApp.texts(it).contains(name) } }
}
