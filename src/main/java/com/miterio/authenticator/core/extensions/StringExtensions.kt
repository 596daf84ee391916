/*
 * Stateless helpers that reformat, encode, hash and style text, and turn a price string into a
 * monthly one. The three digest functions share one private helper. The SpannableString helpers
 * add spans to their receiver and return it, so calls can be chained.
 */
package com.miterio.authenticator.core.extensions

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.telephony.PhoneNumberUtils
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import java.security.MessageDigest
import java.util.Base64
import java.util.Locale
import org.apache.commons.codec.binary.Base32

/**
 * Any Throwable from formatting yields the receiver unchanged; a null context passes a null
 * country code.
 */
fun String.toFormattedPhoneNumber(context: Context?): String {
    return try {
        PhoneNumberUtils
            .formatNumber(this, context?.simCountryIso)
    } catch (e: Throwable) {
        this
    }
}

fun String.removeWhiteSpaces(): String =
    replace("\\s".toRegex(), "")

fun String.encodeToBase64(): String {
    // Padding is dropped, so "ab" encodes to "YWI" rather than "YWI=". The bytes are UTF-8.
    return Base64.getEncoder().withoutPadding().encodeToString(this.toByteArray())
}

fun String.decodeFromBase64(): String {
    return String(Base64.getDecoder().decode(this))
}

fun String.decodeFromBase32(): String  {
    return String(Base32().decode(this))
}

fun String.toMd5(): String {
    return hashString("MD5")
}

fun String.toSha256(): String {
    return hashString("SHA-256")
}

fun String.toSha1(): String {
    return hashString("SHA-1")
}

/**
 * Hex-encodes the digest as two characters per byte, so MD5 gives 32 characters, SHA-1 40 and
 * SHA-256 64. An empty receiver returns "" without hashing.
 */
private fun String.hashString(
    type: String
): String {
    return if (isNotEmpty()) {
        val bytes = MessageDigest
            .getInstance(type)
            .digest(toByteArray())
        bytes.joinToString("") { byte ->
            "%02x".format(byte)
        }
    } else {
        ""
    }
}

/**
 * Only the length is checked: "123456" becomes "123 456", and any other length is returned as is.
 */
fun String.mask6DigitsCode() =
    if (this.length == 6) {
        chunkedSequence(3).joinToString(" ")
    } else {
        this
    }

/**
 * Spans are exclusive at both ends, so text inserted at either edge does not take the colour or
 * strike. The receiver itself is returned.
 */
fun SpannableString.colorAndStrikeSomeText(
    color: Int = Color.RED,
    isStrikeText: Boolean = true,
    startIn: Int = 0,
    endIn: Int
): SpannableString {
    setSpan(
        ForegroundColorSpan(color),
        startIn,
        endIn,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    if (isStrikeText) {
        setSpan(
            StrikethroughSpan(),
            startIn,
            endIn,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    return this
}

fun SpannableString.boldSomeText(
    startIn: Int = 0,
    endIn: Int = this.length,
): SpannableString {
    setSpan(
        StyleSpan(Typeface.BOLD),
        startIn,
        endIn,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    return this
}

fun String?.capitalize(): String? {
    // Lowercases everything before titlecasing the first character, so "hELLO" becomes "Hello";
    // null stays null.
    return this?.lowercase()?.replaceFirstChar {
        it.titlecase()
    }
}

fun String.splitBySpace(): List<String> {
    // Splits on single spaces, so "a  b" yields "a", "" and "b".
    return this.split(" ")
}

fun String.changeColorOfPart(
    textToSpan: String,
    color: Int
): SpannableString {
    return SpannableString(this).apply {
        // Only the first case-insensitive match is coloured; with no match the text is returned
        // without spans.
        val start = indexOf(textToSpan, ignoreCase = true)
        if (start >= 0) {
            setSpan(
                ForegroundColorSpan(color),
                start,
                start + textToSpan.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}

/**
 * Divides the first number in the text by 12 and keeps its decimal separator. For example, "1
 * 234,50 ₽" gives the price "1 234,50 " and the suffix "₽". This normalizes to 1234.50, divides to
 * 102.875 and returns "102,88 ₽". Text with no digit, or a number that does not parse, comes back
 * unchanged.
 */
fun String.toMonthlyPrice(): String {
    val input = this.trim()
    if (input.isEmpty()) return this

    // Find the first digit
    val firstDigit = input.indexOfFirst { it.isDigit() }
    if (firstDigit == -1) return this

    // Find boundaries of price token (digits, separators, spaces) and suffix
    var tokenEnd = firstDigit
    while (tokenEnd < input.length) {
        val c = input[tokenEnd]
        if (c.isDigit() || c == '.' || c == ',' || c == ' ' || c == '\u202F' || c == '\u00A0') {
            tokenEnd++
        } else {
            break
        }
    }

    val prefix = input.substring(0, firstDigit)
    val priceText = input.substring(firstDigit, tokenEnd)
    val suffix = input.substring(tokenEnd)

    // Determine original decimal separator (last of '.' or ',')
    val lastSep = priceText.lastOrNull { it == '.' || it == ',' }

    // Normalize: remove regular, narrow and non-breaking spaces
    val normalized = priceText
        .replace(Regex("[ \u202F\u00A0]"), "") // strip spaces
        .let { s ->
            // If both appear, assume comma is thousands separator -> remove commas
            when {
                s.contains('.') && s.contains(',') -> s.replace(",", "")
                s.contains(',') -> s.replace(',', '.')
                else -> s
            }
        }

    val monthlyValue = normalized.toDoubleOrNull() ?: return this
    val monthly = monthlyValue / 12.0

    // Format with dot as decimal separator and restore original decimal sep if needed
    var formatted = String.format(Locale.US, "%.2f", monthly)
    if (lastSep == ',') {
        formatted = formatted.replace('.', ',')
    }

    // Ensure exactly one space before suffix text (e.g., ₽ or /месяц)
    val sep = when {
        suffix.isEmpty() -> ""
        suffix.first().isWhitespace() -> " " + suffix.trimStart()
        else -> " " + suffix
    }

    // With a prefix such as "$", the suffix is dropped: "$120/yr" returns "$10.00".
    return if (prefix.isNotEmpty()) {
        prefix + formatted
    } else {
        formatted + sep
    }
}
