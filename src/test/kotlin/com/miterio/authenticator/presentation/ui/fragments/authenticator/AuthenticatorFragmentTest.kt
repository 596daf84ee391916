package com.miterio.authenticator.presentation.ui.fragments.authenticator

import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.miterio.authenticator.R
import com.miterio.authenticator.TestApp
import com.miterio.authenticator.dao.CodeEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class AuthenticatorFragmentTest {
    private val component get() = TestApp.app.appComponent
    private val repository get() = component.provideCodesRepository()

    private fun storeCodes(timestamp: Long = System.currentTimeMillis()) = runBlocking {
        val root = component.provideFileManager().getRootDir()
        repository.addCode(root, CodeEntity(1L, "https://github.com", "alice", "GitHub", "000000", SECRET_A, timestamp, ""))
        repository.addCode(root, CodeEntity(2L, "https://google.com", "bob", "Google", "111111", SECRET_B, timestamp, ""))
    }

    private fun stored() = runBlocking { repository.getAllCodes() }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            TestApp.idle(200)
        }
    }

    private fun listTexts(activity: android.app.Activity) = TestApp.texts(activity.findViewById<View>(R.id.fa_items_rv))

    @Test
    fun showsLiveCodesWithTheirCountdownAndRegeneratesExpiredOnes() {
        storeCodes(timestamp = System.currentTimeMillis() - 90_000)
        val t0 = System.currentTimeMillis()
        val activity = TestApp.start().get()
        println("started in " + (System.currentTimeMillis() - t0))
        val otp = component.provideOneTimePasswordProvider()
        waitFor("expired codes regenerated") {
            stored().all { it.code == otp.generateCode(it.secret, it.codeTimestamp) }
        }
        val stored = stored().sortedBy { it.id }
        waitFor("list shows the new codes") { listTexts(activity).containsAll(stored.map { it.code }) }
        val texts = listTexts(activity)
        println(texts)
        assertTrue(stored.all { it.code.matches(Regex("\\d{6}")) })
        assertTrue(texts.containsAll(listOf("GitHub • alice", "Google • bob")))
        assertTrue(texts.any { it.matches(Regex("[0-3]\\d")) })
    }

    companion object {
        const val SECRET_A = "JBSWY3DPEHPK3PXP"
        const val SECRET_B = "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ"
    }
}
