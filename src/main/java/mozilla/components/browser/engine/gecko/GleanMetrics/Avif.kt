/*
 * Defines a singleton of Glean labeled counters that record AVIF decode outcomes, which decoder
 * ran, and properties of decoded images, all under the category "avif". Each metric is built from
 * two pieces: a private CounterMetric that only carries metadata, and a public LabeledMetricType
 * that uses that counter as its sub-metric template and fixes the allowed labels. Callers choose a
 * label on the public metric and increment the counter it returns. In this object the private
 * fields are read only as subMetric arguments. Every metric is sent in the "metrics" ping with
 * PING lifetime, so counts build up until that ping is sent and then start again from zero.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private_.LabeledMetricType

/**
 * Telemetry for AVIF decoder usage.
 */
object Avif {

    /**
     * Template for decodeResult. The category, name, ping list and lifetime are written twice,
     * here and in the wrapper below, so an edit to one copy must be made to the other.
     */
    private val decodeResultLabel = CounterMetric(
        CommonMetricData(
          category = "avif",
          name = "decode_result",
          sendInPings = listOf("metrics"),
          lifetime = Lifetime.PING,
          disabled = false
        )
    )

    /**
     * Outcome of decoding an AVIF image, labeled by success or failure reason.
     */
    val decodeResult: LabeledMetricType<CounterMetric> by lazy {
        // The lazy delegate uses its default synchronized mode, so the wrapper is built once, on
        // first read, even if several threads read it at the same time. The 27 labels are one
        // "success" plus 26 failure reasons. Example: adding 1 to "success" twice before a metrics
        // ping reports success = 2, and after that ping it reads 0 again because of the PING
        // lifetime.
        LabeledMetricType(
            disabled = false,
            category = "avif",
            lifetime = Lifetime.PING,
            name = "decode_result",
            labels = setOf(
                "a1lx_essential", "a1op_no_essential", "alpha_y_bpc_mismatch",
                "alpha_y_sz_mismatch", "construction_method", "decode_error",
                "ftyp_not_first", "image_item_type", "invalid_cicp", "invalid_parse_status",
                "ispe_mismatch", "item_loc_not_found", "item_type_missing",
                "lsel_no_essential", "missing_brand", "multiple_moov", "no_image",
                "no_item_data_box", "no_moov", "no_primary_item", "out_of_memory",
                "parse_error", "pipe_init_error", "size_overflow", "success",
                "txform_no_essential", "write_buffer_error"
            ),
            sendInPings = listOf("metrics"),
            subMetric = decodeResultLabel
        )
    }

    /**
     * Counter template for the "decoder" metric. It is built when Avif itself is first
     * initialized, whereas the wrapper waits for its own first read.
     */
    private val decoderLabel = CounterMetric(
        CommonMetricData(
          category = "avif",
          name = "decoder",
          sendInPings = listOf("metrics"),
          lifetime = Lifetime.PING,
          disabled = false
        )
    )

    /**
     * AVIF images decoded, labeled by decoder.
     */
    val decoder: LabeledMetricType<CounterMetric> by lazy {
        // There are only two labels. A decode counted under "aom" leaves "dav1d" unchanged, so the
        // share of each decoder comes from comparing the two counts in one ping.
        LabeledMetricType(
            disabled = false,
            category = "avif",
            lifetime = Lifetime.PING,
            name = "decoder",
            labels = setOf(
                "aom", "dav1d"
            ),
            sendInPings = listOf("metrics"),
            subMetric = decoderLabel
        )
    }

    /**
     * Template for aomDecodeError. Its name must match the wrapper's "aom_decode_error" exactly,
     * underscores included.
     */
    private val aomDecodeErrorLabel = CounterMetric(
        CommonMetricData(
          category = "avif",
          name = "aom_decode_error",
          sendInPings = listOf("metrics"),
          lifetime = Lifetime.PING,
          disabled = false
        )
    )

    /**
     * Errors reported by the aom decoder, labeled by error kind.
     */
    val aomDecodeError: LabeledMetricType<CounterMetric> by lazy {
        // These eight labels are independent of the "decode_error" label in decodeResult.
        // Incrementing one never changes the other, because each LabeledMetricType keeps its own
        // per-label counters.
        LabeledMetricType(
            disabled = false,
            category = "avif",
            lifetime = Lifetime.PING,
            name = "aom_decode_error",
            labels = setOf(
                "abi_mismatch", "corrupt_frame", "error", "incapable",
                "invalid_param", "mem_error", "unsup_bitstream",
                "unsup_feature"
            ),
            sendInPings = listOf("metrics"),
            subMetric = aomDecodeErrorLabel
        )
    }

