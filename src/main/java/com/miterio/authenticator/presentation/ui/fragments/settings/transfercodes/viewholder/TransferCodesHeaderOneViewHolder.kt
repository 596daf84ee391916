/*
 * Shows a first-level section header of the transfer-codes list, putting the model's title into
 * its text view.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings.transfercodes.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.miterio.authenticator.databinding.ItemTransferHeaderOneBinding
import com.miterio.authenticator.presentation.ui.fragments.settings.transfercodes.model.TransferCodesModel

class TransferCodesHeaderOneViewHolder(
    private val binding: ItemTransferHeaderOneBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Only title is read, so a model with just itemType and title is enough.
     */
    fun bind(item: TransferCodesModel) = binding.apply {
        ithTitle.text = item.title
    }
}
