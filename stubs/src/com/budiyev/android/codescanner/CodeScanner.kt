// Stand-in for code-scanner's CodeScanner (a camera device). The preview runs only with the camera
// permission granted. There are no camera frames: a picture is handed to decode() instead (by a
// test or the start script, reaching the scanner through its view's codeScanner), as the camera
// would deliver one; while the preview runs, a code found in it (decoded with zxing) reaches
// decodeCallback on the calling thread, and the preview then stops, as in the real scanner's
// single-scan mode.
package com.budiyev.android.codescanner

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer

class CodeScanner(private val context: Context, scannerView: CodeScannerView) {

    init {
        scannerView.codeScanner = this
    }

    @Volatile
    var decodeCallback: DecodeCallback? = null

    @Volatile
    var isPreviewActive: Boolean = false
        private set

    fun startPreview() {
        isPreviewActive = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED
    }

    fun stopPreview() {
        isPreviewActive = false
    }

    fun releaseResources() {
        isPreviewActive = false
    }

    /**
     * Hands one camera picture to the scanner. Returns true when a code was found and delivered to
     * decodeCallback; false when the preview is not running, no callback is set or no code is found.
     */
    fun decode(bitmap: Bitmap): Boolean {
        if (!isPreviewActive) return false
        val callback = decodeCallback ?: return false
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val binaryBitmap = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
        val result = try {
            MultiFormatReader().decode(
                binaryBitmap,
                mapOf(DecodeHintType.TRY_HARDER to true, DecodeHintType.ALSO_INVERTED to true),
            )
        } catch (e: NotFoundException) {
            return false
        }
        isPreviewActive = false
        callback.onDecoded(result)
        return true
    }
}
