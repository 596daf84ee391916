// Stand-in for the QRGenerator library's QRGEncoder: the QR code is made with zxing's QRCodeWriter
// and drawn into a square bitmap of the given size, in colorBlack (modules) on colorWhite.
package androidmads.library.qrgenearator

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

class QRGEncoder(
    private val data: String?,
    private val bundle: Bundle?,
    private val type: String,
    private val dimension: Int,
) {
    var colorBlack: Int = Color.BLACK
    var colorWhite: Int = Color.WHITE

    /**
     * Null when there is nothing to encode or the text does not fit a QR code.
     */
    val bitmap: Bitmap?
        get() {
            val contents = data?.takeIf { it.isNotEmpty() } ?: return null
            val matrix = try {
                QRCodeWriter().encode(
                    contents, BarcodeFormat.QR_CODE, dimension, dimension,
                    mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 2),
                )
            } catch (e: Exception) {
                return null
            }
            val width = matrix.width
            val height = matrix.height
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    pixels[y * width + x] = if (matrix.get(x, y)) colorBlack else colorWhite
                }
            }
            return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
                setPixels(pixels, 0, width, 0, 0, width, height)
            }
        }
}
