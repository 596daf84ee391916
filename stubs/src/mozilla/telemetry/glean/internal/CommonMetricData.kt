// Stand-in for Glean (mozilla.telemetry.glean, SDK 51.1.0): the metric description every metric is built from.
package mozilla.telemetry.glean.internal

data class CommonMetricData(
    val category: String,
    val name: String,
    val sendInPings: List<String>,
    val lifetime: Lifetime,
    val disabled: Boolean
)
