/*
 * Tints a card-and-label pair as a button, using the full colours when enabled and the 20-opacity
 * variants when disabled.
 */
package com.miterio.authenticator.extensions

import android.content.Context
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.miterio.authenticator.R
import com.miterio.authenticator.core.extensions.getColorCompat

fun Pair<CardView, TextView>.setCardViewButtonState(
    isEnabled: Boolean,
    context: Context,
) = if (isEnabled) {
    this.first.setCardBackgroundColor(
        context.getColorCompat(R.color.toolbar_add_button_background_color),
    )
    this.second.setTextColor(
        context.getColorCompat(R.color.toolbar_add_button_text_color),
    )
} else {
    this.first.setCardBackgroundColor(
        context.getColorCompat(R.color.toolbar_add_button_background_color_20_opacity),
    )
    this.second.setTextColor(
        context.getColorCompat(R.color.toolbar_add_button_text_color_20_opacity),
    )
}
