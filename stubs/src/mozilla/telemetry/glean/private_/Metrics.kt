// Stand-in for Glean (mozilla.telemetry.glean, SDK 51.1.0; the code names the package `private_`):
// labeled and distribution metric types. Telemetry is not collected or sent here; the metrics only
// keep their definitions.
package mozilla.telemetry.glean.private_

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.HistogramType
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.MemoryUnit
import mozilla.telemetry.glean.internal.TimeUnit

class LabeledMetricType<T>(
    val disabled: Boolean,
    val category: String,
    val lifetime: Lifetime,
    val name: String,
    val labels: Set<String>? = null,
    val sendInPings: List<String>,
    val subMetric: T
)

class TimingDistributionMetricType(val meta: CommonMetricData, val timeUnit: TimeUnit) {
    /**
     * Some definitions name the unit `unit`; the trailing parameter only keeps this signature apart
     * from the primary one.
     */
    constructor(meta: CommonMetricData, unit: TimeUnit, unused: Unit = Unit) : this(meta, timeUnit = unit)
}

class CustomDistributionMetricType(
    val meta: CommonMetricData,
    val rangeMin: Long,
    val rangeMax: Long,
    val bucketCount: Long,
    val histogramType: HistogramType
)

class MemoryDistributionMetricType(val meta: CommonMetricData, val memoryUnit: MemoryUnit)
