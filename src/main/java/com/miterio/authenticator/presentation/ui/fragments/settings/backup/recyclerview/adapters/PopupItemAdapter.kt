/*
 * Turns a list of PopupMenuBackupItemModel into checkbox rows held by PopupViewHolder, and
 * ListAdapter uses PopupDiffUtil to apply list updates. On each bind the holder gets its item, the
 * list size and the current selectItemCallback, which it calls with the row position and the item
 * when the row is tapped.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings.backup.recyclerview.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.miterio.authenticator.databinding.ItemPopupAutoBackupBinding
import com.miterio.authenticator.presentation.models.PopupMenuBackupItemModel
import com.miterio.authenticator.presentation.ui.fragments.settings.backup.recyclerview.viewholders.PopupViewHolder

class PopupItemAdapter : ListAdapter<PopupMenuBackupItemModel, RecyclerView.ViewHolder>(PopupDiffUtil()) {

    var selectItemCallback: ((Int, PopupMenuBackupItemModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemPopupAutoBackupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PopupViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PopupViewHolder){
            holder.bind(currentList[position], currentList.size)
            // Setting this after bind works because the click listener reads the field only when a
            // click happens.
            holder.selectItemCallback = selectItemCallback
        }
    }

    override fun getItemCount(): Int = currentList.size
}
