package com.miterio.authenticator.presentation.ui.fragments.move.adapter

import androidx.recyclerview.widget.DiffUtil
import com.miterio.authenticator.presentation.models.FolderItemModel

/**
 * Folders match by path; a row is redrawn when any of its shown values changed.
 */
class MoveCodeDiffUtil : DiffUtil.ItemCallback<FolderItemModel>() {
    override fun areItemsTheSame(oldItem: FolderItemModel, newItem: FolderItemModel): Boolean =
        oldItem.path == newItem.path

    override fun areContentsTheSame(oldItem: FolderItemModel, newItem: FolderItemModel): Boolean =
        oldItem == newItem
}
