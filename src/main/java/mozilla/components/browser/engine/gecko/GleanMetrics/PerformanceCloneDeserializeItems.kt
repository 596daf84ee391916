/*
 * Defines the performance.clone.deserialize items custom distribution, a histogram of plain counts
 * sent in the metrics ping.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.HistogramType
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private_.CustomDistributionMetricType

internal object PerformanceCloneDeserializeItems : () -> CustomDistributionMetricType {
    /**
     * Samples fall into 50 exponentially spaced buckets spanning 1 to 2147483646, so buckets widen
     * as values grow; PING lifetime clears data after each send.
     */
    override fun invoke() = CustomDistributionMetricType(CommonMetricData(
        category = "performance.clone.deserialize",
        name = "items",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.PING,
        disabled = false
    ), rangeMin = 1L, rangeMax = 2147483646L, bucketCount = 50L, histogramType = HistogramType.EXPONENTIAL)
}
