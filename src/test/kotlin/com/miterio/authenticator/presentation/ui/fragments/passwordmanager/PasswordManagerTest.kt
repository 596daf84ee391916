/*
 * Holds the shared helper object for the password and leak tests, along with tests of the
 * Passwords tab. The helper stores and reads entities through the app's DAO, opens the tab, and
 * polls a condition while the main looper and IO threads run. It also reads the current
 * destination, collects list texts, and sets field text. The first test stores three entries,
 * checks they are listed, filters them by a search term and then by one with no matches, and
 * expects the empty state. The second test checks that the add form refuses an entry without a
 * password. It then adds two entries, and expects the third attempt to be met by the premium
 * fragment instead of the add form.
 */
package com.miterio.authenticator.presentation.ui.fragments.passwordmanager

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.miterio.authenticator.R
import com.miterio.authenticator.TestApp
import com.miterio.authenticator.daopasswords.PasswordEntity
import com.miterio.authenticator.presentation.ui.activity.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Shared steps of the password and leak tests: stored passwords, the Passwords tab, waiting for IO. */
internal object Passwords {
    /**
     * These are getters, so every access fetches the DAO from the current TestApp.app component
     * instead of keeping an earlier one.
     */
    val dao get() = TestApp.app.appComponent.provideDBPasswordsProvider().providePasswordsDao()
    val prefs get() = TestApp.app.appComponent.providePreferencesManager()

    /**
     * The service string fills name, link and service alike. icon is 0 and notes are empty.
     */
    fun entity(id: Long, service: String, account: String, password: String) =
        PasswordEntity(id = id, icon = 0, name = service, link = service, service = service,
            account = account, password = password, notes = "")

    /**
     * runBlocking makes the insert finish before the next line of the test runs.
     */
    fun store(vararg entities: PasswordEntity) = runBlocking { dao.addItems(entities.toList()) }

    fun stored() = runBlocking { dao.getAllPasswords() }

    /** Starts the app and opens the Passwords tab, waiting until its list shows. */
    fun open(): MainActivity {
        // Each wait result is ignored, so open returns even after a timeout. The wait on
        // fpmanLoadingState also keeps going while that view is absent, because null is never
        // GONE.
        val activity = TestApp.start().get()
        activity.findViewById<View>(R.id.passwords).performClick()
        waitFor { TestApp.navController(activity).currentDestination?.id == R.id.passwordManagerFragment }
        waitFor { activity.findViewById<View>(R.id.fpmanLoadingState)?.visibility == View.GONE }
        return activity
    }

    /** Lets the main looper and the IO threads run until [cond] holds (at most [ms]). */
    fun waitFor(ms: Long = 5000, cond: () -> Boolean): Boolean {
        // The condition is tested before any idling, so a condition that already holds returns
        // true at once. Otherwise each round idles 100 and sleeps 20 ms until the deadline, and
        // then false is returned instead of throwing. Callers wrap the call in assertTrue when the
        // wait itself must succeed.
        val end = System.currentTimeMillis() + ms
        while (!cond()) {
            if (System.currentTimeMillis() > end) return false
            TestApp.idle(100); Thread.sleep(20)
        }
        return true
    }

    /**
     * Returns null when the NavController has no current destination.
     */
    fun dest(activity: MainActivity) = TestApp.navController(activity).currentDestination?.id

    /**
     * Defaults to the main password list. Another list id can be passed, as the leak report test
     * does.
     */
    fun listTexts(activity: MainActivity, listId: Int = R.id.fpmanRecyclerView) =
        TestApp.texts(activity.findViewById<RecyclerView>(listId))

