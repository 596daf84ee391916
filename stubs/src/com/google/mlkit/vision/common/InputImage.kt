// Stand-in for ML Kit vision-common's InputImage: holds the picture handed to a detector.
package com.google.mlkit.vision.common

import android.graphics.Bitmap

class InputImage private constructor(
    internal val bitmap: Bitmap,
    val rotationDegrees: Int,
) {
    companion object {
        @JvmStatic
        fun fromBitmap(bitmap: Bitmap, rotationDegrees: Int): InputImage {
            require(rotationDegrees % 90 == 0) { "Invalid rotation. Only 0, 90, 180, 270 are supported." }
            return InputImage(bitmap, ((rotationDegrees % 360) + 360) % 360)
        }
    }
}
