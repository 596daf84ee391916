/*
 * Converts between milliseconds and seconds, and formats a timestamp as the day of the month plus
 * the full month name in the default locale.
 */
package com.miterio.authenticator.core.extensions

import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/** Milliseconds to seconds*/
fun Long.toSeconds(): Long {
    // Truncates, so 1999 ms gives 1 second.
    return TimeUnit.MILLISECONDS.toSeconds(this).toLong()
    }

/** Seconds to milliseconds*/
fun Long.toMillis(): Long {
    return TimeUnit.SECONDS.toMillis(this)
    }

fun Long.toDayAndMonth(): String {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    // For example, a time on 5 March gives "5 March" in an English locale, with no padding on the
    // day.
    return calendar.get(Calendar.DAY_OF_MONTH).toString() + " " + calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())
    }
