/*
 * Defines a factory for the WebRender frame build timing distribution, recorded in milliseconds
 * and sent in the metrics ping with ping lifetime. The object is itself a function with no
 * arguments, so callers get the metric by invoking it.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private_.TimingDistributionMetricType

/**
 * Time spent building frames (WR internal: main thread of the render backend).
 *
 * Generated from `gfx.webrender.framebuild_time`.
 */
internal object GfxWebrenderFramebuildTime : () -> TimingDistributionMetricType {
    /**
     * Each call builds a new TimingDistributionMetricType rather than caching one, although every
     * instance carries the same category, name and time unit.
     */
    override fun invoke(): TimingDistributionMetricType =
        TimingDistributionMetricType(
            CommonMetricData(
                category = "gfx.webrender",
                name = "framebuild_time",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            timeUnit = TimeUnit.MILLISECOND
        )
}
