/*
 * Turns a main extended FAB into a toggle that shows or hides sub-buttons with slide animations,
 * all driven by one isCollapsed flag. The main button's click, expand and collapse all route
 * through invokeClick, which reads the flag and then flips it.
 */
package com.miterio.authenticator.helpers

import android.view.animation.AnimationUtils
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.miterio.authenticator.R
import com.miterio.authenticator.core.extensions.beVisibleIf

class FloatingActionButtonHelper(
    private val mainButton: ExtendedFloatingActionButton,
    private val subButtons: List<ExtendedFloatingActionButton>,
) {

    private val fabFromBottom = AnimationUtils.loadAnimation(mainButton.context, R.anim.fab_from_bottom_anim)
    private val fabToBottom = AnimationUtils.loadAnimation(mainButton.context, R.anim.fab_to_bottom_anim)
    private var isCollapsed = true

    init {
        isCollapsed = true
        mainButton.shrink()
        mainButton.setOnClickListener { invokeClick() }
    }

    /**
     * When collapsed, the sub-buttons become visible and clickable and slide in from the bottom.
     * Otherwise they hide and slide out.
     */
    private fun invokeClick() {
        subButtons.forEach { subButton ->
            subButton.beVisibleIf(isCollapsed)
            subButton.isClickable = isCollapsed
            subButton.startAnimation(
                if (isCollapsed) fabFromBottom else fabToBottom
            )
        }
        isCollapsed = !isCollapsed
    }

    fun expand() {
        isCollapsed = true
        invokeClick()
    }

    fun collapse() {
        isCollapsed = false
        invokeClick()
    }
}
