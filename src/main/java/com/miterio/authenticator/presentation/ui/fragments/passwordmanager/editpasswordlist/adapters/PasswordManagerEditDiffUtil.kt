package com.miterio.authenticator.presentation.ui.fragments.passwordmanager.editpasswordlist.adapters

import androidx.recyclerview.widget.DiffUtil
import com.miterio.authenticator.presentation.models.PasswordItemModel

class PasswordManagerEditDiffUtil : DiffUtil.ItemCallback<PasswordItemModel>() {
    /**
     * Rows match by id, which keeps the adapter's stable ids and the selection keys consistent.
     */
    override fun areItemsTheSame(oldItem: PasswordItemModel, newItem: PasswordItemModel): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: PasswordItemModel, newItem: PasswordItemModel): Boolean =
        oldItem == newItem
}
