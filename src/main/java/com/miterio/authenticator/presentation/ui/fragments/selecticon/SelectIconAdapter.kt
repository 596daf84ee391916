/*
 * Feeds IconModel items into a ListAdapter that diffs them with its callback. It inflates a fresh
 * binding for each holder, and every holder shares the same click listener.
 */
package com.miterio.authenticator.presentation.ui.fragments.selecticon

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.miterio.authenticator.databinding.ItemServiceIconBinding

class SelectIconAdapter(
    private val clickListener: (IconModel) -> Unit
) : ListAdapter<IconModel, IconViewHolder>(SelectIconAdapterDiffUtilCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconViewHolder {
        // The parent is passed with attachToParent false, so its layout params apply while
        // RecyclerView still attaches the view itself.
        val binding = ItemServiceIconBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return IconViewHolder(binding, clickListener)
    }

    override fun onBindViewHolder(holder: IconViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }
}
