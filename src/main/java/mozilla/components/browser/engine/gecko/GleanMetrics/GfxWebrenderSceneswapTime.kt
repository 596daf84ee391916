/*
 * Defines a factory for the timing distribution of waits on scene building, recorded in
 * milliseconds with ping lifetime. The object is a no-argument function, so the metric is obtained
 * by invoking it.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private_.TimingDistributionMetricType

/**
 * Time spent waiting for the WebRender's scene builder thread to complete building.
 *
 * Generated from `gfx.webrender.sceneswap_time`.
 */
internal object GfxWebrenderSceneswapTime : () -> TimingDistributionMetricType {
    /**
     * A new TimingDistributionMetricType is built on each call, with no caching, and each one
     * carries the same sceneswap_time name and millisecond unit.
     */
    override fun invoke(): TimingDistributionMetricType =
        TimingDistributionMetricType(
            CommonMetricData(
                category = "gfx.webrender",
                name = "sceneswap_time",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            timeUnit = TimeUnit.MILLISECOND
        )
}
