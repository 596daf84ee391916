/*
 * Defines the javascript.gc mark_time timing distribution, measured in milliseconds, enabled, with
 * ping lifetime and the metrics ping as its only destination.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private_.TimingDistributionMetricType

internal object JavascriptGcMarkTimeMetric : Lambda<TimingDistributionMetricType>(0), Function0<TimingDistributionMetricType> {
    /**
     * Each invocation returns a new instance, and the TimeUnit argument sets how recorded
     * durations are expressed, here milliseconds.
     */
    override fun invoke(): TimingDistributionMetricType = TimingDistributionMetricType(
        CommonMetricData(
            category = "javascript.gc",
            name = "mark_time",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        TimeUnit.MILLISECOND
    )
}
