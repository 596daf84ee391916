package com.miterio.authenticator.presentation.ui.fragments.settings.backup.recyclerview.adapters

import androidx.recyclerview.widget.DiffUtil
import com.miterio.authenticator.presentation.models.PopupMenuBackupItemModel

/**
 * A popup row is identified by its backup mode; a changed selection rebinds it.
 */
class PopupDiffUtil : DiffUtil.ItemCallback<PopupMenuBackupItemModel>() {
    override fun areItemsTheSame(oldItem: PopupMenuBackupItemModel, newItem: PopupMenuBackupItemModel): Boolean =
        oldItem.backup == newItem.backup

    override fun areContentsTheSame(oldItem: PopupMenuBackupItemModel, newItem: PopupMenuBackupItemModel): Boolean =
        oldItem == newItem
}
