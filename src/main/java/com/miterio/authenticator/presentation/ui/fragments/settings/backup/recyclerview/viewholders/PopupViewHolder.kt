/*
 * Binds one popup option by setting its name text and its checkbox state from isSelected. A row
 * click reports bindingAdapterPosition and the item to selectItemCallback. The divider is hidden
 * on the last row, so with 4 items only position 3 hides it.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings.backup.recyclerview.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.miterio.authenticator.databinding.ItemPopupAutoBackupBinding
import com.miterio.authenticator.presentation.models.PopupMenuBackupItemModel

class PopupViewHolder(val binding: ItemPopupAutoBackupBinding) :
    RecyclerView.ViewHolder(binding.root) {

    var selectItemCallback: ((Int, PopupMenuBackupItemModel) -> Unit)? = null

    fun bind(item: PopupMenuBackupItemModel, size: Int) {
        binding.ipabText.setText(item.name)
        binding.ipabCheckBox.isChecked = item.isSelected

        // bindingAdapterPosition is read when the click happens, so it gives the row's position at
        // that moment.
        binding.root.setOnClickListener { selectItemCallback?.invoke(bindingAdapterPosition, item) }

        backgroundLastAndFirstItems(size)
    }

    private fun backgroundLastAndFirstItems(listSize: Int) {
        binding.ipabView.visibility = if (absoluteAdapterPosition == listSize -1) View.GONE else View.VISIBLE
    }
}
