// Stand-in for Mozilla Android Components (browser-menu): an entry of a browser menu.
package mozilla.components.browser.menu

interface BrowserMenuItem {
    val visible: () -> Boolean
        get() = { true }

    /**
     * The text shown for this entry.
     */
    val title: String

    /**
     * Called when the entry is chosen.
     */
    fun onClick()
}