    /**
     * Template for yuvColorSpace. Its metadata is identical to every other template here except
     * for the name.
     */
    private val yuvColorSpaceLabel = CounterMetric(
        CommonMetricData(
          category = "avif",
          name = "yuv_color_space",
          sendInPings = listOf("metrics"),
          lifetime = Lifetime.PING,
          disabled = false
        )
    )

    /**
     * YUV color space of decoded AVIF images.
     */
    val yuvColorSpace: LabeledMetricType<CounterMetric> by lazy {
        // Five labels, including "unknown". Because "unknown" is a declared label, its count
        // appears under that name in the ping, separate from Glean's catch-all label for
        // undeclared strings.
        LabeledMetricType(
            disabled = false,
            category = "avif",
            lifetime = Lifetime.PING,
            name = "yuv_color_space",
            labels = setOf(
                "bt2020", "bt601", "bt709", "identity", "unknown"
            ),
            sendInPings = listOf("metrics"),
            subMetric = yuvColorSpaceLabel
        )
    }

    /**
     * Template for the bitDepth labeled metric.
     */
    private val bitDepthLabel = CounterMetric(
        CommonMetricData(
          category = "avif",
          name = "bit_depth",
          sendInPings = listOf("metrics"),
          lifetime = Lifetime.PING,
          disabled = false
        )
    )

    /**
     * Bit depth of decoded AVIF images.
     */
    val bitDepth: LabeledMetricType<CounterMetric> by lazy {
        // The labels are sorted as strings, so "color_8" comes after "color_16". Since labels is a
        // Set, this order has no effect on recording.
        LabeledMetricType(
            disabled = false,
            category = "avif",
            lifetime = Lifetime.PING,
            name = "bit_depth",
            labels = setOf(
                "color_10", "color_12", "color_16", "color_8", "unknown"
            ),
            sendInPings = listOf("metrics"),
            subMetric = bitDepthLabel
        )
    }

    /**
     * Template for the alpha labeled metric. Its name "alpha" is also what the wrapper below
     * passes.
     */
    private val alphaLabel = CounterMetric(
        CommonMetricData(
          category = "avif",
          name = "alpha",
          sendInPings = listOf("metrics"),
          lifetime = Lifetime.PING,
          disabled = false
        )
    )

    /**
     * Whether the AVIF image has an alpha channel.
     */
    val alpha: LabeledMetricType<CounterMetric> by lazy {
        // The "absent"/"present" pair appears again in sequence, a1lx, a1op, clap, grid, ipro and
        // lsel. The counts never mix, because each metric has its own name.
        LabeledMetricType(
            disabled = false,
            category = "avif",
            lifetime = Lifetime.PING,
            name = "alpha",
            labels = setOf(
                "absent", "present"
            ),
            sendInPings = listOf("metrics"),
            subMetric = alphaLabel
        )
    }

    /**
     * Counter template for colr. Keep this name in step with the "colr" passed to the wrapper.
     */
    private val colrLabel = CounterMetric(
        CommonMetricData(
          category = "avif",
          name = "colr",
          sendInPings = listOf("metrics"),
          lifetime = Lifetime.PING,
          disabled = false
        )
    )

    /**
     * Kind of 'colr' information in the AVIF image: ICC, NCLX, both, or none.
     */
    val colr: LabeledMetricType<CounterMetric> by lazy {
        // The four labels match the four cases in the doc comment: ICC alone, NCLX alone, both, or
        // no colr information.
        LabeledMetricType(
            disabled = false,
            category = "avif",
            lifetime = Lifetime.PING,
            name = "colr",
            labels = setOf(
                "absent", "both", "icc", "nclx"
            ),
            sendInPings = listOf("metrics"),
            subMetric = colrLabel
        )
    }

    /**
     * Template for cicpCp, one of three CICP metrics that share the "cicp_" name prefix.
     */
    private val cicpCpLabel = CounterMetric(
        CommonMetricData(
          category = "avif",
          name = "cicp_cp",
          sendInPings = listOf("metrics"),
          lifetime = Lifetime.PING,
          disabled = false
        )
    )

