package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric

/**
 * Information about compositor/graphics features
 *
 * Generated from `gfx.feature`.
 */
public object GfxFeature {
    /**
     * Detailed information on how/why WebRender is supported or not.
     */
    @get:JvmName("webrender")
    public val webrender: StringMetric by lazy {
        // APPLICATION lifetime clears this when the app restarts, so it must be set again on each
        // run.
        StringMetric(
            CommonMetricData(
                category = "gfx.feature",
                name = "webrender",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false
            )
        )
    }
}
