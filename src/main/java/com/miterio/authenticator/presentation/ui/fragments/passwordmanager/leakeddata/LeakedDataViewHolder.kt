package com.miterio.authenticator.presentation.ui.fragments.passwordmanager.leakeddata

import androidx.recyclerview.widget.RecyclerView
import com.miterio.authenticator.databinding.ItemLeakedDataElementBinding

class LeakedDataViewHolder(private val binding: ItemLeakedDataElementBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Read at click time, so it can be set after bind; while null, clicks do nothing.
     */
    var openLeakedDataManagerCallback: ((Unit) -> Unit)? = null

    fun bind(model: LeakedDataModel) {
        with(binding) {
            ildeSubtitle.text = model.subtitle
            ildeCounter.text = model.counter
            itemView.setOnClickListener {
                openLeakedDataManagerCallback?.invoke(Unit)
            }
        }
    }
}
