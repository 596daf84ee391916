// Stand-in for GeckoView (org.mozilla.geckoview): a renderer. It loads nothing from the network; it
// shows, as text, the address of the page it was asked to show.
package org.mozilla.geckoview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

open class GeckoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val pageView = TextView(context).apply {
        gravity = Gravity.CENTER
    }

    /**
     * The address of the page shown, or null when no page is shown.
     */
    var displayedUrl: String? = null
        private set

    init {
        isFocusable = true
        isFocusableInTouchMode = true
        addView(pageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Fills the view with [color]; the stand-in's pages are blank, so the colour stays behind them.
     */
    fun coverUntilFirstPaint(color: Int) {
        setBackgroundColor(color)
    }

    /**
     * Called by the engine view of the same build when the shown page changes.
     */
    internal fun display(url: String?) {
        displayedUrl = url
        pageView.text = url.orEmpty()
    }
}
