/*
 * Checks two effects of starting the app. First, the paywall variant named in the bundled remote
 * config reaches the premium screen's view model. Second, the installation id handed out by the
 * manager, and the text it copies to the clipboard, both equal the content of
 * PersistedInstallation.json in the app's files directory.
 */
package com.miterio.authenticator.managers

import android.content.ClipboardManager
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.miterio.authenticator.R
import com.miterio.authenticator.TestApp
import com.miterio.authenticator.presentation.ui.fragments.premium.PremiumFragment
import com.miterio.authenticator.presentation.ui.fragments.premium.PremiumViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.io.File

@RunWith(AndroidJUnit4::class)
class FBRemoteConfigManagerTest {
    @Test
    fun remotePaywallVariantReachesPaywallManagerAndTheInstallationIdIsKept() {
        val activity = TestApp.start().get()
        activity.findViewById<View>(R.id.tbBuyPremium).performClick()
        // Idles for two seconds so the premium fragment and its child paywall fragment exist
        // before they are looked up. single() fails if there is no PremiumFragment child or more
        // than one.
        TestApp.idle(2_000)
        val paywall = activity.supportFragmentManager.findFragmentByTag("PREMIUM_FRAGMENT_TAG")!!
            .childFragmentManager.fragments.filterIsInstance<PremiumFragment>().single()
        // remote_config.json names paywall "B"; the paywall's view model reads PaywallManager's value.
        assertEquals(PaywallVersion.PAYWALL_B, ViewModelProvider(paywall)[PremiumViewModel::class.java].paywallVersion.value)

        // Application.onCreate asked for the installation id; the manager hands out the kept one.
        val stored = File(TestApp.app.filesDir, "PersistedInstallation.json")
        assertTrue(stored.isFile)
        var id: String? = null
        val manager = TestApp.app.appComponent.provideFirebaseInstallationIdManager()
        // The callback only assigns id, so the assertion on the next line needs the callback to
        // have run by the time getInstallationId returns.
        manager.getInstallationId { id = it }
        assertEquals(stored.readText(), id)
        // and copies that id, not a token, to the clipboard
        manager.getInstallationIdAndCopyToClipboard()
        val clipboard = TestApp.app.getSystemService(ClipboardManager::class.java)
        assertEquals(stored.readText(), clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
