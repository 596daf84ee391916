/*
 * Declares three Glean quantity metrics in the gfx.display category: the display count and the
 * primary display's width and height, each built lazily on first access and sent in the metrics
 * ping. All three use user lifetime, so a value stays stored across metrics pings until it is set
 * again, rather than being cleared when a ping goes out.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.QuantityMetric

/**
 * Information about per display properties
 *
 * Generated from `gfx.display`.
 */
public object GfxDisplay {
    /**
     * Number of displays
     *
     */
    @get:JvmName("count")
    public val count: QuantityMetric by lazy {
        // Holds a single integer, and each set replaces the previous count.
        QuantityMetric(
            CommonMetricData(
                category = "gfx.display",
                name = "count",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.USER,
                disabled = false
            )
        )
    }
    /**
     * Primary display screen width
     *
     */
    @get:JvmName("primaryWidth")
    public val primaryWidth: QuantityMetric by lazy {
        // Width and height are separate quantities, so both have to be set to describe the screen.
        QuantityMetric(
            CommonMetricData(
                category = "gfx.display",
                name = "primary_width",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.USER,
                disabled = false
            )
        )
    }
    /**
     * Primary display screen height
     *
     */
    @get:JvmName("primaryHeight")
    public val primaryHeight: QuantityMetric by lazy {
        // Has the same lifetime and ping as primaryWidth.
        QuantityMetric(
            CommonMetricData(
                category = "gfx.display",
                name = "primary_height",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.USER,
                disabled = false
            )
        )
    }
}
