/*
 * Int helpers for two-digit zero padding, plural strings from a context, and recognising password
 * input types.
 */
package com.miterio.authenticator.core.extensions

import android.content.Context
import android.text.InputType

fun Int.padStartString(): String {
    return toString().padStart(2, '0')
}

fun Int.padStartInt(): Int {
    // Padding and then parsing back gives the same number, for example 5 becomes "05" and then 5
    // again.
    return toString().padStart(2, '0').toInt()
}

fun Int.mapDescriptionDoseCount(context: Context?, stringId: Int): String? {
    return context?.getQuantityStringSafety(stringId, this)
}

fun Int?.checkIfInputTypeIsPassword(): Boolean {
    // The whole value must equal one variation constant exactly. A null value gives false.
    return this == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD
            || this == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            || this == InputType.TYPE_TEXT_VARIATION_PASSWORD
            || this == InputType.TYPE_NUMBER_VARIATION_PASSWORD
}
