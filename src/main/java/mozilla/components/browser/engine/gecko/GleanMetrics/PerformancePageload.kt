/*
 * Declares seven timing-distribution metrics in the "performance.pageload" category. Each one
 * gathers many duration samples into a distribution instead of keeping a single value. Each
 * property builds its metric object on first access through a lazy delegate, so it is created at
 * most once and then shared by every caller. All seven use the same settings: the "metrics" ping,
 * ping lifetime, enabled and milliseconds. Only the name differs.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private_.TimingDistributionMetricType

object PerformancePageload {
    /**
     * Kotlin's default lazy mode synchronizes initialization, so several threads reading this at
     * the same moment for the first time still get one shared instance.
     */
    val dcl: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "performance.pageload",
                name = "dcl",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            timeUnit = TimeUnit.MILLISECOND
        )
    }

    /**
     * This is a separate metric from dcl because its name differs, so samples recorded here never
     * merge into dcl's distribution.
     */
    val dclResponsestart: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "performance.pageload",
                name = "dcl_responsestart",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            timeUnit = TimeUnit.MILLISECOND
        )
    }

    val fcp: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "performance.pageload",
                name = "fcp",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            timeUnit = TimeUnit.MILLISECOND
        )
    }

    val fcpResponsestart: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "performance.pageload",
                name = "fcp_responsestart",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            timeUnit = TimeUnit.MILLISECOND
        )
    }

    val loadTime: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "performance.pageload",
                name = "load_time",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            timeUnit = TimeUnit.MILLISECOND
        )
    }

    val loadTimeResponsestart: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "performance.pageload",
                name = "load_time_responsestart",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            timeUnit = TimeUnit.MILLISECOND
        )
    }

    /**
     * It has the same name as PerformanceResponsiveness.reqAnimFrameCallback, but the category
     * differs, so the two are distinct metrics whose data never combine.
     */
    val reqAnimFrameCallback: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "performance.pageload",
                name = "req_anim_frame_callback",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            timeUnit = TimeUnit.MILLISECOND
        )
    }
}
