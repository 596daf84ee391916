/*
 * Keeps a backup row in place across list updates while its id is unchanged, and rebinds it
 * whenever == finds any difference between the old and new model.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings.backup.recyclerview.adapters

import androidx.recyclerview.widget.DiffUtil
import com.miterio.authenticator.presentation.models.BackupsItemModel

/**
 * A backup row is identified by its backup id.
 */
class BackupsDiffUtil : DiffUtil.ItemCallback<BackupsItemModel>() {
    override fun areItemsTheSame(oldItem: BackupsItemModel, newItem: BackupsItemModel): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: BackupsItemModel, newItem: BackupsItemModel): Boolean =
        oldItem == newItem
}
