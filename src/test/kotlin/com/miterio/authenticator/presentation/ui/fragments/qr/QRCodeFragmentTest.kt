/*
 * Stores two codes, opens export from the toolbar, and shares from the edit screen to the QR
 * screen. It then decodes the QR bitmap with ZXing, parses the migration URI inside it, and checks
 * the issuer and secret of both codes. Last, it checks the PNG and CSV share intents and the files
 * written under cacheDir/export. The shared helper reads Robolectric's queue of started
 * activities, and each call removes one intent from that queue, so each share is checked right
 * after its tap.
 */
package com.miterio.authenticator.presentation.ui.fragments.qr

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.zxing.BinaryBitmap
import com.google.zxing.InvertedLuminanceSource
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.miterio.authenticator.R
import com.miterio.authenticator.TestApp
import com.miterio.authenticator.presentation.ui.fragments.authenticator.CodesKit
import com.miterio.authenticator.presentation.ui.fragments.authenticator.CodesKit.click
import com.miterio.authenticator.utils.totp.OneTimePasswordManager
import com.miterio.authenticator.utils.totp.decodeGoogleAuthMigrationURI
import com.miterio.authenticator.utils.totp.toBundles
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class QRCodeFragmentTest {
    @Test
    fun exportCodesAsAQrAndShareThePictureAndACsv() {
        // beta gets its own secret so the two codes can be told apart in the QR payload and the
        // CSV; alpha keeps the one CodesKit.code gives it, which the payload check expects.
        CodesKit.store(CodesKit.code(1, "alpha"), CodesKit.code(2, "beta").copy(secret = "GEZDGNBVGY3TQOJQ"))
        val activity = TestApp.start().get()
        val nav = TestApp.navController(activity)
        CodesKit.waitFor("codes listed") { CodesKit.shows(CodesKit.list(activity), "beta") }

        CodesKit.toolbarMenu(activity, R.id.tbExportCodes)
        assertEquals(R.id.editCodeFragment, nav.currentDestination?.id)
        TestApp.idle(2_000)
        click(activity.window.decorView, R.id.feShareCode)
        assertEquals(R.id.QRCodeFragment, nav.currentDestination?.id)
        val total = activity.findViewById<TextView>(R.id.fqcTotalCodesTextView)
        // Both stored codes count as selected, so the counter must read 2.
        CodesKit.waitFor("QR shown") { total.isShown && total.text == "2 codes selected" }

        // the picture holds the migration payload of both codes
        val image = activity.findViewById<ImageView>(R.id.fqcQRCodeImageView)
        // The drawable must be a BitmapDrawable or the cast fails. decodeGoogleAuthMigrationURI
        // gives null for text it cannot parse, and the non-null assertion turns that into a
        // failure.
        val payload = decodeGoogleAuthMigrationURI(read((image.drawable as BitmapDrawable).bitmap))!!.toBundles()
        assertEquals(listOf("alpha" to "JBSWY3DPEHPK3PXP", "beta" to "GEZDGNBVGY3TQOJQ"), payload.map {
            it.getString(OneTimePasswordManager.BACKUP_ISSUER_KEY) to it.getString(OneTimePasswordManager.SECRET_BUNDLE_KEY)
        })

        click(activity.window.decorView, R.id.fqcShareImageButton)
        // Sharing the picture first writes the PNG, so the test polls until the chooser intent
        // appears.
        CodesKit.waitFor("picture shared") { shared("image/png") }
        assertTrue(File(activity.cacheDir, "export/authenticator_codes_qr.png").length() > 0)

        click(activity.window.decorView, R.id.fqcShareCSVButton)
        assertTrue(shared("text/comma-separated-values"))
        val csv = File(activity.cacheDir, "export/authenticator.csv").readLines()
        assertEquals("\"url\"", csv.first())
        assertEquals(2, csv.drop(1).count { it.startsWith("otpauth://totp/") })
        assertTrue(csv.any { "secret=GEZDGNBVGY3TQOJQ" in it })
    }

    /** Whether the app last asked to share a file of [type] through the chooser. */
    private fun shared(type: String): Boolean {
        // nextStartedActivity removes the intent it returns, so a later call sees only later
        // launches; with none queued the result is false.
        val chooser = shadowOf(TestApp.app).nextStartedActivity ?: return false
        val target = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)
        // All three must hold: the launch is a chooser, the wrapped intent has the expected MIME
        // type, and it carries a stream Uri.
        return chooser.action == Intent.ACTION_CHOOSER && target?.type == type &&
            target.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java) != null
    }

    /** Reads the QR code (light on dark) in [bitmap]. */
    private fun read(bitmap: Bitmap): String {
        // Holds one ARGB int per pixel, in rows of bitmap.width.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // The reader expects dark modules on a light ground, so the luminance is inverted for this
        // light-on-dark code; decode throws if no QR code is found.
        val source = InvertedLuminanceSource(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }
}
