/*
 * Shows one password row of the edit list with a checkbox for its selection, and gives the
 * selection library the row's position and key. bind must run before itemDetails' key is read,
 * since that key comes from the item bind stores; updateSelectionState changes only the checkbox,
 * without binding the row again.
 */
package com.miterio.authenticator.presentation.ui.fragments.passwordmanager.editpasswordlist.viewholders

import android.view.MotionEvent
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView
import com.miterio.authenticator.databinding.ItemPasswordEditRecyclerBinding
import com.miterio.authenticator.extensions.loadFaviconFromUrl
import com.miterio.authenticator.presentation.models.PasswordItemModel

class PasswordManagerEditViewHolder(
    private val binding: ItemPasswordEditRecyclerBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by bind; reading the selection key before the first bind throws.
     */
    private lateinit var passwordItem: PasswordItemModel

    fun bind(passwordItem: PasswordItemModel, isSelected: Boolean) {
        this.passwordItem = passwordItem
        with(binding) {
            // Fallback letter behind the favicon, as in the password list.
            iperIconText.text = passwordItem.link.getOrNull(0)?.toString()?.uppercase()
            Pair(iperIcon, iperIconText).loadFaviconFromUrl(passwordItem.link)
            iperTitle.text = passwordItem.service
            iperSubtitle.text = passwordItem.account
            updateSelectionState(isSelected)
        }
    }

    fun updateSelectionState(isSelected: Boolean) {
        binding.iperCheckbox.isChecked = isSelected
    }

    /**
     * A new object on each read, keyed by the password id so the key follows the item rather than
     * the row position.
     */
    val itemDetails: ItemDetailsLookup.ItemDetails<Long>
        get() = object : ItemDetailsLookup.ItemDetails<Long>() {
            override fun getPosition(): Int = absoluteAdapterPosition
            override fun getSelectionKey(): Long = passwordItem.id

            // A touch anywhere on the row is in the hotspot, so a tap selects it without a long
            // press first.
            override fun inSelectionHotspot(e: MotionEvent): Boolean = true
        }
}
