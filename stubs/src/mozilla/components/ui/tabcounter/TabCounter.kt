// Stand-in for Mozilla Android Components (ui-tabcounter): the tab button that shows how many tabs
// are open (":D" above 99).
package mozilla.components.ui.tabcounter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import mozilla.components.ui.tabcounter.databinding.MozacUiTabcounterLayoutBinding

class TabCounter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = MozacUiTabcounterLayoutBinding.inflate(LayoutInflater.from(context), this)

    fun setCount(count: Int) {
        binding.counterText.text = if (count > MAX_VISIBLE_TABS) SO_MANY_TABS_OPEN else count.toString()
    }

    private companion object {
        const val MAX_VISIBLE_TABS = 99
        const val SO_MANY_TABS_OPEN = ":D"
    }
}