    /**
     * CICP color primaries of the AVIF image.
     */
    val cicpCp: LabeledMetricType<CounterMetric> by lazy {
        // This set has 24 labels, several of them numbered "reserved_" variants. A label must be
        // passed exactly as spelled here. For example, "reserved13" without the underscore is not
        // in the set, so it would not be counted under "reserved_13".
        LabeledMetricType(
            disabled = false,
            category = "avif",
            lifetime = Lifetime.PING,
            name = "cicp_cp",
            labels = setOf(
                "bt2020", "bt470bg", "bt470m", "bt601", "bt709", "ebu3213",
                "generic_film", "reserved", "reserved_13", "reserved_14",
                "reserved_15", "reserved_16", "reserved_17", "reserved_18",
                "reserved_19", "reserved_20", "reserved_21", "reserved_3",
                "reserved_rest", "smpte240", "smpte431", "smpte432",
                "unspecified", "xyz"
            ),
            sendInPings = listOf("metrics"),
            subMetric = cicpCpLabel
        )
    }

    /**
     * Template for cicpTc. Its name differs from cicpCp's only by suffix, so check the suffix when
     * copying these blocks.
     */
    private val cicpTcLabel = CounterMetric(
        CommonMetricData(
          category = "avif",
          name = "cicp_tc",
          sendInPings = listOf("metrics"),
          lifetime = Lifetime.PING,
          disabled = false
        )
    )

    /**
     * CICP transfer characteristics of the AVIF image.
     */
    val cicpTc: LabeledMetricType<CounterMetric> by lazy {
        // This set has 20 labels. Some of them, such as "bt709" and "bt601", also appear in cicpCp
        // and cicpMc, but those counts stay separate because each metric name differs.
        LabeledMetricType(
            disabled = false,
            category = "avif",
            lifetime = Lifetime.PING,
            name = "cicp_tc",
            labels = setOf(
                "bt2020_10bit", "bt2020_12bit", "bt470bg", "bt470m", "bt601",
                "bt709", "bt_1361", "hlg", "iec61966", "linear", "log_100",
                "log_100_sqrt10", "reserved", "reserved_3", "reserved_rest",
                "smpte2084", "smpte240", "smpte428", "srgb", "unspecified"
            ),
            sendInPings = listOf("metrics"),
            subMetric = cicpTcLabel
        )
    }

    /**
     * Counter template for cicpMc. Like every template here, it uses PING lifetime and the
     * "metrics" ping.
     */
    private val cicpMcLabel = CounterMetric(
        CommonMetricData(
          category = "avif",
          name = "cicp_mc",
          sendInPings = listOf("metrics"),
          lifetime = Lifetime.PING,
          disabled = false
        )
    )

    /**
     * CICP matrix coefficients of the AVIF image.
     */
    val cicpMc: LabeledMetricType<CounterMetric> by lazy {
        // This set has 16 labels. It includes "identity", which yuvColorSpace also declares, but
        // the two metrics record into separate counters.
        LabeledMetricType(
            disabled = false,
            category = "avif",
            lifetime = Lifetime.PING,
            name = "cicp_mc",
            labels = setOf(
                "bt2020_cl", "bt2020_ncl", "bt470bg", "bt601", "bt709",
                "chromat_cl", "chromat_ncl", "fcc", "ictcp", "identity",
                "reserved", "reserved_rest", "smpte2085", "smpte240",
                "unspecified", "ycgco"
            ),
            sendInPings = listOf("metrics"),
            subMetric = cicpMcLabel
        )
    }

    /**
     * Template for ispe. Its metadata pattern is the same as pixi's, differing only in name.
     */
    private val ispeLabel = CounterMetric(
        CommonMetricData(
          category = "avif",
          name = "ispe",
          sendInPings = listOf("metrics"),
          lifetime = Lifetime.PING,
          disabled = false
        )
    )

    /**
     * AVIF 'ispe' (image spatial extents) property compared with the bitstream.
     *
     * Buckets:
     *   - absent: the property is missing.
     *   - valid: the property matches the bitstream.
     *   - bitstream_mismatch: the property differs from the bitstream.
     */
    val ispe: LabeledMetricType<CounterMetric> by lazy {
        // The three labels match the three buckets in the doc comment. Recording uses these exact
        // strings, so "bitstream_mismatch" must be passed with its underscore.
        LabeledMetricType(
            disabled = false,
            category = "avif",
            lifetime = Lifetime.PING,
            name = "ispe",
            labels = setOf(
                "absent", "bitstream_mismatch", "valid"
            ),
            sendInPings = listOf("metrics"),
            subMetric = ispeLabel
        )
    }

