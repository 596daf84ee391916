/*
 * Shows ServiceSearchItemModel rows in a RecyclerView through ListAdapter, which diffs each
 * submitted list off the main thread using ServicesDiffCallback. Every row holder receives the
 * same onServiceClicked callback when it is created, and binding only passes the current item to
 * ServiceViewHolder.
 */
package com.miterio.authenticator.presentation.ui.fragments.servicessearch.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.miterio.authenticator.databinding.ItemServiceListBinding
import com.miterio.authenticator.presentation.ui.fragments.servicessearch.model.ServiceSearchItemModel

/**
 * Rows of the services search list; a tap reports the row's item through onServiceClicked.
 */
class ServicesAdapter(
    private val onServiceClicked: (ServiceSearchItemModel) -> Unit
) : ListAdapter<ServiceSearchItemModel, ServiceViewHolder>(ServicesDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {
        val binding = ItemServiceListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ServiceViewHolder(binding, onServiceClicked)
    }

    override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Rows count as the same item only when both name and category match, so one name under two
     * categories gives two separate rows. Any other difference found by == rebinds the row.
     */
    private class ServicesDiffCallback : DiffUtil.ItemCallback<ServiceSearchItemModel>() {
        override fun areItemsTheSame(oldItem: ServiceSearchItemModel, newItem: ServiceSearchItemModel): Boolean =
            oldItem.name == newItem.name && oldItem.category == newItem.category

        override fun areContentsTheSame(oldItem: ServiceSearchItemModel, newItem: ServiceSearchItemModel): Boolean =
            oldItem == newItem
    }
}
