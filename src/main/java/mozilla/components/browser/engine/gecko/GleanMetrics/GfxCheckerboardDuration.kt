/*
 * Supplies the checkerboard duration timing distribution in milliseconds. Calling the object as a
 * function builds a new metric on every invoke(), and PING lifetime drops its samples once the
 * metrics ping is sent.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private_.TimingDistributionMetricType

internal object GfxCheckerboardDuration : () -> TimingDistributionMetricType {
    
    override fun invoke(): TimingDistributionMetricType  = TimingDistributionMetricType(CommonMetricData(category ="gfx.checkerboard", name="duration", sendInPings=listOf("metrics"), lifetime=Lifetime.PING, disabled=false), timeUnit=TimeUnit.MILLISECOND)
}
