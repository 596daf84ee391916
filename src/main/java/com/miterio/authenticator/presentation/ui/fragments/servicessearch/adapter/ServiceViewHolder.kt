/*
 * Shows one searchable service row. bind stores the item, sets its name and chooses the icon
 * source from the ServiceIcon subtype. The click listener is set once in init and reports whatever
 * item was bound last.
 */
package com.miterio.authenticator.presentation.ui.fragments.servicessearch.adapter

import androidx.recyclerview.widget.RecyclerView
import com.miterio.authenticator.R
import com.miterio.authenticator.core.extensions.cancelGlideRequest
import com.miterio.authenticator.core.extensions.loadImageWithUrl
import com.miterio.authenticator.databinding.ItemServiceListBinding
import com.miterio.authenticator.presentation.ui.fragments.authenticator.ServiceIcon
import com.miterio.authenticator.presentation.ui.fragments.servicessearch.model.ServiceSearchItemModel

class ServiceViewHolder(
    private val binding: ItemServiceListBinding,
    private val onServiceClicked: (ServiceSearchItemModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * This stays null until the first bind. The click listener reads it, so a recycled holder
     * reports its latest item rather than the one it was created with.
     */
    private var currentItem: ServiceSearchItemModel? = null

    init {
        binding.root.setOnClickListener {
            currentItem?.let { onServiceClicked(it) }
        }
    }

    fun bind(item: ServiceSearchItemModel) {
        currentItem = item

        binding.serviceNameTextView.text = item.name

        when (item.icon) {
            is ServiceIcon.NetworkIcon -> {
                binding.serviceIconImageView.loadImageWithUrl(
                    item.icon.url,
                    R.drawable.ic_service_fallback
                )
            }

            is ServiceIcon.LocalIcon -> {
                // The pending load is cancelled first so that an image request from an earlier
                // bind of this recycled holder does not replace the drawable set here.
                binding.serviceIconImageView.cancelGlideRequest()
                binding.serviceIconImageView.setImageDrawable(item.icon.drawable)
            }

            is ServiceIcon.DefaultIcon -> {
                binding.serviceIconImageView.cancelGlideRequest()
                binding.serviceIconImageView.setImageDrawable(
                    binding.root.context.getDrawable(R.drawable.ic_service_fallback)
                )
            }
        }
    }
}
