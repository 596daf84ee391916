/*
 * Holds one lazily built timing-distribution metric in the "performance.responsiveness" category,
 * set up like the page-load metrics: "metrics" ping, ping lifetime, enabled, milliseconds.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private_.TimingDistributionMetricType

object PerformanceResponsiveness {
    /**
     * This is separate from PerformancePageload.reqAnimFrameCallback because the categories
     * differ.
     */
    val reqAnimFrameCallback: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "performance.responsiveness",
                name = "req_anim_frame_callback",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            timeUnit = TimeUnit.MILLISECOND
        )
    }
}
