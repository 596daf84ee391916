/*
 * Declares seven timing-distribution metrics in the "performance.time" category. They follow the
 * same pattern as the page-load metrics: one lazily built object per property, each sent in the
 * "metrics" ping with ping lifetime, enabled, and measured in milliseconds. Callers record
 * durations into these shared objects, and the library gathers them into distributions that reset
 * after each ping.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private_.TimingDistributionMetricType

object PerformanceTime {
    /**
     * None of the seven metrics is built when the object itself loads. Each is constructed only on
     * the first read of its own property.
     */
    val domComplete: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "performance.time",
                name = "dom_complete",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            timeUnit = TimeUnit.MILLISECOND
        )
    }

    /**
     * The start and end entries form two independent metrics. Nothing here links a sample in one
     * to a sample in the other, so a recorded end value is never paired with its start value.
     */
    val domContentLoadedEnd: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "performance.time",
                name = "dom_content_loaded_end",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            timeUnit = TimeUnit.MILLISECOND
        )
    }

    val domContentLoadedStart: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "performance.time",
                name = "dom_content_loaded_start",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            timeUnit = TimeUnit.MILLISECOND
        )
    }

    val domInteractive: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "performance.time",
                name = "dom_interactive",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            timeUnit = TimeUnit.MILLISECOND
        )
    }

    /**
     * Like the DOM content-loaded pair, the load-event start and end values go into separate
     * distributions. A caller that records only one of them leaves the other unchanged.
     */
    val loadEventEnd: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "performance.time",
                name = "load_event_end",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            timeUnit = TimeUnit.MILLISECOND
        )
    }

    val loadEventStart: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "performance.time",
                name = "load_event_start",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            timeUnit = TimeUnit.MILLISECOND
        )
    }

    /**
     * The name stem matches the "responsestart" suffixes in PerformancePageload, but this is its
     * own metric in another category, with a separate distribution.
     */
    val responseStart: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "performance.time",
                name = "response_start",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            timeUnit = TimeUnit.MILLISECOND
        )
    }
}
