// Stand-in for Glean (mozilla.telemetry.glean, SDK 51.1.0): the enums metric definitions take.
package mozilla.telemetry.glean.internal

enum class Lifetime { PING, APPLICATION, USER }

enum class TimeUnit { NANOSECOND, MICROSECOND, MILLISECOND, SECOND, MINUTE, HOUR, DAY }

enum class MemoryUnit { BYTE, KILOBYTE, MEGABYTE, GIGABYTE }

enum class HistogramType { LINEAR, EXPONENTIAL }
