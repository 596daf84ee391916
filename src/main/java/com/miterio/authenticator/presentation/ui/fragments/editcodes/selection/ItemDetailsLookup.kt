/*
 * Maps a touch to the selection details of the list row under it, so the selection library knows
 * which code item a tap or drag hits. It finds the child view at the event's coordinates, then
 * asks that row's view holder, whether import or edit kind, for details built from its bound item.
 */
package com.miterio.authenticator.presentation.ui.fragments.editcodes.selection

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.miterio.authenticator.presentation.ui.fragments.editcodes.EditCodeFragment
import com.miterio.authenticator.presentation.ui.fragments.editcodes.viewholder.EditCodeViewHolder
import com.miterio.authenticator.presentation.ui.fragments.editcodes.viewholder.ImportCodeViewHolder

class ItemDetailsLookup(
    private val recyclerView: RecyclerView,
    private val screenMode: EditCodeFragment.ScreenMode
) :
    androidx.recyclerview.selection.ItemDetailsLookup<Long>() {
    override fun getItemDetails(event: MotionEvent): androidx.recyclerview.selection.ItemDetailsLookup.ItemDetails<Long>? {
        val view: View? = recyclerView.findChildViewUnder(event.x, event.y)
        if (view != null) {
            val holder = recyclerView.getChildViewHolder(view)
            return if (holder is ImportCodeViewHolder) {
                holder.itemDetails
            } else {
                (holder as? EditCodeViewHolder)?.itemDetails
            }
        }
        // A touch between rows or outside any child returns null, so no item is hit.
        return null
    }
}
