/*
 * Defines the javascript.gc compact_time timing distribution. Its samples are kept in
 * milliseconds, it is enabled, and it goes only into the metrics ping with ping lifetime.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private_.TimingDistributionMetricType

internal object JavascriptGcCompactTimeMetric : Lambda<TimingDistributionMetricType>(0), Function0<TimingDistributionMetricType> {
    /**
     * Every call constructs a new TimingDistributionMetricType and nothing is cached, so repeated
     * calls return separate instances with identical settings.
     */
    override fun invoke(): TimingDistributionMetricType = TimingDistributionMetricType(
        CommonMetricData(
            category = "javascript.gc",
            name = "compact_time",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        TimeUnit.MILLISECOND
    )
}
