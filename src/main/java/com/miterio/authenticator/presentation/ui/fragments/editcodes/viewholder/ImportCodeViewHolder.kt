/*
 * Shows one code item in the import list as an issuer prefix, the account name and a selection
 * checkbox. It gives the selection library details keyed by the bound item's id. The base class
 * rounds the corners and sets the margins from the item's position. bind must run before
 * itemDetails is read, because the lateinit item backs the key.
 */
package com.miterio.authenticator.presentation.ui.fragments.editcodes.viewholder

import android.view.MotionEvent
import androidx.recyclerview.selection.ItemDetailsLookup
import com.miterio.authenticator.databinding.ItemCodesImportRecyclerBinding
import com.miterio.authenticator.presentation.models.CodeItemModel
import com.miterio.authenticator.presentation.ui.fragments.authenticator.viewholders.BaseCornerRoundViewHolder

class ImportCodeViewHolder(
    private val binding: ItemCodesImportRecyclerBinding
) : BaseCornerRoundViewHolder(binding.root) {

    private lateinit var codeItemsEdit: CodeItemModel

    fun bind(codeItemsEdit: CodeItemModel, isSelected: Boolean) {
        this.codeItemsEdit = codeItemsEdit
        with(binding) {
            val issuer = codeItemsEdit.issuer
            // For issuer "Mail" the label reads "Mail • " before the account. An empty issuer
            // leaves the label blank, with no stray bullet.
            icirIssuer.setText(
                if (issuer.isNotEmpty()) "$issuer \u2022 " else ""
            )
            resourceNameField.setText(codeItemsEdit.account)
            updateSelectionState(isSelected)
            // The item's own position field, not the adapter position, decides the corner
            // rounding, the margins and the divider.
            updateMarginsAndRoundingCorners(
                codeItemsEdit.position, binding.root,
                binding.icirDivider
            )
        }
    }

    fun updateSelectionState(isSelected: Boolean) {
        with(binding) {
            selectButton.isChecked = isSelected
        }
    }

    val itemDetails: ItemDetailsLookup.ItemDetails<Long>
        get() = object : ItemDetailsLookup.ItemDetails<Long>() {
            override fun getPosition(): Int = absoluteAdapterPosition
            override fun getSelectionKey(): Long? = codeItemsEdit.id

            // Every touch on the row counts as a selection tap.
            override fun inSelectionHotspot(e: MotionEvent): Boolean {
                return true
            }
        }

}
