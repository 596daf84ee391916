/*
 * Provides a millisecond timing distribution for scroll present latency under category gfx.
 * Calling the object builds a new metric each time, and PING lifetime clears its data after every
 * metrics ping.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private_.TimingDistributionMetricType

internal object GfxScrollPresentLatency : () -> TimingDistributionMetricType {
    
    override fun invoke(): TimingDistributionMetricType  = TimingDistributionMetricType(CommonMetricData(category ="gfx", name="scroll_present_latency", sendInPings=listOf("metrics"), lifetime=Lifetime.PING, disabled=false), timeUnit=TimeUnit.MILLISECOND)
}
