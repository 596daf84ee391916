/*
 * Shows code items in a multi-select list whose selection is kept by a SelectionTracker keyed by
 * item id. Stable ids taken from each item's id let the tracker map keys back to rows. Assigning
 * tracker hooks an observer that sends the selected ids to selectionChangedCallback. A full bind
 * draws a row with its checked state. Partial binds use a code-change Bundle from EditCodeDiffUtil
 * or the "Selection-Changed" marker to refresh just part of a row.
 */
package com.miterio.authenticator.presentation.ui.fragments.editcodes.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.miterio.authenticator.databinding.ItemCodesEditRecyclerBinding
import com.miterio.authenticator.presentation.models.CodeItemModel
import com.miterio.authenticator.presentation.ui.fragments.editcodes.viewholder.EditCodeViewHolder
import com.miterio.authenticator.presentation.ui.fragments.editcodes.viewholder.ImportCodeViewHolder

class EditCodeAdapter : ListAdapter<CodeItemModel, RecyclerView.ViewHolder>(EditCodeDiffUtil()) {

    init {
        // Required so getItemId's values can act as selection keys; ids in the list must be unique
        // for this to hold.
        setHasStableIds(true)
    }

    /**
     * The observer reads the tracker property when selection changes, rather than the value
     * captured here, so it reports the current tracker's selection.
     */
    var tracker: SelectionTracker<Long>? = null
        set(value) {
            // Forward every selection change to the callback as a list of selected ids
            value?.addObserver(object : SelectionTracker.SelectionObserver<Long>() {
                override fun onSelectionChanged() {
                    super.onSelectionChanged()
                    // If no tracker or no callback is set, the change is silently dropped.
                    tracker?.selection?.toList()?.let { selectionChangedCallback?.invoke(it) }
                }
            })
            field = value
        }

    var isSelected = false

    var selectionChangedCallback: ((List<Long>) -> Unit)? = null

    /**
     * Applies to every id in currentList at once; without a tracker this is a no-op.
     */
    fun updateAllItems(selected: Boolean) {
        val list = currentList.map { it.id }
        tracker?.setItemsSelected(list, selected)
    }

    fun setItemsSelected(ids: List<Long>, selected: Boolean = true) {
        tracker?.setItemsSelected(ids, selected)
    }

    override fun getItemId(position: Int): Long {
        // Positions come from RecyclerView and must be within currentList.
        return currentList[position].id
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding =
            ItemCodesEditRecyclerBinding.inflate(layoutInflater, parent, false)
        // viewType is ignored, so every row gets an EditCodeViewHolder.
        return EditCodeViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        if (payloads.isEmpty())
            // With no payload, super falls through to the two-argument onBindViewHolder for a full
            // bind.
            super.onBindViewHolder(holder, position, payloads)
        else {
            // Only the first Bundle is read; later Bundles in the same batch are ignored.
            val payload = (payloads.filterIsInstance<Bundle>().firstOrNull())
            val code = payload?.getString(EditCodeDiffUtil.BUNDLE_CODE_KEY)
            if (holder is EditCodeViewHolder) {
                // A code change takes priority; the subtitle keeps the account, as bind shows it.
                // Otherwise only the selection library's "Selection-Changed" marker refreshes the
                // checked state, without a full rebind.
                if (!code.isNullOrEmpty())
                    holder.updateCode(currentList[position].account)
                else
                    tracker?.let { tracker ->
                        if (payloads.filterIsInstance<String>()
                                .firstOrNull() == "Selection-Changed"
                        ) {
                            holder.updateSelectionState(tracker.isSelected(currentList[position].id))
                        }
                    }

            } else if (holder is ImportCodeViewHolder) {
                // Rows of this type only ever refresh their checked state here; a code payload is
                // not applied.
                tracker?.let { tracker ->
                    if (payloads.filterIsInstance<String>()
                            .firstOrNull() == "Selection-Changed"
                    ) {
                        holder.updateSelectionState(tracker.isSelected(currentList[position].id))
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItem = currentList[position]
        // Without a tracker the holder is not bound at all and keeps whatever it showed before.
        tracker?.let { tracker ->
            when (holder) {

                is EditCodeViewHolder -> holder.bind(
                    currentItem,
                    tracker.isSelected(currentItem.id)
                )
            }
        }

    }
}
