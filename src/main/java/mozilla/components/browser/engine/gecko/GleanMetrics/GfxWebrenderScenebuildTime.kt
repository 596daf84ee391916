/*
 * Defines a factory for the WebRender scene build timing distribution, recorded in milliseconds
 * and sent in the metrics ping. Because the object is a no-argument function, callers get the
 * metric by invoking it.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private_.TimingDistributionMetricType

/**
 * Time spent building scenes in WebRender (WR internal: scene builder thread).
 *
 * Generated from `gfx.webrender.scenebuild_time`.
 */
internal object GfxWebrenderScenebuildTime : () -> TimingDistributionMetricType {
    /**
     * Each invocation builds a new metric instance instead of reusing one, and every instance
     * shares the gfx.webrender category and the scenebuild_time name.
     */
    override fun invoke(): TimingDistributionMetricType =
        TimingDistributionMetricType(
            CommonMetricData(
                category = "gfx.webrender",
                name = "scenebuild_time",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            timeUnit = TimeUnit.MILLISECOND
        )
}
