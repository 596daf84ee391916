/*
 * Decimal helpers. roundUp rounds away from zero to at most two decimals, and
 * toTwoDigitsAfterComma formats with the default locale.
 */
package com.miterio.authenticator.core.extensions

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

fun Double.roundUp(): Double {
    return DecimalFormat(
        "#.##",
        DecimalFormatSymbols.getInstance(Locale.US)
    ).apply {
        // UP rounds away from zero, so 1.231 becomes 1.24 and -1.231 becomes -1.24.
        roundingMode = RoundingMode.UP
    }.format(this).toDouble()
}

fun Double.toTwoDigitsAfterComma(): String {
    return "%.2f".format(this)
}
