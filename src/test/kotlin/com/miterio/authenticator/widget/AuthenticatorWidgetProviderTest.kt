/*
 * Exercises the home-screen widget through Robolectric's AppWidgetManager shadow. Codes are stored
 * through the repository, the widget is created and rendered, and rows() plays the home screen by
 * running the RemoteViewsService factory. The first test taps a row to see its code and countdown.
 * Adding a code must then put the widget into its refresh state, the refresh button must restore
 * the code, and going back must list both codes. The second test runs the refresh service's work
 * directly and expects the refresh state. Widget work happens off the main thread, so waitFor
 * mixes sleeps with looper idling.
 */
package com.miterio.authenticator.widget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.RemoteViews
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.miterio.authenticator.R
import com.miterio.authenticator.TestApp
import com.miterio.authenticator.dao.CodeEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class AuthenticatorWidgetProviderTest {
    /**
     * A getter, so the shadow wraps the AppWidgetManager of the current TestApp.app on every
     * access.
     */
    private val widgets get() = shadowOf(AppWidgetManager.getInstance(TestApp.app))

    /**
     * The add runs inside runBlocking, so the test goes on only after it returns. Each entry uses
     * the same secret, with the issuer given both in the otpauth label and as its own field.
     */
    private fun store(id: Long, issuer: String) = runBlocking {
        val app = TestApp.app.appComponent
        app.provideCodesRepository().addCode(app.provideFileManager().getRootDir(), CodeEntity(
            id, "otpauth://totp/$issuer:me?secret=JBFHX9CSUMMI2IFV", "me", issuer, "", "JBFHX9CSUMMI2IFV", 0L, ""
        ))
    }

    /** Runs the main looper while the widget's background work goes on (up to 10 s) until [condition] holds. */
    private fun waitFor(what: String, condition: () -> Boolean) {
        // Up to 50 rounds of 200 ms sleep plus 200 ms idle, returning at the first success; the
        // final assert checks once more after the last round.
        repeat(50) { if (condition()) return; Thread.sleep(200); TestApp.idle(200) }
        assertTrue("timed out waiting for $what", condition())
    }

    /**
     * Only VISIBLE counts as shown; GONE and INVISIBLE both count as hidden.
     */
    private fun shown(widget: View, id: Int) = widget.findViewById<View>(id).visibility == View.VISIBLE
    private fun text(widget: View, id: Int) = widget.findViewById<TextView>(id).text.toString()

    /** The list rows as the home screen gets them from the widget's RemoteViewsService (off the main thread). */
    private fun rows(widgetId: Int, list: ViewGroup): List<View> {
        // The intent carries the widget id, as a host's request would. The same intent both
        // creates the service and asks it for the factory.
        val intent = Intent(TestApp.app, AuthenticatorWidgetRemoteViewsService::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        val factory = Robolectric.buildService(AuthenticatorWidgetRemoteViewsService::class.java, intent).create().get()
            .onGetViewFactory(intent)
        var views = emptyList<RemoteViews>()
        // The factory runs on a separate thread, as the host calls it off the main thread. join()
        // waits for it to finish and makes its views visible to this thread.
        Thread { factory.onDataSetChanged(); views = (0 until factory.count).map { factory.getViewAt(it) } }
            .apply { start(); join() }
        // The host marks them as collection items, which makes their fill-in intents apply.
        return views.map { it.addFlags(RemoteViews.FLAG_WIDGET_IS_COLLECTION_CHILD); it.apply(TestApp.app, list) }
    }

    @Test
    fun widgetListsCodesShowsATappedCodeWithItsCountdownRefreshesAfterAnAddAndGoesBack() {
        store(1, "GitHub")
        TestApp.start()
        // Creating the widget runs the provider's update for this layout, and getViewFor returns
        // the rendered view.
        val id = widgets.createWidget(AuthenticatorWidgetProvider::class.java, R.layout.widget_authenticator)
        val widget = widgets.getViewFor(id)
        val list = widget.findViewById<ListView>(R.id.waListView)
        // The test takes a non-null tag on the list as the sign that the provider has finished
        // setting it up.
        waitFor("the list") { list.tag != null }

        // The home screen fills the list from the factory and taps the row (the list's template + the row's fill-in).
        val row = rows(id, list).single()
        // A row shows the issuer first, then the account name.
        assertEquals(listOf("GitHub", "me"), TestApp.texts(row))
        // An adapter over the single row, measured and laid out at 800x800, gives performItemClick
        // a real item. The click then fires the list's template intent combined with the row's
        // fill-in.
        list.adapter = object : BaseAdapter() {
            override fun getCount() = 1
            override fun getItem(position: Int) = row
            override fun getItemId(position: Int) = 0L
            override fun getView(position: Int, convertView: View?, parent: ViewGroup?) = row
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 800, 800)
        list.performItemClick(row, 0, 0L)
        // The code state must be visible with exactly six digits.
        waitFor("the code") { shown(widget, R.id.waCodeState) && text(widget, R.id.waCodeText).matches(Regex("\\d{6}")) }
        assertEquals("GitHub", text(widget, R.id.waIssuer))
        // The countdown text is taken once, and the test waits for it to change, which shows the
        // widget keeps ticking.
        val first = text(widget, R.id.waTimeTitleProgress)
        waitFor("the countdown") { text(widget, R.id.waTimeTitleProgress) != first }

        // Adding a code refreshes the placed widgets; the refresh button brings the code back.
        store(2, "Dropbox")
        // In the refresh state the button is shown and the code is masked as "--- ---".
        waitFor("the refresh button") { shown(widget, R.id.waRefreshButton) && text(widget, R.id.waCodeText) == "--- ---" }
        widget.findViewById<View>(R.id.waRefreshButton).performClick()
        waitFor("the code again") { !shown(widget, R.id.waRefreshButton) && text(widget, R.id.waCodeText).matches(Regex("\\d{6}")) }

        // Going back must hide both the code state and the back button.
        widget.findViewById<View>(R.id.waBackToList).performClick()
        waitFor("the list again") { !shown(widget, R.id.waCodeState) }
        assertTrue(!shown(widget, R.id.waBackToList))
        // The rows are read again from the factory; each row's first text is its issuer, and they
        // must come in the order the codes were stored.
        assertEquals(listOf("GitHub", "Dropbox"), rows(id, list).map { TestApp.texts(it).first() })
    }

    @Test
    fun theRefreshServiceWorkRefreshesThePlacedWidgets() {
        store(1, "GitHub")
        TestApp.start()
        val id = widgets.createWidget(AuthenticatorWidgetProvider::class.java, R.layout.widget_authenticator)
        val widget = widgets.getViewFor(id)
        waitFor("the list") { widget.findViewById<View>(R.id.waListView).tag != null }
        // Before the service runs there is no refresh button.
        assertTrue(!shown(widget, R.id.waRefreshButton))
        // The work MainActivity enqueues at start, as JobScheduler hands it to the service.
        val service = Robolectric.buildService(AuthenticatorRefreshService::class.java).create().get()
        // getDeclaredMethod finds the method on the class itself, and isAccessible lets reflection
        // call it whatever its visibility.
        AuthenticatorRefreshService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }.invoke(service, Intent(TestApp.app, AuthenticatorRefreshService::class.java))
        waitFor("the refresh button") { shown(widget, R.id.waRefreshButton) }
    }
}
