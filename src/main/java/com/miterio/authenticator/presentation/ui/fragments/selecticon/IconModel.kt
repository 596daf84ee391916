/*
 * Describes one selectable icon: its title, an optional drawable or network URL, and whether it is
 * selected.
 */
package com.miterio.authenticator.presentation.ui.fragments.selecticon

import android.graphics.drawable.Drawable

data class IconModel(
    val title: String,
    val drawable: Drawable? = null,
    val networkUrl: String? = null,
    val isSelected: Boolean = false
)
