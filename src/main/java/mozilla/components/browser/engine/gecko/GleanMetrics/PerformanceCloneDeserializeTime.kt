/*
 * Defines the performance.clone.deserialize time timing distribution, recorded in microseconds
 * rather than milliseconds and sent in the metrics ping.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private_.TimingDistributionMetricType

internal object PerformanceCloneDeserializeTime : () -> TimingDistributionMetricType {
    /**
     * Each invocation returns a new metric object; with PING lifetime the accumulated timings
     * reset after every metrics ping.
     */
    override fun invoke() = TimingDistributionMetricType(CommonMetricData(
        category = "performance.clone.deserialize",
        name = "time",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.PING,
        disabled = false
    ), unit = TimeUnit.MICROSECOND)
}
