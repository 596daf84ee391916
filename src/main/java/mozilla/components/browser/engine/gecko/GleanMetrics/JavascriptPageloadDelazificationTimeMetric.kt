/*
 * Defines the javascript.pageload delazification_time timing distribution. Samples are in
 * milliseconds, it is enabled with ping lifetime, and it goes only into the metrics ping.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private_.TimingDistributionMetricType

/**
 * Being a zero-arity Lambda that also implements Function0, the singleton can be handed to lazy or
 * any other consumer of () -> TimingDistributionMetricType.
 */
internal object JavascriptPageloadDelazificationTimeMetric : Lambda<TimingDistributionMetricType>(0), Function0<TimingDistributionMetricType> {
    override fun invoke(): TimingDistributionMetricType = TimingDistributionMetricType(
        CommonMetricData(
            category = "javascript.pageload",
            name = "delazification_time",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        TimeUnit.MILLISECOND
    )
}
