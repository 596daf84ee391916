/*
 * Defines the javascript.gc minor_time timing distribution. It is one of two metrics in this group
 * recorded in microseconds rather than milliseconds, and it is sent in the metrics ping.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private_.TimingDistributionMetricType

internal object JavascriptGcMinorTimeMetric : Lambda<TimingDistributionMetricType>(0), Function0<TimingDistributionMetricType> {
    /**
     * Builds a fresh metric on every call, and category plus name together identify which
     * distribution the samples belong to.
     */
    override fun invoke(): TimingDistributionMetricType = TimingDistributionMetricType(
        CommonMetricData(
            category = "javascript.gc",
            name = "minor_time",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        TimeUnit.MICROSECOND
    )
}
