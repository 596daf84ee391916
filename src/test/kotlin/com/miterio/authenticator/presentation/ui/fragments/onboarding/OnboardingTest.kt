package com.miterio.authenticator.presentation.ui.fragments.onboarding

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.miterio.authenticator.R
import com.miterio.authenticator.TestApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class OnboardingTest {
    @Test
    fun explore() {
        val activity = TestApp.start(firstStart = true).get()
        TestApp.idle(3000)
        println("DEST " + TestApp.navController(activity).currentDestination?.label)
        println("TEXTS " + TestApp.texts(activity.window.decorView))
    }
}
