/*
 * Formats the float as a whole number rounded away from zero, so 2.1 gives "3" and -2.1 gives
 * "-3".
 */
package com.miterio.authenticator.core.extensions

import java.math.RoundingMode
import java.text.DecimalFormat

fun Float.roundUp(): String {
    return DecimalFormat("#").run {
        roundingMode = RoundingMode.UP
        format(this@roundUp)
    }
}