    /**
     * Template for the pixi labeled metric.
     */
    private val pixiLabel = CounterMetric(
        CommonMetricData(
          category = "avif",
          name = "pixi",
          sendInPings = listOf("metrics"),
          lifetime = Lifetime.PING,
          disabled = false
        )
    )

    /**
     * AVIF 'pixi' (pixel information) property compared with the bitstream.
     *
     * Buckets:
     *   - absent: the property is missing.
     *   - valid: the property matches the bitstream.
     *   - bitstream_mismatch: the property differs from the bitstream.
     */
    val pixi: LabeledMetricType<CounterMetric> by lazy {
        // The label set is identical to ispe's, but because the metric name is "pixi", a count
        // here never appears in ispe.
        LabeledMetricType(
            disabled = false,
            category = "avif",
            lifetime = Lifetime.PING,
            name = "pixi",
            labels = setOf(
                "absent", "bitstream_mismatch", "valid"
            ),
            sendInPings = listOf("metrics"),
            subMetric = pixiLabel
        )
    }

    /**
     * Counter template for pasp. Keep its name in step with the wrapper's "pasp".
     */
    private val paspLabel = CounterMetric(
        CommonMetricData(
          category = "avif",
          name = "pasp",
          sendInPings = listOf("metrics"),
          lifetime = Lifetime.PING,
          disabled = false
        )
    )

    /**
     * Classification of the AVIF 'pasp' (pixel aspect ratio) property.
     */
    val pasp: LabeledMetricType<CounterMetric> by lazy {
        // Four labels. "invalid" is separate from "absent", so a property that is present but
        // unusable is counted apart from one that is missing.
        LabeledMetricType(
            disabled = false,
            category = "avif",
            lifetime = Lifetime.PING,
            name = "pasp",
            labels = setOf(
                "absent", "invalid", "nonsquare", "square"
            ),
            sendInPings = listOf("metrics"),
            subMetric = paspLabel
        )
    }

    /**
     * Template for majorBrand. Note that the name is "major_brand" with an underscore, while the
     * Kotlin property is camelCase.
     */
    private val majorBrandLabel = CounterMetric(
        CommonMetricData(
          category = "avif",
          name = "major_brand",
          sendInPings = listOf("metrics"),
          lifetime = Lifetime.PING,
          disabled = false
        )
    )

    /**
     * Major brand of the AVIF 'ftyp' box.
     *
     * Buckets:
     *   - avif: still-image AVIF brand.
     *   - avis: image-sequence AVIF brand.
     *   - other: any other major brand.
     */
    val majorBrand: LabeledMetricType<CounterMetric> by lazy {
        // Three labels, where "other" covers every major brand besides the two named ones, as the
        // doc comment lists. The caller is responsible for mapping a brand to "other"; the wrapper
        // only accepts the declared strings.
        LabeledMetricType(
            disabled = false,
            category = "avif",
            lifetime = Lifetime.PING,
            name = "major_brand",
            labels = setOf(
                "avif", "avis", "other"
            ),
            sendInPings = listOf("metrics"),
            subMetric = majorBrandLabel
        )
    }

    /**
     * Template for the sequence labeled metric.
     */
    private val sequenceLabel = CounterMetric(
        CommonMetricData(
          category = "avif",
          name = "sequence",
          sendInPings = listOf("metrics"),
          lifetime = Lifetime.PING,
          disabled = false
        )
    )

    /**
     * Whether the AVIF file contains an image sequence.
     */
    val sequence: LabeledMetricType<CounterMetric> by lazy {
        // This is the two-label presence pattern, counted once for each increment the caller
        // makes.
        LabeledMetricType(
            disabled = false,
            category = "avif",
            lifetime = Lifetime.PING,
            name = "sequence",
            labels = setOf(
                "absent", "present"
            ),
            sendInPings = listOf("metrics"),
            subMetric = sequenceLabel
        )
    }

    /**
     * Template for a1lx. The name here is the same string as the metric name passed below.
     */
    private val a1lxLabel = CounterMetric(
        CommonMetricData(
          category = "avif",
          name = "a1lx",
          sendInPings = listOf("metrics"),
          lifetime = Lifetime.PING,
          disabled = false
        )
    )

