/*
 * Covers the first start of the app. The first test expects the onboarding destination, with the
 * scan step shown first. Skipping must land on the codes list with the paywall dialog open. A
 * freshly built MainActivity must then start on the codes list, so onboarding does not come back.
 * The second test grants the camera permission and decodes a QR bitmap with an otpauth URI. It
 * then expects the code to be stored with its issuer and account, the codes list, the paywall, and
 * the onboarding-shown flag set. The companion helpers send touches, answer the permission
 * request, find the scanner view, render QR bitmaps, and poll with a time limit.
 */
package com.miterio.authenticator.presentation.ui.fragments.onboarding

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.budiyev.android.codescanner.CodeScannerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.miterio.authenticator.R
import com.miterio.authenticator.TestApp
import com.miterio.authenticator.presentation.ui.activity.MainActivity
import com.miterio.authenticator.presentation.ui.fragments.dialog.PremiumContainerDialogFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(AndroidJUnit4::class)
class OnboardingFragmentTest {

    @Test
    fun firstStartShowsTheRemoteVariantAndSkipLandsOnTheCodesForGood() {
        val activity = TestApp.start(firstStart = true).get()
        val nav = TestApp.navController(activity)
        assertEquals(R.id.onboardingFragment, nav.currentDestination?.id)
        // remote_config.json asks for "onboarding_with_scan_service": the scan step comes first.
        assertTrue(TestApp.texts(activity.window.decorView).contains("Scan\nQR Code"))

        // tap sends raw down and up touch events instead of calling performClick.
        tap(activity.findViewById(R.id.skipButton))
        assertEquals(R.id.authenticatorFragment, nav.currentDestination?.id)
        assertTrue(paywallShown(activity))

        // The first activity is finished and a new one is built with setup(). The new activity
        // starts from the saved preferences, so this checks that skipping was remembered.
        activity.finish()
        val later = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestApp.idle()
        assertEquals(R.id.authenticatorFragment, TestApp.navController(later).currentDestination?.id)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun scanningTheFirstCodeStoresItAndEndsOnTheCodes() {
        val activity = TestApp.start(firstStart = true).get()
        tap(activity.findViewById(R.id.allowCameraButton))
        allowCamera(activity)

        // Both !! fail the test if no CodeScannerView sits under the container, or if its scanner
        // was never created.
        val scanner = scannerView(activity.findViewById(R.id.scannerViewContainer))!!.codeScanner!!
        assertTrue(scanner.decode(qr("otpauth://totp/Example:alice@example.com?secret=JBFHX9CSUMMI2IFV&issuer=Example")))
        waitFor { TestApp.navController(activity).currentDestination?.id == R.id.authenticatorFragment }

        // runBlocking reads the repository on the test thread once the navigation shows the scan
        // was handled.
        val stored = runBlocking { TestApp.app.appComponent.provideCodesRepository().getAllCodes() }
        assertEquals(listOf("Example" to "alice@example.com"), stored.map { it.issuer to it.account })
        assertTrue(paywallShown(activity))
        assertTrue(TestApp.app.appComponent.providePreferencesManager().isOnboardingWasShown)
    }

    companion object {
        /**
         * Both events have down and event times of 0 and sit at (1, 1) in the view's own
         * coordinates. They are dispatched straight to the view, and the looper idles afterwards
         * so any navigation they trigger runs.
         */
        fun tap(view: View) {
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
                view.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 1f, 1f, 0))
            }
            TestApp.idle()
        }

        /** Answers the system's camera dialog with "allow". */
        fun allowCamera(activity: MainActivity) {
            // lastRequestedPermission is the latest request the activity made through Robolectric.
            // The assertion below makes sure it asked for the camera.
            val request = shadowOf(activity).lastRequestedPermission
            assertTrue(request.requestedPermissions.contains(Manifest.permission.CAMERA))
            // Granting the permission at the application level makes later permission checks
            // report it as held. The callback below then delivers the answer under the request's
            // own requestCode.
            shadowOf(TestApp.app).grantPermissions(Manifest.permission.CAMERA)
            activity.onRequestPermissionsResult(request.requestCode, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))
            TestApp.idle()
        }

        /**
         * Only fragments in the activity's top-level fragment manager are searched.
         */
        fun paywallShown(activity: MainActivity) =
            activity.supportFragmentManager.fragments.any { it is PremiumContainerDialogFragment }

        /**
         * The search is depth first and goes through children in index order. It returns the first
         * CodeScannerView found, or null when the tree has none.
         */
        fun scannerView(root: View): CodeScannerView? = when (root) {
            is CodeScannerView -> root
            is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { scannerView(root.getChildAt(it)) }
            else -> null
        }

        /**
         * The QR matrix is 400 by 400 and is flattened row by row. Index it maps to x = it % 400
         * and y = it / 400, so index 401 is the pixel at (1, 1). A set module becomes black and an
         * empty one white.
         */
        fun qr(text: String): Bitmap {
            val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400)
            val pixels = IntArray(400 * 400) { if (matrix[it % 400, it / 400]) Color.BLACK else Color.WHITE }
            return Bitmap.createBitmap(pixels, 400, 400, Bitmap.Config.ARGB_8888)
        }

        /** Runs the main looper while background work goes on (up to 10 s) until [condition] holds. */
        fun waitFor(condition: () -> Boolean) {
            // Each of the 100 rounds sleeps 100 ms and idles for 100. The condition is checked
            // once more after the last round, and if it still fails, an AssertionError "timed out"
            // is thrown. Passwords.waitFor returns false instead.
            repeat(100) { if (condition()) return; Thread.sleep(100); TestApp.idle(100) }
            assertTrue("timed out", condition())
        }
    }
}
