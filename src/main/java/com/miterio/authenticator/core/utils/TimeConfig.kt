/*
 * Millisecond durations built up from one minute; TWO_DAYS equals 172,800,000.
 */
package com.miterio.authenticator.core.utils

object TimeConfig {
    const val ONE_MINUTE = 60 * 1000L
    const val ONE_HOUR = 60 * ONE_MINUTE
    const val ONE_DAY = 24 * ONE_HOUR

    const val TWO_DAYS = 2 * ONE_DAY
}
