package com.miterio.authenticator.utils.versioncomporator

/**
 * A dotted version name ("1.6.4") compared part by part as numbers: "1.10" > "1.9", and missing
 * parts count as 0, so "1.6" == "1.6.0". Each part counts by its leading digits ("4-beta" is 4).
 */
class Version(version: String) : Comparable<Version> {

    private val parts: List<Int> = version.trim().split('.').map { part ->
        part.takeWhile { it.isDigit() }.toIntOrNull() ?: 0
    }

    override fun compareTo(other: Version): Int {
        val size = maxOf(parts.size, other.parts.size)
        for (i in 0 until size) {
            val compared = parts.getOrElse(i) { 0 }.compareTo(other.parts.getOrElse(i) { 0 })
            if (compared != 0) return compared
        }
        return 0
    }

    override fun equals(other: Any?): Boolean = other is Version && compareTo(other) == 0

    override fun hashCode(): Int = parts.dropLastWhile { it == 0 }.hashCode()

    override fun toString(): String = parts.joinToString(".")
}
