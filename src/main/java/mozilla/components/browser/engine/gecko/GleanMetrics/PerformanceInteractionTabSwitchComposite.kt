/*
 * Defines the performance.interaction tab_switch_composite timing distribution, recorded in
 * milliseconds and sent in the metrics ping.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private_.TimingDistributionMetricType

internal object PerformanceInteractionTabSwitchComposite : () -> TimingDistributionMetricType {
    /**
     * Callers obtain the metric by invoking this object as a function; PING lifetime discards
     * collected samples after each metrics ping.
     */
    override fun invoke() = TimingDistributionMetricType(CommonMetricData(
        category = "performance.interaction",
        name = "tab_switch_composite",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.PING,
        disabled = false
    ), unit = TimeUnit.MILLISECOND)
}
