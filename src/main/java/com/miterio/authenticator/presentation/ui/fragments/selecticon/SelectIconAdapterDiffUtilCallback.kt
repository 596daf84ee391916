package com.miterio.authenticator.presentation.ui.fragments.selecticon

import androidx.recyclerview.widget.DiffUtil

/**
 * Icons match by title; a row is rebound when its drawable, url or selection changed.
 */
class SelectIconAdapterDiffUtilCallback : DiffUtil.ItemCallback<IconModel>() {
    override fun areItemsTheSame(oldItem: IconModel, newItem: IconModel): Boolean =
        oldItem.title == newItem.title

    override fun areContentsTheSame(oldItem: IconModel, newItem: IconModel): Boolean =
        oldItem == newItem
}
