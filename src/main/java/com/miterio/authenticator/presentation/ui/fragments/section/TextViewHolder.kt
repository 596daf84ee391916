/*
 * Shows a TextModel's text in a RecyclerView row, aligned by the caller's isCentered flag.
 */
package com.miterio.authenticator.presentation.ui.fragments.section

import android.view.Gravity
import androidx.recyclerview.widget.RecyclerView
import com.miterio.authenticator.databinding.ItemTextElementBinding

class TextViewHolder(private val binding: ItemTextElementBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(model: TextModel, isCentered: Boolean) {
        binding.iteTextField.text = model.text
        // Set on every bind so that a recycled row that was centered before goes back to START
        // alignment.
        binding.iteTextField.gravity = if (isCentered) Gravity.CENTER else Gravity.START
    }
}
