/*
 * Defines the javascript.gc mark_roots_time timing distribution. Unlike most GC phases here, its
 * samples are kept in microseconds, and it is sent only in the metrics ping.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private_.TimingDistributionMetricType

/**
 * As a zero-arity Lambda implementing Function0, the object can be passed straight to anything
 * expecting a () -> TimingDistributionMetricType, such as lazy.
 */
internal object JavascriptGcMarkRootsTimeMetric : Lambda<TimingDistributionMetricType>(0), Function0<TimingDistributionMetricType> {
    override fun invoke(): TimingDistributionMetricType = TimingDistributionMetricType(
        CommonMetricData(
            category = "javascript.gc",
            name = "mark_roots_time",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        TimeUnit.MICROSECOND
    )
}
