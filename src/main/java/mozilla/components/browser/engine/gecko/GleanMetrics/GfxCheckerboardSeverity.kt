/*
 * Provides the checkerboard severity custom distribution for the metrics ping, built anew on each
 * invoke().
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.HistogramType
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private_.CustomDistributionMetricType

internal object GfxCheckerboardSeverity : () -> CustomDistributionMetricType {
    
    /**
     * The range runs from 1 to 1073741824 in 50 exponential buckets, and PING lifetime clears the
     * data after each metrics ping.
     */
    override fun invoke(): CustomDistributionMetricType  = CustomDistributionMetricType(CommonMetricData(category ="gfx.checkerboard", name="severity", sendInPings=listOf("metrics"), lifetime=Lifetime.PING, disabled=false), rangeMin=1L, rangeMax=1073741824L, bucketCount=50L, histogramType=HistogramType.EXPONENTIAL)
}
