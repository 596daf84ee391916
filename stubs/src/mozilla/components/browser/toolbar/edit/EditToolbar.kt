// Stand-in for Mozilla Android Components (browser-toolbar): the toolbar's edit part, a text field
// for an address or search terms.
package mozilla.components.browser.toolbar.edit

import android.graphics.Color
import android.widget.EditText

class EditToolbar internal constructor(
    internal val urlView: EditText
) {
    data class Colors(
        val clear: Int,
        val hint: Int,
        val text: Int
    )

    var colors: Colors = Colors(clear = Color.DKGRAY, hint = Color.GRAY, text = Color.BLACK)
        set(value) {
            field = value
            applyColors()
        }

    init {
        applyColors()
    }

    private fun applyColors() {
        urlView.setTextColor(colors.text)
        urlView.setHintTextColor(colors.hint)
    }
}
