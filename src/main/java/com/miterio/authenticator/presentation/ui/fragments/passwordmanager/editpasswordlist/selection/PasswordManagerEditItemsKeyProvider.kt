package com.miterio.authenticator.presentation.ui.fragments.passwordmanager.editpasswordlist.selection

import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.widget.RecyclerView

/**
 * Keys are the adapter's stable item ids (the password ids). With SCOPE_CACHED, only rows that
 * currently have view holders map back to positions.
 */
class PasswordManagerEditItemsKeyProvider(
    private val recyclerView: RecyclerView,
) : ItemKeyProvider<Long>(ItemKeyProvider.SCOPE_CACHED) {

    override fun getKey(position: Int): Long? {
        return recyclerView.adapter?.getItemId(position)
    }

    override fun getPosition(key: Long): Int {
        val viewHolder = recyclerView.findViewHolderForItemId(key)
        return viewHolder?.layoutPosition ?: RecyclerView.NO_POSITION
    }
}
