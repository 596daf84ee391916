/*
 * Holds one section header row of a RecyclerView and shows a SectionModel's sectionName in its
 * title view; binding again simply replaces the text.
 */
package com.miterio.authenticator.presentation.ui.fragments.section

import androidx.recyclerview.widget.RecyclerView
import com.miterio.authenticator.databinding.ItemSectionElementBinding

class SectionViewHolder(private val binding: ItemSectionElementBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(section: SectionModel) {
        binding.iseTitle.text = section.sectionName
    }
}
