// Stand-in for Mozilla Android Components (feature-findinpage): the find in page bar, with the query
// field, the "n/m" result count and previous / next / close buttons.
package mozilla.components.feature.findinpage.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import mozilla.components.ui.icons.R as iconsR

/**
 * The bar is built in code, and attrs reach only LinearLayout; the library's bar reads its own
 * styling attributes from them, such as text colours and button tint.
 */
class FindInPageBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface Listener {
        fun onPreviousResult()
        fun onNextResult()
        fun onClose()
        fun onFindAll(query: String)
        fun onClearMatches()
    }

    var listener: Listener? = null

    internal val queryView = EditText(context).apply {
        isSingleLine = true
        imeOptions = EditorInfo.IME_ACTION_SEARCH
    }
    internal val resultsCountView = TextView(context)
    private val previousView = button(iconsR.drawable.mozac_ic_arrowhead_up) { listener?.onPreviousResult() }
    private val nextView = button(iconsR.drawable.mozac_ic_arrowhead_down) { listener?.onNextResult() }
    private val closeView = button(iconsR.drawable.mozac_ic_close) { listener?.onClose() }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(queryView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(resultsCountView)
        addView(previousView)
        addView(nextView)
        addView(closeView)

        queryView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                val query = s?.toString().orEmpty()
                if (query.isEmpty()) {
                    resultsCountView.text = ""
                    listener?.onClearMatches()
                } else {
                    listener?.onFindAll(query)
                }
            }
        })
        queryView.setOnEditorActionListener { _, _, _ ->
            listener?.onNextResult()
            true
        }
    }

    fun focus() {
        queryView.requestFocus()
    }

    fun clear() {
        queryView.setText("")
        resultsCountView.text = ""
    }

    /**
     * Shows "n/m" for match n (counted from 1) of m, or "0/0" when nothing matched.
     */
    fun displayResult(activeMatchOrdinal: Int, numberOfMatches: Int) {
        resultsCountView.text = if (numberOfMatches > 0) "${activeMatchOrdinal + 1}/$numberOfMatches" else "0/0"
    }

    private fun button(icon: Int, onClick: () -> Unit) = ImageButton(context).apply {
        setImageResource(icon)
        setBackgroundColor(0)
        setOnClickListener { onClick() }
    }
}
