/*
 * Shows one code item in the edit list: its issuer, its account text and a checkbox that mirrors
 * the selection state. The same holder gives the selection library details keyed by the item's id.
 * bind must run before itemDetails is read, because the lateinit item supplies the key and reading
 * it earlier throws.
 */
package com.miterio.authenticator.presentation.ui.fragments.editcodes.viewholder

import android.view.MotionEvent
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView
import com.miterio.authenticator.core.extensions.beGone
import com.miterio.authenticator.databinding.ItemCodesEditRecyclerBinding
import com.miterio.authenticator.presentation.models.CodeItemModel

class EditCodeViewHolder(
    private val binding: ItemCodesEditRecyclerBinding,
) : RecyclerView.ViewHolder(binding.root) {

    private lateinit var codeItemsEdit: CodeItemModel

    fun bind(codeItemsEdit: CodeItemModel, isSelected: Boolean, hideCode: Boolean = false) {
        this.codeItemsEdit = codeItemsEdit
        with(binding) {
            resourceNameField.setText(codeItemsEdit.issuer)
            // This sets the views' own selected state, which is separate from the checkbox
            // selection below.
            resourceNameField.isSelected = true
            resourceSubtitleField.isSelected = true
            updateCode(codeItemsEdit.account)
            if (hideCode) {
                resourceSubtitleField.beGone()
            }
            // Only the checkbox is changed here, so the selection code can call this alone to
            // refresh a row without binding it again.
            updateSelectionState(isSelected)
        }
    }

    fun updateCode(code: String) {
        with(binding) {
            resourceSubtitleField.setText(code)
        }
    }

    fun updateSelectionState(isSelected: Boolean) {
        with(binding) {
            selectButton.isChecked = isSelected
        }
    }

    val itemDetails: ItemDetailsLookup.ItemDetails<Long>
        get() = object : ItemDetailsLookup.ItemDetails<Long>() {
            // While the holder is detached or waiting for layout, this can be NO_POSITION.
            override fun getPosition(): Int = absoluteAdapterPosition
            override fun getSelectionKey(): Long? = codeItemsEdit.id

            // Returning true means a tap anywhere on the row toggles selection, so no long press
            // is needed first.
            override fun inSelectionHotspot(e: MotionEvent): Boolean {
                return true
            }
        }

}
