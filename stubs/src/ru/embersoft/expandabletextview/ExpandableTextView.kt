// Stand-in for embersoft's ExpandableTextView: a text view that shows its first lines collapsed
// and the whole text once tapped (a tap toggles); resetState() sets it collapsed or expanded.
package ru.embersoft.expandabletextview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var isCollapsed: Boolean = true

    init {
        applyState()
        setOnClickListener { resetState(!isCollapsed) }
    }

    fun resetState(isCollapsed: Boolean) {
        this.isCollapsed = isCollapsed
        applyState()
    }

    private fun applyState() {
        if (isCollapsed) {
            maxLines = COLLAPSED_MAX_LINES
            ellipsize = android.text.TextUtils.TruncateAt.END
        } else {
            maxLines = Int.MAX_VALUE
            ellipsize = null
        }
    }

    private companion object {
        const val COLLAPSED_MAX_LINES = 3
    }
}
