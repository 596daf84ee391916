package com.miterio.authenticator.presentation.ui.fragments.settings.transfercodes.adapter

import androidx.recyclerview.widget.DiffUtil
import com.miterio.authenticator.presentation.ui.fragments.settings.transfercodes.model.TransferCodesModel

/**
 * A row is identified by its type and title; any changed field (such as isOpenText) rebinds it.
 */
class TransferCodesDiffUtils : DiffUtil.ItemCallback<TransferCodesModel>() {
    override fun areItemsTheSame(oldItem: TransferCodesModel, newItem: TransferCodesModel): Boolean =
        oldItem.itemType == newItem.itemType && oldItem.title == newItem.title

    override fun areContentsTheSame(oldItem: TransferCodesModel, newItem: TransferCodesModel): Boolean =
        oldItem == newItem
}
