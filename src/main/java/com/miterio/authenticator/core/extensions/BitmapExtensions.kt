/*
 * Resizes a Bitmap to fit a target box while keeping its aspect ratio; a zero or negative bound
 * returns the same bitmap unchanged.
 */
package com.miterio.authenticator.core.extensions

import android.graphics.Bitmap

import kotlin.math.roundToInt

fun Bitmap.rescale(
    maxWidth: Int = 500,
    maxHeight: Int = 500
): Bitmap {
    var newWidth = width
    var newHeight = height

    if (maxHeight > 0 && maxWidth > 0) {
        val ratioBitmap = newWidth.toFloat() / newHeight.toFloat()
        val ratioMax = maxWidth.toFloat() / maxHeight.toFloat()

        // A box wider than tall fits the height; any other box fits the width. With the 500x500
        // default the ratio is 1, so a 1000x2000 bitmap becomes 500x1000.
        if (ratioMax > 1) {
            newWidth = (maxHeight.toFloat() * ratioBitmap).roundToInt()
            newHeight = maxHeight
        } else {
            newWidth = maxWidth
            newHeight = (newWidth.toFloat() / ratioBitmap).roundToInt()
        }
        return Bitmap.createScaledBitmap(this, newWidth, newHeight, false)
    }
    return this
}
