/*
 * Defines the performance.clone.deserialize size memory distribution, whose samples are given in
 * bytes and sent in the metrics ping.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.MemoryUnit
import mozilla.telemetry.glean.private_.MemoryDistributionMetricType

internal object PerformanceCloneDeserializeSize : () -> MemoryDistributionMetricType {
    /**
     * Each invocation returns a new metric object; with PING lifetime the accumulated sizes reset
     * after every metrics ping.
     */
    override fun invoke() = MemoryDistributionMetricType(CommonMetricData(
        category = "performance.clone.deserialize",
        name = "size",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.PING,
        disabled = false
    ), memoryUnit = MemoryUnit.BYTE)
}
