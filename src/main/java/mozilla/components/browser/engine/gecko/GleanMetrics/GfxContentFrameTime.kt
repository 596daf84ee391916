/*
 * Declares the Glean metrics for compositor frame timing in the gfx.content.frame_time category,
 * all sent in the metrics ping with ping lifetime, so recorded values are cleared once that ping
 * is sent. Five custom distributions and one labeled counter are exposed as lazily built
 * properties, so each metric object is created on the first read and reused after that. The one
 * exception is the private counter behind the labeled counter, which is built as soon as the
 * object itself initializes.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.HistogramType
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private_.CustomDistributionMetricType
import mozilla.telemetry.glean.private_.LabeledMetricType

/**
 * Time to `Composite()`.
 *
 * Generated from `gfx.content.frame_time`.
 */
public object GfxContentFrameTime {
    /**
     * Time from last paint to current composite.
     *
     */
    @get:JvmName("fromPaint")
    public val fromPaint: CustomDistributionMetricType by lazy {
        // Uses exponential buckets from 1 to 5000 split into 50 bins, so bins are narrow near 1
        // and widen geometrically toward 5000. The three Composite() time distributions below use
        // the same layout, which keeps their samples comparable bin for bin.
        CustomDistributionMetricType(
            CommonMetricData(
                category = "gfx.content.frame_time",
                name = "from_paint",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            rangeMin = 1L,
            rangeMax = 5000L,
            bucketCount = 50L,
            histogramType = HistogramType.EXPONENTIAL
        )
    }
    /**
     * Time from vsync to composite.
     *
     */
    @get:JvmName("fromVsync")
    public val fromVsync: CustomDistributionMetricType by lazy {
        // This is the only linear distribution here: its 100 buckets are spread evenly from 8 to
        // 792, which puts the boundaries roughly 8 apart across a much narrower range than the
        // other distributions.
        CustomDistributionMetricType(
            CommonMetricData(
                category = "gfx.content.frame_time",
                name = "from_vsync",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            rangeMin = 8L,
            rangeMax = 792L,
            bucketCount = 100L,
            histogramType = HistogramType.LINEAR
        )
    }
    /**
     * Time for `Composite()` when paint contained SVG.
     *
     */
    @get:JvmName("withSvg")
    public val withSvg: CustomDistributionMetricType by lazy {
        // Has the same category, ping, lifetime and bucket layout as fromPaint. Only the name
        // differs, and the category and name together identify this series in the ping.
        CustomDistributionMetricType(
            CommonMetricData(
                category = "gfx.content.frame_time",
                name = "with_svg",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            rangeMin = 1L,
            rangeMax = 5000L,
            bucketCount = 50L,
            histogramType = HistogramType.EXPONENTIAL
        )
    }
    /**
     * Time for `Composite()` when paint did not contain resource upload.
     *
     */
    @get:JvmName("withoutResourceUpload")
    public val withoutResourceUpload: CustomDistributionMetricType by lazy {
        // Uses the same 1 to 5000 exponential layout with 50 buckets, under its own name.
        CustomDistributionMetricType(
            CommonMetricData(
                category = "gfx.content.frame_time",
                name = "without_resource_upload",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            rangeMin = 1L,
            rangeMax = 5000L,
            bucketCount = 50L,
            histogramType = HistogramType.EXPONENTIAL
        )
    }
    /**
     * Time for `Composite()` when paint did not contain any upload.
     *
     */
    @get:JvmName("withoutUpload")
    public val withoutUpload: CustomDistributionMetricType by lazy {
        // Uses the same bucket layout again, so it can be set against withoutResourceUpload
        // directly.
        CustomDistributionMetricType(
            CommonMetricData(
                category = "gfx.content.frame_time",
                name = "without_upload",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            rangeMin = 1L,
            rangeMax = 5000L,
            bucketCount = 50L,
            histogramType = HistogramType.EXPONENTIAL
        )
    }
    /**
     * Built eagerly when the object initializes rather than lazily. Nothing records to it
     * directly: it is passed to reason as the subMetric template from which one counter per label
     * is produced, and its category, name and lifetime are the same as those given to reason.
     */
    private val reasonLabel: CounterMetric = CounterMetric(
        CommonMetricData(
            category = "gfx.content.frame_time",
            name = "reason",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false
        )
    )
    /**
     * Why frames were delayed or dropped.
     *
     * A Glean `labeled_counter` with non-dynamic labels.
     */
    val reason: LabeledMetricType<CounterMetric> by lazy {
        // The label set is fixed to these eight strings. With Glean static labels, incrementing
        // the counter under any other string is counted under the __other__ label instead of
        // creating a new one.
        LabeledMetricType<CounterMetric>(
            disabled = false,
            category = "gfx.content.frame_time",
            lifetime = Lifetime.PING,
            name = "reason",
            labels = setOf("missed_composite", "missed_composite_long", "missed_composite_low", "missed_composite_mid", "no_vsync", "no_vsync_no_id", "on_time", "slow_composite"),
            sendInPings = listOf("metrics"),
            subMetric = reasonLabel
        )
    }
}
