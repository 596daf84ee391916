package com.miterio.authenticator

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.miterio.authenticator.presentation.ui.activity.MainActivity
import com.miterio.authenticator.toolbar.ToolbarEventsManager
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Starts the app the way the launcher does, for the tests. */
object TestApp {
    val app: Application get() = ApplicationProvider.getApplicationContext()

    /** A later start: onboarding already seen, unless [firstStart]. */
    fun start(firstStart: Boolean = false): ActivityController<MainActivity> {
        // a device has an ANDROID_ID; Robolectric's has none until one is set
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5a1b2c3d4e5f6a7b")
        // the process-wide toolbar bus outlives an earlier test's screens, which Robolectric doesn't destroy
        ToolbarEventsManager.listeners.clear()
        app.appComponent.providePreferencesManager().isOnboardingWasShown = !firstStart
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        return controller
    }

    /** Runs what the main looper has due, letting [millis] of clock pass in small steps. */
    fun idle(millis: Long = 1_000) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat((millis / 100).toInt().coerceAtLeast(1)) { looper.idleFor(Duration.ofMillis(100)) }
    }

    fun navController(activity: MainActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.amFragmentContainer) as NavHostFragment).navController

    /** The texts of the visible views under [root]. */
    fun texts(root: View): List<String> = when {
        root.visibility != View.VISIBLE -> emptyList()
        root is TextView -> listOf(root.text.toString())
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }
}
