/*
 * Makes an extended FAB toggle a list of sub-buttons with slide animations, and shrinks or extends
 * it from a flag. The toggle state lives only in the click listener's closure.
 */
package com.miterio.authenticator.extensions

import android.view.animation.AnimationUtils
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.miterio.authenticator.R
import com.miterio.authenticator.core.extensions.beVisibleIf

fun ExtendedFloatingActionButton.setupState(
    subButtons: List<ExtendedFloatingActionButton>,
) {
    // Meaning for the next click; starting true makes the first click show the sub-buttons.
    var visible = true
    val fabOpen = AnimationUtils.loadAnimation(
        this.context, R.anim.fab_from_bottom_anim
    )
    val fabClose = AnimationUtils.loadAnimation(
        this.context, R.anim.fab_to_bottom_anim
    )
    // The main button starts collapsed.
    shrink()

    setOnClickListener {
        subButtons.forEach {
            it.beVisibleIf(visible)
            it.isClickable = visible
            it.startAnimation(if (visible) fabOpen else fabClose)
        }
        visible = !visible

    }
}

fun ExtendedFloatingActionButton.beShrinkIf(predicate: Boolean) {
    if (predicate) shrink() else extend()
}
