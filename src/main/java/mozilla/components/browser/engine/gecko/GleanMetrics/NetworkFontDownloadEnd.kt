/*
 * Defines the network font_download_end timing distribution, recorded in milliseconds and sent in
 * the metrics ping.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private_.TimingDistributionMetricType

internal object NetworkFontDownloadEnd : () -> TimingDistributionMetricType {
    /**
     * Every invocation constructs a separate metric object with identical settings; PING lifetime
     * resets its data after each send.
     */
    override fun invoke() = TimingDistributionMetricType(CommonMetricData(
        category = "network",
        name = "font_download_end",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.PING,
        disabled = false
    ), unit = TimeUnit.MILLISECOND)
}
