/*
 * Drives MainActivity under Robolectric to check navigation and ways out of the app. It covers
 * onboarding on a first start, the four bottom tabs, the toolbar popup with its export and
 * night-mode items, the close sheet reached by back and from settings, and the lock reminder
 * opening the create-password screen. Each test starts the activity through TestApp, then reads
 * the navigation controller's current destination or Robolectric shadows of popups, dialogs,
 * notifications and started activities. The click helper idles after every click so navigation
 * settles before the next check.
 */
package com.miterio.authenticator.presentation.ui.activity

import android.app.NotificationManager
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.miterio.authenticator.R
import com.miterio.authenticator.TestApp
import com.miterio.authenticator.core.models.SettingsAutoNightMode
import com.miterio.authenticator.presentation.ui.fragments.close.CloseBottomSheetFragment
import com.miterio.authenticator.dao.CodeEntity
import com.jakewharton.processphoenix.ProcessPhoenix
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AndroidJUnit4::class)
class MainActivityTest {
    private fun click(activity: MainActivity, id: Int) {
        activity.findViewById<View>(id).performClick()
        TestApp.idle()
    }

    /**
     * Depth-first walk in which each fragment comes before its own children. A sheet added through
     * a child fragment manager is therefore found as well as one on the activity's manager. An
     * empty manager gives an empty list.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    @Test
    fun firstStartShowsOnboardingAndALaterStartTheCodes() {
        val first = TestApp.start(firstStart = true).get()
        assertEquals(R.id.onboardingFragment, TestApp.navController(first).currentDestination?.id)
        first.finish()
        val later = TestApp.start().get()
        assertEquals(R.id.authenticatorFragment, TestApp.navController(later).currentDestination?.id)
    }

    @Test
    fun bottomNavigationSwitchesBetweenTheFourTabs() {
        val activity = TestApp.start().get()
        val nav = TestApp.navController(activity)
        // The auth tab is clicked last, coming from the browser tab, so the test checks a return
        // to the codes screen and not just the start destination.
        listOf(
            R.id.passwords to R.id.passwordManagerFragment,
            R.id.settings to R.id.settingsFragment,
            R.id.browser to R.id.browserFragment,
            R.id.auth to R.id.authenticatorFragment
        ).forEach { (tab, screen) ->
            click(activity, tab)
            assertEquals(screen, nav.currentDestination?.id)
        }
    }

    @Test
    fun toolbarPopupShowsItsItemsAndExportOpensTheExportScreen() {
        val app = TestApp.app.appComponent
        // Stores one code before the activity starts, so the codes screen opens with a non-empty
        // list when the popup is shown.
        runBlocking {
            app.provideCodesRepository().addCode(app.provideFileManager().getRootDir(), CodeEntity(
                1, "otpauth://totp/GitHub:me?secret=JBFHX9CSUMMI2IFV", "me", "GitHub", "", "JBFHX9CSUMMI2IFV", 0L, ""
            ))
        }
        val activity = TestApp.start().get()
        click(activity, R.id.tbShowMoreActions)
        val popup = shadowOf(TestApp.app).latestPopupWindow
        assertTrue(popup.isShowing)
        val items = TestApp.texts(popup.contentView)
        listOf(
            R.string.toolbar_edit_text, R.string.toolbar_export_all_codes, R.string.toolbar_standard_mode_text,
            R.string.toolbar_compact_mode_text, R.string.toolbar_night_mode_text
        ).forEach { assertTrue(items.contains(activity.getString(it))) }
        // Export has to close the popup and navigate to editCodeFragment. The test checks nothing
        // about exported data.
        popup.contentView.findViewById<View>(R.id.tbExportCodes).performClick()
        TestApp.idle()
        assertTrue(!popup.isShowing)
        assertEquals(R.id.editCodeFragment, TestApp.navController(activity).currentDestination?.id)
    }

    @Test
    fun nightModeAsksToRestartAndThenStoresTheModeAndRestarts() {
        val activity = TestApp.start().get()
        click(activity, R.id.tbShowMoreActions)
        val menu = shadowOf(TestApp.app).latestPopupWindow.contentView
        menu.findViewById<View>(R.id.tbNightMode).performClick()
        // Choosing night mode shows the enable option inside the same popup content, which is why
        // tbNmEnable is looked up in menu rather than in a new window.
        assertEquals(View.VISIBLE, menu.findViewById<View>(R.id.tbNmEnable).visibility)
        menu.findViewById<View>(R.id.tbNmEnable).performClick()
        TestApp.idle()
        // single() throws unless exactly one shown dialog carries the restart text.
        val dialog = ShadowDialog.getShownDialogs().single {
            it.isShowing && TestApp.texts(it.window!!.decorView).contains(activity.getString(R.string.RestartRequire))
        }
        // The stored mode is checked only after the positive button is pressed. The restart shows
        // up as ProcessPhoenix being the next started activity.
        dialog.findViewById<View>(R.id.csadButtonPositive).performClick()
        assertEquals(SettingsAutoNightMode.ENABLED, TestApp.app.appComponent.providePreferencesManager().autoNightMode)
        assertEquals(ProcessPhoenix::class.java.name, shadowOf(TestApp.app).nextStartedActivity.component?.className)
    }

    @Test
    fun backWithAnEmptyStackAndSettingsExitShowTheCloseSheet() {
        val controller = TestApp.start()
        val activity = controller.get()
        // Back on the start screen with nothing to pop opens the close sheet. It is dismissed here
        // so that the later single() finds only the sheet opened from settings.
        activity.onBackPressed()
        TestApp.idle()
        val sheet = fragments(activity.supportFragmentManager).filterIsInstance<CloseBottomSheetFragment>().single()
        sheet.dismiss()
        TestApp.idle()
        click(activity, R.id.settings)
        click(activity, R.id.fsExitFromTheApp)
        val fromSettings = fragments(activity.supportFragmentManager).filterIsInstance<CloseBottomSheetFragment>().single()
        fromSettings.requireView().findViewById<View>(R.id.fcabsButtonClose).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun lockReminderNotificationOpensCreatePassword() {
        TestApp.app.appComponent.providePreferencesManager().apply {
            isShowingNoPasswordDialog = true
            // A last-reminder time of zero puts the previous reminder far in the past, so a
            // reminder is due on the first leave.
            lastTimeImportantSecurityReminder = 0L
        }
        TestApp.start().pause().stop()
        val manager = TestApp.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Fetches the reminder by notification id 4. If the app posts under another id,
        // getNotification returns null and the next line fails.
        val reminder = shadowOf(manager).getNotification(4)
        val intent = shadowOf(reminder.contentIntent).savedIntent
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        TestApp.idle()
        assertEquals(R.id.createPasswordFragment, TestApp.navController(activity).currentDestination?.id)
    }
}
