/*
 * Lists folders as targets for moving codes. Each row uses one inflated layout wrapped in the
 * shared folder view holder. The owner sets folderSelected, and each bind copies it onto the
 * holder, so a changed callback reaches a row only when that row is bound again.
 */
package com.miterio.authenticator.presentation.ui.fragments.move.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.miterio.authenticator.databinding.ItemFolderCodesRecyclerBinding
import com.miterio.authenticator.presentation.models.FolderItemModel
import com.miterio.authenticator.presentation.ui.fragments.authenticator.viewholders.FolderItemsViewHolder

class MoveCodesAdapter :
    ListAdapter<FolderItemModel, RecyclerView.ViewHolder>(MoveCodeDiffUtil()) {

    /**
     * Handed to every bound holder; while it is null, bound rows get a null callback.
     */
    var folderSelected: ((String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemFolderCodesRecyclerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return FolderItemsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only FolderItemsViewHolder is handled, so a holder of any other type would be left
        // unbound.
        when (holder) {
            is FolderItemsViewHolder -> {
                val currentItem = currentList[position]
                holder.bind(currentItem, true)
                holder.folderClickCallback = folderSelected
            }
        }
    }
}
