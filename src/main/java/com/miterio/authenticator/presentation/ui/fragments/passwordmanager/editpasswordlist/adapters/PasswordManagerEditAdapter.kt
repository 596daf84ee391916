/*
 * Backs an editable multi-select list of password entries whose selection lives in a
 * SelectionTracker keyed by each item's id. Assigning tracker registers an observer that passes
 * the full list of selected ids to selectionChangedCallback on every change. Stable ids are on and
 * getItemId returns the model id, so tracker keys and adapter ids are the same values. Binding
 * reads selection from the tracker. A "Selection-Changed" payload refreshes only the selection
 * state.
 */
package com.miterio.authenticator.presentation.ui.fragments.passwordmanager.editpasswordlist.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.miterio.authenticator.databinding.ItemPasswordEditRecyclerBinding
import com.miterio.authenticator.presentation.models.PasswordItemModel
import com.miterio.authenticator.presentation.ui.fragments.passwordmanager.editpasswordlist.viewholders.PasswordManagerEditViewHolder

class PasswordManagerEditAdapter :
    ListAdapter<PasswordItemModel, RecyclerView.ViewHolder>(PasswordManagerEditDiffUtil()) {

    /**
     * The setter adds an observer to each tracker assigned, and that observer reads the property
     * at callback time. A tracker assigned earlier keeps its observer.
     */
    var tracker: SelectionTracker<Long>? = null
        set(value) {
            value?.addObserver(object : SelectionTracker.SelectionObserver<Long>() {
                override fun onSelectionChanged() {
                    super.onSelectionChanged()
                    val selectedIds = tracker?.selection?.toList()
                    if (selectedIds != null) {
                        selectionChangedCallback?.invoke(selectedIds)
                    }
                }
            })
            field = value
        }

    var selectionChangedCallback: ((List<Long>) -> Unit)? = null

    var isSelected: Boolean = false


    init {
        // The selection library's Long keys depend on stable ids, and getItemId supplies them from
        // the model.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return PasswordManagerEditViewHolder(
            ItemPasswordEditRecyclerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Marks every id in currentList with the given value; for ids 3, 7 and 9 with true, all three
     * become selected. Does nothing while no tracker is set.
     */
    fun updateAllItems(value: Boolean) {

        val tracker = tracker ?: return

        val idsToToggle = currentList.map { it.id }

        tracker.setItemsSelected(idsToToggle, value)
    }


    fun setItemsSelected(ids: List<Long>, selected: Boolean = true) {
        tracker?.setItemsSelected(ids, selected)
    }

    override fun getItemId(position: Int): Long {
        return currentList[position].id
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PasswordManagerEditViewHolder) {
            // With no tracker the holder is not bound and keeps whatever it showed before.
            val tracker = tracker ?: return

            val currentItem = currentList[position]

            holder.bind(currentItem, tracker.isSelected(currentItem.id))
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Empty payloads mean a full rebind, and super forwards to the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            holder as? PasswordManagerEditViewHolder ?: return
            // Only the first String payload counts; other payload types or strings leave the
            // holder unchanged.
            val state = payloads.filterIsInstance<String>().firstOrNull()
            val tracker = tracker ?: return
            val currentItem = currentList[position]

            when (state) {
                "Selection-Changed" -> {
                    holder.updateSelectionState(tracker.isSelected(currentItem.id))
                }
            }
        }
    }
}
