/*
 * Declares lazily built Glean metrics for the chosen compositor, the Gecko version at the last
 * compositor choice, and whether the engine runs headless. All sit in the gfx.status category and
 * are sent in the metrics ping. User lifetime keeps each value across pings until it is
 * overwritten, so each report shows the last recorded state rather than only what was set since
 * the previous ping.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.BooleanMetric
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric

/**
 * Information about graphics status/config
 *
 * Generated from `gfx.status`.
 */
public object GfxStatus {
    /**
     * Selected compositor
     *
     */
    @get:JvmName("compositor")
    public val compositor: StringMetric by lazy {
        // This is a string metric, so setting it again replaces the stored compositor name.
        StringMetric(
            CommonMetricData(
                category = "gfx.status",
                name = "compositor",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.USER,
                disabled = false
            )
        )
    }
    /**
     * The Gecko version at which the last compositor 'choice' happened.
     */
    @get:JvmName("lastCompositorGeckoVersion")
    public val lastCompositorGeckoVersion: StringMetric by lazy {
        // Kept as a string, so the version text is stored as given rather than being parsed.
        StringMetric(
            CommonMetricData(
                category = "gfx.status",
                name = "last_compositor_gecko_version",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.USER,
                disabled = false
            )
        )
    }
    /**
     * Whether we are headless or not
     *
     */
    @get:JvmName("headless")
    public val headless: BooleanMetric by lazy {
        // This boolean metric holds only the value set most recently.
        BooleanMetric(
            CommonMetricData(
                category = "gfx.status",
                name = "headless",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.USER,
                disabled = false
            )
        )
    }
}
