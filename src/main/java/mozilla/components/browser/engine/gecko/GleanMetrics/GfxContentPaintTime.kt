/*
 * Builds the paint_time timing distribution in milliseconds under gfx.content, which sets it apart
 * from full_paint_time in the same category. Every invoke() returns a new metric for the metrics
 * ping.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private_.TimingDistributionMetricType

internal object GfxContentPaintTime : () -> TimingDistributionMetricType {
    
    override fun invoke(): TimingDistributionMetricType  = TimingDistributionMetricType(CommonMetricData(category ="gfx.content", name="paint_time", sendInPings=listOf("metrics"), lifetime=Lifetime.PING, disabled=false), timeUnit=TimeUnit.MILLISECOND)
}
