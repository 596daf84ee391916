/*
 * Builds the full paint time timing distribution in milliseconds under category gfx.content,
 * shared with the plain paint time metric. A new metric is created on each invoke(), with PING
 * lifetime.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private_.TimingDistributionMetricType

internal object GfxContentFullPaintTime : () -> TimingDistributionMetricType {
    
    override fun invoke(): TimingDistributionMetricType  = TimingDistributionMetricType(CommonMetricData(category ="gfx.content", name="full_paint_time", sendInPings=listOf("metrics"), lifetime=Lifetime.PING, disabled=false), timeUnit=TimeUnit.MILLISECOND)
}
