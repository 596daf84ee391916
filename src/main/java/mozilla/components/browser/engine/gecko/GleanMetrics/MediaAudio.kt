/*
 * Groups the media.audio labeled counters. Each public labeled metric is built lazily by a factory
 * object that reads the matching internal CounterMetric here as its per-label template.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private_.LabeledMetricType

object MediaAudio {
    /**
     * Template counter for init_failure. It shares category, name, ping and lifetime with the
     * labeled metric built from it, and it is initialized with the object, before any lazy read.
     */
    internal val initFailureLabel = CounterMetric(
        CommonMetricData(
            category = "media.audio",
            name = "init_failure",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false
        )
    )

    /**
     * Counter labeled "first" or "other", created on first use.
     * */
    val initFailure: LabeledMetricType<CounterMetric> by lazy(MediaAudioInitFailureMetric)

    /**
     * Template counter for backend labels, read by MediaAudioBackendMetric when the backend
     * labeled metric is first built.
     */
    internal val backendLabel = CounterMetric(
        CommonMetricData(
            category = "media.audio",
            name = "backend",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false
        )
    )

    /**
     * Counter labeled by audio backend name, created on first use.
     * */
    val backend: LabeledMetricType<CounterMetric> by lazy(MediaAudioBackendMetric)
}
