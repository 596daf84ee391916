/*
 * Shows transfer-code rows in a RecyclerView, using one of four layouts per row. getItemViewType
 * turns each row's itemType into a layout resource id, onCreateViewHolder inflates that layout
 * through view binding and wraps it in the matching holder, and onBindViewHolder passes the row to
 * the holder. All three methods read the ListAdapter's currentList by position, and the diff
 * callback decides which rows change when a new list is submitted.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings.transfercodes.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.miterio.authenticator.R
import com.miterio.authenticator.databinding.ItemTransferCardBinding
import com.miterio.authenticator.databinding.ItemTransferHeaderBigBinding
import com.miterio.authenticator.databinding.ItemTransferHeaderOneBinding
import com.miterio.authenticator.databinding.ItemTransferHeaderSecondBinding
import com.miterio.authenticator.presentation.ui.fragments.settings.transfercodes.model.ItemType
import com.miterio.authenticator.presentation.ui.fragments.settings.transfercodes.model.TransferCodesModel
import com.miterio.authenticator.presentation.ui.fragments.settings.transfercodes.viewholder.TransferCodesHeaderBigViewHolder
import com.miterio.authenticator.presentation.ui.fragments.settings.transfercodes.viewholder.TransferCodesHeaderOneViewHolder
import com.miterio.authenticator.presentation.ui.fragments.settings.transfercodes.viewholder.TransferCodesHeaderSecondViewHolder
import com.miterio.authenticator.presentation.ui.fragments.settings.transfercodes.viewholder.TransferCodesViewHolder

/**
 * Takes no constructor arguments, so rows reach it only through ListAdapter.submitList.
 */
class TransferCodesAdapter(
) : ListAdapter<TransferCodesModel, RecyclerView.ViewHolder>(
    TransferCodesDiffUtils()
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Each branch matches a layout id returned by getItemViewType, and inflating with
        // attachToRoot false lets RecyclerView attach the view itself; any other id reaches the
        // else branch and throws.
        return when (viewType) {
            R.layout.item_transfer_card -> {
                val binding = ItemTransferCardBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                TransferCodesViewHolder(binding)
            }
            R.layout.item_transfer_header_big -> {
                val binding = ItemTransferHeaderBigBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                TransferCodesHeaderBigViewHolder(binding)
            }
            R.layout.item_transfer_header_one -> {
                val binding = ItemTransferHeaderOneBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                TransferCodesHeaderOneViewHolder(binding)
            }
            R.layout.item_transfer_header_second -> {
                val binding = ItemTransferHeaderSecondBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                TransferCodesHeaderSecondViewHolder(binding)
            }
            else -> throw IllegalAccessException("unknown type")
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {

        // Only TransferCodesViewHolder and TransferCodesHeaderOneViewHolder receive the row here,
        // while the other holders are shown as inflated.
        if (holder is TransferCodesViewHolder) {
            holder.bind(currentList[position])
        }

        if (holder is TransferCodesHeaderOneViewHolder) {
            holder.bind(currentList[position])
        }
    }

    /**
     * Returns a layout resource id rather than a small index, so onCreateViewHolder can inflate
     * straight from it; for example CARD_TYPE_2 maps to item_transfer_card and becomes a
     * TransferCodesViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (currentList[position].itemType) {
            ItemType.HEADER_BIG -> R.layout.item_transfer_header_big
            ItemType.CARD_TYPE_1, ItemType.CARD_TYPE_2 -> R.layout.item_transfer_card
            // After these branches only HEADER_2 is left among the ItemType values, so the else
            // branch gives it the header-second layout.
            ItemType.HEADER_1 -> R.layout.item_transfer_header_one
            else -> R.layout.item_transfer_header_second
        }
    }
}
