/*
 * Checks the three ways the scanner screen adds codes: a QR read by the camera decoder, a QR
 * picture picked from the gallery, and a migration QR that carries several codes. Each test builds
 * its QR bitmap with ZXing and hands it to the screen. It then waits until the repository holds
 * the expected codes and the list shows them. Native graphics mode lets real bitmaps be drawn,
 * compressed to PNG and decoded. Camera permission is granted before every test.
 */
package com.miterio.authenticator.presentation.ui.fragments.addviaqr

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.budiyev.android.codescanner.CodeScannerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.miterio.authenticator.R
import com.miterio.authenticator.TestApp
import com.miterio.authenticator.dao.CodeEntity
import com.miterio.authenticator.presentation.ui.activity.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddViaQrFragmentTest {
    private val component get() = TestApp.app.appComponent
    private val repository get() = component.provideCodesRepository()

    /**
     * Sorted by id so that comparisons with expected lists do not depend on the order the
     * repository returns.
     */
    private fun stored() = runBlocking { repository.getAllCodes() }.sortedBy { it.id }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            TestApp.idle(200)
        }
    }

    /**
     * Renders a 400 by 400 QR for text as an ARGB bitmap. Pixel index it maps to column it % width
     * and row it / width; with width 400, index 401 is column 1, row 1. Set modules become black
     * and the rest white.
     */
    private fun qr(text: String): Bitmap {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400)
        val pixels = IntArray(matrix.width * matrix.height) {
            if (matrix.get(it % matrix.width, it / matrix.width)) Color.BLACK else Color.WHITE
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }

    /** From the empty codes screen to the scanner, as a person would. */
    private fun openScanner(): MainActivity {
        val activity = TestApp.start().get()
        activity.findViewById<View>(R.id.fa_scan_qr).performClick()
        TestApp.idle()
        assertEquals(R.id.addViaQrFragment, TestApp.navController(activity).currentDestination?.id)
        return activity
    }

    private fun scan(activity: Activity, text: String) {
        // Feeds the bitmap straight to the scanner's decode instead of a camera frame. decode must
        // return true, or the test fails here.
        val scanner = activity.findViewById<CodeScannerView>(R.id.fqBarcodeFinder).codeScanner!!
        assertTrue("code found in the camera picture", scanner.decode(qr(text)))
    }

    private fun assertBackOnTheListShowing(activity: MainActivity, vararg rows: String) {
        waitFor("back on the codes list") {
            TestApp.navController(activity).currentDestination?.id == R.id.authenticatorFragment &&
                TestApp.texts(activity.findViewById(R.id.fa_items_rv)).containsAll(rows.toList())
        }
    }

    @Before
    fun grantCamera() {
        // Granted before each test so the scanner screen can open without a permission request.
        shadowOf(TestApp.app).grantPermissions(Manifest.permission.CAMERA)
    }

    @Test
    fun addsACodeScannedWithTheCamera() {
        val activity = openScanner()
        scan(activity, "otpauth://totp/GitHub:alice?secret=$SECRET_A&issuer=GitHub")
        waitFor("code stored") { stored().size == 1 }
        val code = stored().single()
        assertEquals(listOf("alice", "GitHub", SECRET_A), listOf(code.account, code.issuer, code.secret))
        // The stored code must equal what the provider generates for SECRET_A at the code's stored
        // timestamp.
        assertEquals(component.provideOneTimePasswordProvider().generateCode(SECRET_A, code.codeTimestamp), code.code)
        assertBackOnTheListShowing(activity, "GitHub • alice", code.code)
        assertEquals(TestApp.app.getString(R.string.QRCodeParsedSuccesfully), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun addsACodeFromAQrPictureInTheGallery() {
        val activity = openScanner()
        val picture = File(TestApp.app.cacheDir, "qr.png")
        // Writes the QR as a lossless PNG into the cache directory, so the file URI returned below
        // points at a decodable image.
        picture.outputStream().use { qr("otpauth://totp/Google:bob?secret=$SECRET_B&issuer=Google").compress(Bitmap.CompressFormat.PNG, 100, it) }
        activity.findViewById<View>(R.id.tbShowMoreActions).performClick()
        shadowOf(TestApp.app).latestPopupWindow.contentView.findViewById<View>(R.id.tbOpenFromGallery).performClick()
        TestApp.idle()
        // The gallery item must start an ACTION_PICK for a result. The test answers that same
        // intent with RESULT_OK and the PNG's file URI.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        waitFor("code stored") { stored().size == 1 }
        val code = stored().single()
        assertEquals(listOf("bob", "Google", SECRET_B), listOf(code.account, code.issuer, code.secret))
        assertBackOnTheListShowing(activity, "Google • bob")
    }

    @Test
    fun importsEveryCodeOfAGoogleAuthenticatorMigrationQr() {
        val codes = listOf(
            CodeEntity(1L, "github.com", "alice", "GitHub", "", SECRET_A, 0L, "11111111 22222222"),
            CodeEntity(2L, "google.com", "bob", "Google", "", SECRET_B, 0L, ""),
        )
        // Builds the migration payload with the app's own provider. Checking the otpauth-migration
        // prefix catches a failed build before scanning.
        val migration = component.provideOneTimePasswordProvider().generateGoogleMigrationProtoBufPayload(codes)
        assertTrue(migration.startsWith("otpauth-migration://"))
        val activity = openScanner()
        scan(activity, migration)
        waitFor("both codes stored") { stored().size == 2 }
        // Link and backup codes must survive the round trip as well as account, issuer and secret,
        // in id order. Ids themselves are not compared.
        assertEquals(
            codes.map { listOf(it.account, it.issuer, it.secret, it.link, it.backupCodes) },
            stored().map { listOf(it.account, it.issuer, it.secret, it.link, it.backupCodes) }
        )
        assertBackOnTheListShowing(activity, "GitHub • alice", "Google • bob")
    }

    companion object {
        const val SECRET_A = "JBFHX9CSUMMI2IFV"
        const val SECRET_B = "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ"
    }
}
