/*
 * Defines the network tls_handshake timing distribution, recorded in milliseconds and sent in the
 * metrics ping.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private_.TimingDistributionMetricType

internal object NetworkTlsHandshake : () -> TimingDistributionMetricType {
    /**
     * Each call builds a new metric from these fixed settings; PING lifetime clears recorded
     * samples once that ping is sent.
     */
    override fun invoke() = TimingDistributionMetricType(CommonMetricData(
        category = "network",
        name = "tls_handshake",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.PING,
        disabled = false
    ), unit = TimeUnit.MILLISECOND)
}
