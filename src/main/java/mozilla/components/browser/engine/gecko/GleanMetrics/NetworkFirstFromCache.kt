/*
 * Defines the network first_from_cache timing distribution, recorded in milliseconds and sent in
 * the metrics ping.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private_.TimingDistributionMetricType

internal object NetworkFirstFromCache : () -> TimingDistributionMetricType {
    /**
     * Every invocation constructs a separate metric object with identical settings; PING lifetime
     * resets its data after each send.
     */
    override fun invoke() = TimingDistributionMetricType(CommonMetricData(
        category = "network",
        name = "first_from_cache",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.PING,
        disabled = false
    ), unit = TimeUnit.MILLISECOND)
}
