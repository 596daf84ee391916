package com.miterio.authenticator.presentation.ui.fragments.passwordmanager.adapters

import androidx.recyclerview.widget.DiffUtil
import com.miterio.authenticator.presentation.models.PasswordItemModel

/**
 * Shared by the password, leaked-password and leak-report lists, whose items are typed Any.
 */
class PasswordItemAdapterDiffUtilCallback : DiffUtil.ItemCallback<Any>() {

    /**
     * Password items match by id, so an edited password keeps its row; other items match by
     * equality.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        if (oldItem is PasswordItemModel && newItem is PasswordItemModel) {
            oldItem.id == newItem.id
        } else oldItem == newItem

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
