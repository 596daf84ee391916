/*
 * Turns a list of BackupsItemModel into rows shown by BackupsViewHolder, and ListAdapter uses
 * BackupsDiffUtil to apply list updates. Each bind copies the adapter's two callback fields onto
 * the holder, so a callback assigned later only reaches rows that are bound after that.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings.backup.recyclerview.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.miterio.authenticator.databinding.ItemSettingsBackupBinding
import com.miterio.authenticator.presentation.models.BackupsItemModel
import com.miterio.authenticator.presentation.ui.fragments.settings.backup.recyclerview.viewholders.BackupsViewHolder

class BackupsItemAdapter : ListAdapter<BackupsItemModel, RecyclerView.ViewHolder>(BackupsDiffUtil()) {

    var clickItemCallback: ((BackupsItemModel) -> Unit)? = null
    /**
     * Receives the id of the row whose swipe-delete view was clicked.
     */
    var swipeDeleteCallback: ((Long) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSettingsBackupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BackupsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BackupsViewHolder) {
            // The list size is passed so the holder can hide the divider under the last row.
            holder.bind(currentList[position], currentList.size)
            holder.clickItemCallback = clickItemCallback
            holder.swipeDeleteCallback = swipeDeleteCallback
        }
    }

    override fun getItemCount(): Int = currentList.size
}
