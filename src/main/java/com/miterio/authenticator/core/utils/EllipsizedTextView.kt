package com.miterio.authenticator.core.utils

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.miterio.authenticator.core.R

/**
 * A one-line TextView that keeps its trailing [ellipsis] visible: when the text does not fit, the
 * start of the text is cut and shown as "<start>[ellipsisPrefix][ellipsis]". The ellipsis part is
 * drawn in [ellipsisColor] (a colour resource, 0 keeps the text colour).
 */
class EllipsizedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var ellipsis: String = ""
        set(value) {
            field = value
            requestLayout()
        }

    var ellipsisPrefix: String = ""
        set(value) {
            field = value
            requestLayout()
        }

    @ColorRes
    var ellipsisColor: Int = 0
        set(value) {
            field = value
            requestLayout()
        }

    // The text set from outside, and the text this view last put in place of it.
    private var sourceText: CharSequence? = null
    private var shownText: CharSequence? = null

    init {
        maxLines = 1
        context.obtainStyledAttributes(attrs, R.styleable.EllipsizedTextView, defStyleAttr, 0).apply {
            ellipsis = getString(R.styleable.EllipsizedTextView_ellipsis).orEmpty()
            ellipsisColor = getResourceId(R.styleable.EllipsizedTextView_ellipsisColor, 0)
            recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (text !== shownText) sourceText = text
        val source = sourceText ?: return
        val available = measuredWidth - compoundPaddingLeft - compoundPaddingRight
        val display = buildDisplayText(source.toString(), available)
        if (display.toString() != text.toString() || (display is Spanned) != (text is Spanned)) {
            setText(display)
            shownText = text
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    private fun buildDisplayText(source: String, available: Int): CharSequence {
        if (ellipsis.isEmpty() || available <= 0) return source
        if (paint.measureText(source) <= available) return colored(source, source.endsWith(ellipsis))
        // The part before the ellipsis (and before the prefix's separator) is what gets cut.
        val head = source.removeSuffix(ellipsis).removeSuffix(ellipsisPrefix.trimStart('.', ' ', '…')).trimEnd()
        val tail = ellipsisPrefix + ellipsis
        val headWidth = (available - paint.measureText(tail)).coerceAtLeast(0f)
        val cut = TextUtils.ellipsize(head, paint, headWidth, TextUtils.TruncateAt.END).toString()
            .removeSuffix("…")
        return colored(cut + tail, true)
    }

    private fun colored(value: String, hasEllipsisAtEnd: Boolean): CharSequence {
        if (ellipsisColor == 0 || !hasEllipsisAtEnd) return value
        return SpannableStringBuilder(value).apply {
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, ellipsisColor)),
                value.length - ellipsis.length,
                value.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}
