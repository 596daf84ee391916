// Stand-in for Mozilla Android Components (browser-tabstray): the colours of a tabs tray's items.
package mozilla.components.browser.tabstray

import android.graphics.Color

data class TabsTrayStyling(
    val itemBackgroundColor: Int = Color.TRANSPARENT,
    val selectedItemBackgroundColor: Int = 0xFFFF45A1.toInt(),
    val itemTextColor: Int = 0xFF111111.toInt(),
    val selectedItemTextColor: Int = Color.WHITE,
    val itemUrlTextColor: Int = 0xFF737373.toInt(),
    val selectedItemUrlTextColor: Int = Color.WHITE
)
