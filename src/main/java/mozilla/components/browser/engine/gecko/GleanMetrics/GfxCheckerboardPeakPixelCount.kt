/*
 * Supplies a custom distribution of checkerboard peak pixel counts for the metrics ping, with a
 * new metric built on each invoke().
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.HistogramType
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private_.CustomDistributionMetricType

internal object GfxCheckerboardPeakPixelCount : () -> CustomDistributionMetricType {
    
    /**
     * Samples go into 50 exponentially widening buckets between 1 and 66355200, so small counts
     * land in narrow buckets and large counts in wide ones.
     */
    override fun invoke(): CustomDistributionMetricType  = CustomDistributionMetricType(CommonMetricData(category ="gfx.checkerboard", name="peak_pixel_count", sendInPings=listOf("metrics"), lifetime=Lifetime.PING, disabled=false), rangeMin=1L, rangeMax=66355200L, bucketCount=50L, histogramType=HistogramType.EXPONENTIAL)
}
