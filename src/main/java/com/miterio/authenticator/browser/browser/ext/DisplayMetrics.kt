/*
 * Extension functions convert dp and sp values to pixels with TypedValue.applyDimension and the
 * caller's DisplayMetrics. The Int dp version computes through the float result.
 */
package com.miterio.authenticator.browser.browser.ext

import android.util.DisplayMetrics
import android.util.TypedValue

fun Int.dpToPx(displayMetrics: DisplayMetrics): Int {
    val outputMetrics = this.dpToFloat(displayMetrics)
    // toInt truncates toward zero, so 3 dp at density 1.5 gives 4.5 px and returns 4.
    return outputMetrics.toInt()
}

fun Int.dpToFloat(displayMetrics: DisplayMetrics): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), displayMetrics)
}

fun Float.spToPx(displayMetrics: DisplayMetrics): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this, displayMetrics)
}

fun Float.dpToPx(displayMetrics: DisplayMetrics): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, displayMetrics)
}
