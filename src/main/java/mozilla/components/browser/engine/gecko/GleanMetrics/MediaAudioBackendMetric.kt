/*
 * Builds the media.audio backend labeled counter. It accepts fourteen fixed backend names, and
 * each label is backed by MediaAudio.backendLabel as its counter template.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import kotlin.jvm.internal.Lambda
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private_.LabeledMetricType

internal object MediaAudioBackendMetric : Lambda<LabeledMetricType<CounterMetric>>(0), Function0<LabeledMetricType<CounterMetric>> {
    /**
     * Reading MediaAudio.backendLabel here initializes the MediaAudio object if needed. Each call
     * creates a new labeled metric, and MediaAudio keeps one behind lazy.
     */
    override fun invoke(): LabeledMetricType<CounterMetric> = LabeledMetricType(
        disabled = false,
        category = "media.audio",
        lifetime = Lifetime.PING,
        name = "backend",
        labels = setOf("aaudio", "alsa", "audiounit", "audiounit_rust", "jack", "opensl", "oss", "pulse", "pulse_rust", "sndio", "sun", "unknown", "wasapi", "winmm"),
        sendInPings = listOf("metrics"),
        subMetric = MediaAudio.backendLabel
    )
}
