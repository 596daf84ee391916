package com.miterio.authenticator.presentation.ui.fragments.passwordmanager

import android.view.View
import android.widget.EditText
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.miterio.authenticator.R
import com.miterio.authenticator.TestApp
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class PasswordManagerTest {
    private fun waitFor(ms: Long = 5000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!cond() && System.currentTimeMillis() < end) { TestApp.idle(100); Thread.sleep(20) }
    }

    @Test
    fun explore() {
        val activity = TestApp.start().get()
        activity.findViewById<View>(R.id.passwords).performClick()
        TestApp.idle()
        println("DEST " + activity.resources.getResourceEntryName(TestApp.navController(activity).currentDestination!!.id))
        println(TestApp.texts(activity.window.decorView))
        activity.findViewById<View>(R.id.fpmanAddPasswordButton).performClick()
        TestApp.idle()
        println("DEST " + activity.resources.getResourceEntryName(TestApp.navController(activity).currentDestination!!.id))
        activity.findViewById<EditText>(R.id.fapNameString).setText("Mail")
        activity.findViewById<EditText>(R.id.fapLinkString).setText("example.com")
        activity.findViewById<EditText>(R.id.fapAccountString).setText("leaked@example.com")
        activity.findViewById<EditText>(R.id.fapPasswordString).setText("password")
        TestApp.idle()
        println("enabled " + activity.findViewById<View>(R.id.tbAddPassword).isEnabled)
        activity.findViewById<View>(R.id.tbAddPassword).performClick()
        val nav = TestApp.navController(activity)
        waitFor { nav.currentDestination?.id == R.id.passwordManagerFragment }
        waitFor { activity.findViewById<View>(R.id.fpmanRecyclerView)?.let { TestApp.texts(it).isNotEmpty() } == true }
        println("DEST " + activity.resources.getResourceEntryName(TestApp.navController(activity).currentDestination!!.id))
        println(TestApp.texts(activity.window.decorView))
    }
}
