// Stand-in for Mozilla Android Components (browser-menu): builds a browser menu, shown here as a
// popup menu anchored to a view.
package mozilla.components.browser.menu

import android.content.Context
import android.view.View
import android.widget.PopupMenu

open class BrowserMenuBuilder(
    val menuItems: List<BrowserMenuItem>,
    val extras: Map<String, Any> = emptyMap(),
    val endOfMenuAlwaysVisible: Boolean = false
) {
    open fun build(context: Context): BrowserMenu = BrowserMenu(menuItems)
}

class BrowserMenu internal constructor(private val items: List<BrowserMenuItem>) {
    private var popup: PopupMenu? = null

    /**
     * In this stub, show returns a PopupMenu; the library's show returns a PopupWindow and also
     * takes orientation and dismiss options.
     */
    fun show(anchor: View): PopupMenu {
        val shown = items.filter { it.visible() }
        return PopupMenu(anchor.context, anchor).apply {
            shown.forEachIndexed { index, item -> menu.add(0, index, index, item.title) }
            setOnMenuItemClickListener { menuItem ->
                shown.getOrNull(menuItem.itemId)?.onClick()
                true
            }
            setOnDismissListener { popup = null }
            popup = this
            show()
        }
    }

    fun dismiss() {
        popup?.dismiss()
    }
}
