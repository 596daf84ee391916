package com.miterio.authenticator.presentation.ui.fragments.passwordmanager.editpasswordlist.selection

import android.view.MotionEvent
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView
import com.miterio.authenticator.presentation.ui.fragments.passwordmanager.editpasswordlist.viewholders.PasswordManagerEditViewHolder

/**
 * Resolves a touch to the password row under it; a touch between rows, or on another row type,
 * yields null.
 */
class PasswordManagerEditItemDetailsLookup(
    private val recyclerView: RecyclerView
) : ItemDetailsLookup<Long>() {
    override fun getItemDetails(event: MotionEvent): ItemDetails<Long>? {
        val view = recyclerView.findChildViewUnder(event.x, event.y) ?: return null
        return (recyclerView.getChildViewHolder(view) as? PasswordManagerEditViewHolder)?.itemDetails
    }
}
