/*
 * Builds the media.audio init_failure labeled counter with exactly two labels, first and other,
 * each using MediaAudio.initFailureLabel as its counter template.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import kotlin.jvm.internal.Lambda
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private_.LabeledMetricType

internal object MediaAudioInitFailureMetric : Lambda<LabeledMetricType<CounterMetric>>(0), Function0<LabeledMetricType<CounterMetric>> {
    /**
     * Each call returns a new labeled metric, and MediaAudio stores the first one through lazy so
     * a single instance is used there.
     */
    override fun invoke(): LabeledMetricType<CounterMetric> = LabeledMetricType(
        disabled = false,
        category = "media.audio",
        lifetime = Lifetime.PING,
        name = "init_failure",
        labels = setOf("first", "other"),
        sendInPings = listOf("metrics"),
        subMetric = MediaAudio.initFailureLabel
    )
}
