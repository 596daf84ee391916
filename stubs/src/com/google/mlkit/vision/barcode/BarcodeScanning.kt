// Stand-in for ML Kit barcode scanning (whose detector is native code): the picture is decoded for
// real with zxing; every code found in it is returned (none: an empty list), dark-on-light and
// light-on-dark codes alike.
package com.google.mlkit.vision.barcode

import android.graphics.Bitmap
import android.graphics.Matrix
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.multi.GenericMultipleBarcodeReader

object BarcodeScanning {

    @JvmStatic
    fun getClient(): BarcodeScanner = BarcodeScanner()
}

class BarcodeScanner internal constructor() : java.io.Closeable {

    /**
     * The zxing reader holds nothing to release.
     */
    override fun close() = Unit

    /**
     * In this stub, decoding runs on the calling thread and the returned Task is already complete;
     * ML Kit runs detection in the background and completes the Task later.
     */
    fun process(image: InputImage): Task<List<Barcode>> = try {
        Tasks.forResult(decode(upright(image)))
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    private fun upright(image: InputImage): Bitmap {
        if (image.rotationDegrees == 0) return image.bitmap
        val matrix = Matrix().apply { postRotate(image.rotationDegrees.toFloat()) }
        return Bitmap.createBitmap(image.bitmap, 0, 0, image.bitmap.width, image.bitmap.height, matrix, true)
    }

    private fun decode(bitmap: Bitmap): List<Barcode> {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val binaryBitmap = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
        val hints = mapOf(
            DecodeHintType.TRY_HARDER to true,
            DecodeHintType.ALSO_INVERTED to true,
        )
        return try {
            GenericMultipleBarcodeReader(MultiFormatReader())
                .decodeMultiple(binaryBitmap, hints)
                .map { Barcode(it.text) }
                .distinctBy { it.rawValue }
        } catch (e: NotFoundException) {
            emptyList()
        }
    }
}