    /**
     * setText bypasses key events and focus, so only text-change listeners react.
     */
    fun type(activity: MainActivity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)
}

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h1600dp")
class PasswordManagerTest {
    @Test
    fun savedPasswordsAreListedAndSearched() {
        Passwords.prefs.isLeakedDataManagerActive = false
        Passwords.store(Passwords.entity(1, "github.com", "me@example.com", "a1"),
            Passwords.entity(2, "gitlab.com", "you@example.com", "b2"),
            Passwords.entity(3, "amazon.com", "shop@example.com", "c3"))
        val activity = Passwords.open()
        Passwords.waitFor { Passwords.listTexts(activity).contains("amazon.com") }
        assertTrue(Passwords.listTexts(activity).toString(), Passwords.listTexts(activity).containsAll(listOf("github.com", "gitlab.com", "amazon.com", "shop@example.com")))

        activity.findViewById<View>(R.id.slSearchBar).performClick()
        TestApp.idle()
        assertTrue(activity.findViewById<EditText>(R.id.fmKeyString).requestFocus())
        // The upper-case query is expected to match both lowercase git hosts and not the third
        // entry, so the search is tested as case-insensitive.
        Passwords.type(activity, R.id.fmKeyString, "GIT")
        Passwords.waitFor { !Passwords.listTexts(activity).contains("amazon.com") }
        val found = Passwords.listTexts(activity)
        assertTrue(found.toString(), found.containsAll(listOf("github.com", "gitlab.com")) && "amazon.com" !in found)

        Passwords.type(activity, R.id.fmKeyString, "nothing")
        // "nothing" matches no entry, and the empty-state view must then become visible.
        Passwords.waitFor { activity.findViewById<View>(R.id.fpmanEmptyState).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.fpmanEmptyState).visibility)
    }

    /**
     * Fills the four form fields, with the account built as "me@" plus the service, and presses
     * the add button in the toolbar.
     */
    private fun addPassword(activity: MainActivity, service: String, password: String) {
        Passwords.type(activity, R.id.fapNameString, service)
        Passwords.type(activity, R.id.fapLinkString, service)
        Passwords.type(activity, R.id.fapAccountString, "me@$service")
        Passwords.type(activity, R.id.fapPasswordString, password)
        activity.findViewById<View>(R.id.tbAddPassword).performClick()
    }

    @Test
    fun freeUserAddsTwoPasswordsThenMeetsThePaywall() {
        Passwords.prefs.isLeakedDataManagerActive = false
        val activity = Passwords.open()
        activity.findViewById<View>(R.id.fpmanAddPasswordButton).performClick()
        TestApp.idle()
        assertEquals(R.id.addPasswordFragment, Passwords.dest(activity))

        // a form without a password is refused: nothing stored, the screen stays
        Passwords.type(activity, R.id.fapNameString, "site.org")
        Passwords.type(activity, R.id.fapLinkString, "site.org")
        Passwords.type(activity, R.id.fapAccountString, "me@site.org")
        activity.findViewById<View>(R.id.tbAddPassword).performClick()
        // This wait is expected to time out. It gives a wrongful save up to 1000 ms to appear
        // before the assertions check that nothing was stored.
        Passwords.waitFor(1000) { Passwords.stored().isNotEmpty() }
        assertEquals(R.id.addPasswordFragment, Passwords.dest(activity))
        assertTrue(Passwords.stored().isEmpty())

        addPassword(activity, "site.org", "s3cret")
        assertTrue(Passwords.waitFor { Passwords.dest(activity) == R.id.passwordManagerFragment })
        Passwords.waitFor { Passwords.listTexts(activity).contains("site.org") }
        activity.findViewById<View>(R.id.fpmanCreatePassword).performClick()
        TestApp.idle()
        addPassword(activity, "other.net", "t0ps3cret")
        assertTrue(Passwords.waitFor { Passwords.dest(activity) == R.id.passwordManagerFragment })
        Passwords.waitFor { Passwords.listTexts(activity).contains("other.net") }
        assertEquals(setOf("s3cret", "t0ps3cret"), Passwords.stored().map { it.password }.toSet())
        assertTrue(Passwords.listTexts(activity).containsAll(listOf("site.org", "other.net", "me@other.net")))

        // Two entries now exist. The third press must keep the user on the manager and add the
        // fragment tagged PREMIUM_FRAGMENT_TAG instead of opening the form.
        activity.findViewById<View>(R.id.fpmanCreatePassword).performClick()
        TestApp.idle()
        assertEquals(R.id.passwordManagerFragment, Passwords.dest(activity))
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("PREMIUM_FRAGMENT_TAG"))
    }
}
