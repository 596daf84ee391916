/*
 * Converts between adapter positions and the Long item ids that serve as selection keys.
 */
package com.miterio.authenticator.presentation.ui.fragments.editcodes.selection

import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.widget.RecyclerView

class ItemsKeyProvider(
    private val recyclerView: RecyclerView,
) : ItemKeyProvider<Long>(ItemKeyProvider.SCOPE_CACHED) {

    override fun getKey(position: Int): Long? {
        return recyclerView.adapter?.getItemId(position)
    }

    override fun getPosition(key: Long): Int {
        // Only holders currently laid out are found, so an id whose row is off screen gives
        // NO_POSITION.
        val viewHolder = recyclerView.findViewHolderForItemId(key)
        return viewHolder?.layoutPosition ?: RecyclerView.NO_POSITION
    }

}
