/*
 * Defines the network dns_start timing distribution, measured in milliseconds and reported in the
 * metrics ping.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private_.TimingDistributionMetricType

internal object NetworkDnsStart : () -> TimingDistributionMetricType {
    /**
     * Callers get the metric by invoking the object like a function; PING lifetime drops collected
     * data after each metrics ping.
     */
    override fun invoke() = TimingDistributionMetricType(CommonMetricData(
        category = "network",
        name = "dns_start",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.PING,
        disabled = false
    ), unit = TimeUnit.MILLISECOND)
}
