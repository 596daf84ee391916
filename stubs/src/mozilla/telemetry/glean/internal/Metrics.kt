// Stand-in for Glean (mozilla.telemetry.glean, SDK 51.1.0): simple metric types. Telemetry is not
// collected or sent here; the metrics only keep their definitions.
package mozilla.telemetry.glean.internal

class BooleanMetric(val meta: CommonMetricData)

class CounterMetric(val meta: CommonMetricData)

class QuantityMetric(val meta: CommonMetricData)

class StringMetric(val meta: CommonMetricData)
