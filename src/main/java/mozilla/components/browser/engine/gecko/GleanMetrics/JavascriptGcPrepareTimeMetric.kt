/*
 * Defines the javascript.gc prepare_time timing distribution in milliseconds. It is enabled, has
 * ping lifetime, and is sent only in the metrics ping.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private_.TimingDistributionMetricType

/**
 * Because it implements Function0 with arity 0, this singleton acts as a no-argument factory, and
 * invoking it is the only way it produces a metric.
 */
internal object JavascriptGcPrepareTimeMetric : Lambda<TimingDistributionMetricType>(0), Function0<TimingDistributionMetricType> {
    override fun invoke(): TimingDistributionMetricType = TimingDistributionMetricType(
        CommonMetricData(
            category = "javascript.gc",
            name = "prepare_time",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        TimeUnit.MILLISECOND
    )
}
