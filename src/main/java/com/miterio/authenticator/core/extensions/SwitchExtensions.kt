/*
 * Calls result once per switch, each time with whether any switch in the list is checked; an empty
 * list never calls it.
 */
package com.miterio.authenticator.core.extensions

import androidx.appcompat.widget.SwitchCompat

inline fun List<SwitchCompat>.switchesIsChecked(crossinline result: (Boolean) -> Unit) {
    val isCheckedSet = this.map { it.isChecked }.toMutableList()
    this.forEachIndexed { index, switch ->
        isCheckedSet[index] = switch.isChecked
        result(isCheckedSet.any { it })
    }
}