    /**
     * Whether the AVIF file contains an `a1lx` property.
     */
    val a1lx: LabeledMetricType<CounterMetric> by lazy {
        // Presence pair for a1lx. It is separate from decodeResult's "a1lx_essential" label, and
        // incrementing one does not touch the other.
        LabeledMetricType(
            disabled = false,
            category = "avif",
            lifetime = Lifetime.PING,
            name = "a1lx",
            labels = setOf(
                "absent", "present"
            ),
            sendInPings = listOf("metrics"),
            subMetric = a1lxLabel
        )
    }

    /**
     * Template for the a1op labeled metric.
     */
    private val a1opLabel = CounterMetric(
        CommonMetricData(
          category = "avif",
          name = "a1op",
          sendInPings = listOf("metrics"),
          lifetime = Lifetime.PING,
          disabled = false
        )
    )

    /**
     * Whether the AVIF file contains an `a1op` property.
     */
    val a1op: LabeledMetricType<CounterMetric> by lazy {
        // Presence pair for a1op. It is independent of decodeResult's "a1op_no_essential" label.
        LabeledMetricType(
            disabled = false,
            category = "avif",
            lifetime = Lifetime.PING,
            name = "a1op",
            labels = setOf(
                "absent", "present"
            ),
            sendInPings = listOf("metrics"),
            subMetric = a1opLabel
        )
    }

    /**
     * Template for clap. Its lifetime is PING, like all the others, so its counts reset after each
     * metrics ping.
     */
    private val clapLabel = CounterMetric(
        CommonMetricData(
          category = "avif",
          name = "clap",
          sendInPings = listOf("metrics"),
          lifetime = Lifetime.PING,
          disabled = false
        )
    )

    /**
     * Whether the AVIF file contains a `clap` (clean aperture) property.
     */
    val clap: LabeledMetricType<CounterMetric> by lazy {
        // Presence pair for clap, recorded under the metric name "clap".
        LabeledMetricType(
            disabled = false,
            category = "avif",
            lifetime = Lifetime.PING,
            name = "clap",
            labels = setOf(
                "absent", "present"
            ),
            sendInPings = listOf("metrics"),
            subMetric = clapLabel
        )
    }

    /**
     * Template for the grid labeled metric.
     */
    private val gridLabel = CounterMetric(
        CommonMetricData(
          category = "avif",
          name = "grid",
          sendInPings = listOf("metrics"),
          lifetime = Lifetime.PING,
          disabled = false
        )
    )

    /**
     * Whether the AVIF image is a `grid` image.
     */
    val grid: LabeledMetricType<CounterMetric> by lazy {
        // Presence pair for grid. Like the other wrappers, it is built lazily on its first read.
        LabeledMetricType(
            disabled = false,
            category = "avif",
            lifetime = Lifetime.PING,
            name = "grid",
            labels = setOf(
                "absent", "present"
            ),
            sendInPings = listOf("metrics"),
            subMetric = gridLabel
        )
    }

    /**
     * Template for ipro. Its category stays "avif", matching the wrapper below.
     */
    private val iproLabel = CounterMetric(
        CommonMetricData(
          category = "avif",
          name = "ipro",
          sendInPings = listOf("metrics"),
          lifetime = Lifetime.PING,
          disabled = false
        )
    )

    /**
     * Whether the AVIF file contains an `ipro` box.
     */
    val ipro: LabeledMetricType<CounterMetric> by lazy {
        // Presence pair for ipro, counted separately from all the other absent/present metrics.
        LabeledMetricType(
            disabled = false,
            category = "avif",
            lifetime = Lifetime.PING,
            name = "ipro",
            labels = setOf(
                "absent", "present"
            ),
            sendInPings = listOf("metrics"),
            subMetric = iproLabel
        )
    }

    /**
     * Template for lsel, the last counter template in this object.
     */
    private val lselLabel = CounterMetric(
        CommonMetricData(
          category = "avif",
          name = "lsel",
          sendInPings = listOf("metrics"),
          lifetime = Lifetime.PING,
          disabled = false
        )
    )

    /**
     * Whether the AVIF file contains an `lsel` (layer selector) property.
     */
    val lsel: LabeledMetricType<CounterMetric> by lazy {
        // Presence pair for lsel. It is independent of decodeResult's "lsel_no_essential" label,
        // so recording one does not update the other.
        LabeledMetricType(
            disabled = false,
            category = "avif",
            lifetime = Lifetime.PING,
            name = "lsel",
            labels = setOf(
                "absent", "present"
            ),
            sendInPings = listOf("metrics"),
            subMetric = lselLabel
        )
    }
}
