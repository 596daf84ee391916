// Stand-in for Mozilla Android Components (browser-menu): a menu entry with a label and an action.
package mozilla.components.browser.menu.item

import mozilla.components.browser.menu.BrowserMenuItem

class SimpleBrowserMenuItem(
    private val label: String,
    private val listener: (() -> Unit)? = null
) : BrowserMenuItem {
    override val title: String
        get() = label

    override fun onClick() {
        listener?.invoke()
    }
}
