// Stand-in for Mozilla Android Components (browser-toolbar): the toolbar's display part, which
// shows the page address, the browser actions and, once a menu builder is set, a menu button.
package mozilla.components.browser.toolbar.display

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import mozilla.components.browser.menu.BrowserMenuBuilder

class DisplayToolbar internal constructor(
    internal val urlView: TextView,
    internal val browserActions: LinearLayout,
    internal val menuView: ImageButton
) {
    data class Colors(
        val securityIconSecure: Int,
        val securityIconInsecure: Int,
        val emptyURL: Int,
        val menu: Int,
        val hint: Int,
        val title: Int,
        val text: Int,
        val trackingProtectionIcon: Int,
        val highlight: Int,
        val icons: Int
    )

    var menuBuilder: BrowserMenuBuilder? = null
        set(value) {
            field = value
            menuView.visibility = if (value == null) View.GONE else View.VISIBLE
        }

    var colors: Colors = Colors(
        securityIconSecure = Color.DKGRAY,
        securityIconInsecure = Color.DKGRAY,
        emptyURL = Color.GRAY,
        menu = Color.DKGRAY,
        hint = Color.GRAY,
        title = Color.BLACK,
        text = Color.BLACK,
        trackingProtectionIcon = Color.DKGRAY,
        highlight = Color.BLUE,
        icons = Color.DKGRAY
    )
        set(value) {
            field = value
            applyColors()
        }

    init {
        menuView.visibility = View.GONE
        menuView.setOnClickListener { menuBuilder?.build(it.context)?.show(it) }
        applyColors()
    }

    /**
     * Only the text, hint and menu colours reach a view here; the library's display toolbar also
     * applies the others, such as the title and security icon colours.
     */
    private fun applyColors() {
        urlView.setTextColor(colors.text)
        urlView.setHintTextColor(colors.hint)
        menuView.imageTintList = ColorStateList.valueOf(colors.menu)
    }
}
