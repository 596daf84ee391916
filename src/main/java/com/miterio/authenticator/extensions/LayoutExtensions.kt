/*
 * Enables or disables the given layouts and switches together from one flag; the receiver
 * ScrollView itself is left unchanged.
 */
package com.miterio.authenticator.extensions

import android.widget.ScrollView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout

fun ScrollView.setVisibleState(
    state: Boolean,
    layouts: List<ConstraintLayout>,
    switches: List<SwitchCompat>
) {
    layouts.forEach { it.isEnabled = state }
    switches.forEach { it.isEnabled = state }
}
