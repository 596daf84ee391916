package com.miterio.authenticator.presentation.ui.fragments.enterpassword

import android.view.View
import android.widget.EditText
import com.miterio.authenticator.TestApp
import com.miterio.authenticator.core.utils.PreferencesManager
import com.miterio.authenticator.presentation.ui.activity.MainActivity
import com.miterio.authenticator.presentation.ui.fragments.dialog.PremiumContainerDialogFragment
import org.junit.Assert.assertTrue

/** The app-lock tests' shared steps: a stored password, typing, clicking, finding the lock. */
object LockKit {
    val prefs: PreferencesManager get() = TestApp.app.appComponent.providePreferencesManager()

    /** The state "create password" leaves behind. */
    fun locked(password: String = "1234") {
        prefs.password = password
        prefs.passCodeLock = true
    }

    fun lock(activity: MainActivity): EnterPasswordFragment? =
        activity.supportFragmentManager.findFragmentByTag(EnterPasswordFragment.ENTER_PASSWORD_FRAGMENT_TAG) as EnterPasswordFragment?

    fun type(root: View, id: Int, text: String) {
        root.findViewById<EditText>(id).setText(text)
    }

    fun click(root: View, id: Int) {
        root.findViewById<View>(id).performClick()
        TestApp.idle()
    }

    fun paywallShown(activity: MainActivity) =
        activity.supportFragmentManager.fragments.any { it is PremiumContainerDialogFragment }

    /** Enters [password] on the lock screen shown at start; true when the lock went away. */
    fun unlock(activity: MainActivity, password: String = "1234"): Boolean {
        val lock = lock(activity)!!.requireView()
        type(lock, com.miterio.authenticator.R.id.fepPasswordInputString, password)
        click(lock, com.miterio.authenticator.R.id.fepContinue)
        return lock(activity) == null
    }

    /** Runs the main looper while background work goes on (up to 10 s) until [condition] holds. */
    fun waitFor(condition: () -> Boolean) {
        repeat(100) { if (condition()) return; Thread.sleep(100); TestApp.idle(100) }
        assertTrue("timed out", condition())
    }
}
