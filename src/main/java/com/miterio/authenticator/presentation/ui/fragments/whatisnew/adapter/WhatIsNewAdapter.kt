/*
 * Feeds a fixed list of WhatIsNewModel pages to a RecyclerView, one page per item. Each holder is
 * inflated from the item binding and filled with its page's title, description and image.
 */
package com.miterio.authenticator.presentation.ui.fragments.whatisnew.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miterio.authenticator.databinding.ItemWhatIsNewElementBinding
import com.miterio.authenticator.presentation.models.WhatIsNewModel
import com.miterio.authenticator.presentation.ui.fragments.whatisnew.viewholder.WhatIsNewViewHolder

class WhatIsNewAdapter(private val listPages: List<WhatIsNewModel>): RecyclerView.Adapter<WhatIsNewViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WhatIsNewViewHolder {
        val binding = ItemWhatIsNewElementBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WhatIsNewViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return listPages.size
    }

    /**
     * Looks up the model at position for each of the three fields, with image used as a drawable
     * resource id.
     */
    override fun onBindViewHolder(holder: WhatIsNewViewHolder, position: Int) {
        holder.binding.apply {
            titleText.text = listPages[position].title
            descriptionText.text = listPages[position].description
            imageNewFeature.setImageResource(listPages[position].image)
        }
    }
}
