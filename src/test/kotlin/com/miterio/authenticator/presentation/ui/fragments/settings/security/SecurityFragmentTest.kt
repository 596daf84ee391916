/*
 * Checks the three security switches and how they persist. After an unlock, passcode is on and
 * auto lock and face ID are off. Turning face ID on is stored. Turning auto lock on is refused
 * without premium and offers a snackbar that opens the premium dialog. Turning passcode off is
 * stored. A fresh activity must then start with no lock screen and show the stored switch states.
 * The click and lock helpers come from LockKit and act on the whole window.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings.security

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.miterio.authenticator.R
import com.miterio.authenticator.TestApp
import com.miterio.authenticator.presentation.ui.activity.MainActivity
import com.miterio.authenticator.presentation.ui.fragments.dialog.PremiumContainerDialogFragment
import com.miterio.authenticator.presentation.ui.fragments.enterpassword.LockKit.click
import com.miterio.authenticator.presentation.ui.fragments.enterpassword.LockKit.lock
import com.miterio.authenticator.presentation.ui.fragments.enterpassword.LockKit.locked
import com.miterio.authenticator.presentation.ui.fragments.enterpassword.LockKit.prefs
import com.miterio.authenticator.presentation.ui.fragments.enterpassword.LockKit.unlock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AndroidJUnit4::class)
class SecurityFragmentTest {
    /**
     * Returns the window's root view, so later lookups and clicks reach every view in the activity
     * window.
     */
    private fun openSecurity(activity: MainActivity): View {
        val root = activity.window.decorView
        click(root, R.id.settings)
        click(root, R.id.fsSecurity)
        return root
    }

    /**
     * Always reads passcode, auto lock, face ID in this order, so each expected list below follows
     * that order.
     */
    private fun switches(root: View) = listOf(R.id.fssPasscodeLockSwitcher, R.id.fssAutoLockSwitcher, R.id.fssFaceIDSwitcher)
        .map { root.findViewById<SwitchCompat>(it).isChecked }

    /**
     * Walks the fragment tree depth-first, each fragment followed by its children. The premium
     * dialog can then be found at whatever level of nesting it was added.
     */
    private fun fragments(activity: MainActivity): List<Fragment> {
        fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }
        return activity.supportFragmentManager.fragments.flatMap { all(it) }
    }

    @Test
    fun theSwitchesHoldAcrossStartsAndAutoLockIsForPremiumOnly() {
        locked()
        val first = TestApp.start().get()
        unlock(first)
        TestApp.idle()
        val root = openSecurity(first)
        // Right after an unlock only the passcode switch is on.
        assertEquals(listOf(true, false, false), switches(root))

        click(root, R.id.fssFaceIDSwitcher)
        assertTrue(prefs.settingsBiometricLock)

        // Without premium the tap does not enable auto lock: the preference stays false, the
        // switch stays off and the premium snackbar becomes visible. Face ID, third in the list,
        // is still on from the tap before.
        click(root, R.id.fssAutoLockSwitcher)
        assertFalse(prefs.settingsAutoLock)
        assertEquals(listOf(true, false, true), switches(root))
        val snackbar = root.findViewById<View>(R.id.fssGetPremiumSnackbar)
        assertEquals(View.VISIBLE, snackbar.visibility)
        assertTrue(TestApp.texts(snackbar).contains(first.getString(R.string.snackbar_get_premium)))
        // The snackbar action must open the premium dialog, searched for anywhere in the fragment
        // tree.
        click(snackbar, R.id.csgpAction)
        assertTrue(fragments(first).any { it is PremiumContainerDialogFragment })

        click(root, R.id.fssPasscodeLockSwitcher)
        assertFalse(prefs.passCodeLock)
        // Finishing the first activity before building the next one means the second start reads
        // only what the preferences hold.
        first.finish()

        // The new activity is built directly with setup(), not through TestApp.start(), and shares
        // the same preferences.
        val later = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestApp.idle()
        // With the passcode lock off, lock(later) finds no lock screen.
        assertNull(lock(later))
        // The stored states come back: passcode off, auto lock off, face ID on.
        assertEquals(listOf(false, false, true), switches(openSecurity(later)))
    }
}
