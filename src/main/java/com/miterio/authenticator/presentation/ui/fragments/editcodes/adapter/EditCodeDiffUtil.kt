/*
 * Tells ListAdapter how to diff CodeItemModel lists: the same id means the same item, and an equal
 * code means unchanged content. For a changed code, it returns a Bundle payload so EditCodeAdapter
 * updates only the code.
 */
package com.miterio.authenticator.presentation.ui.fragments.editcodes.adapter

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import com.miterio.authenticator.presentation.models.CodeItemModel

class EditCodeDiffUtil : DiffUtil.ItemCallback<CodeItemModel>() {
    override fun areItemsTheSame(
        oldItem: CodeItemModel,
        newItem: CodeItemModel
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: CodeItemModel,
        newItem: CodeItemModel
    ): Boolean {
        // Only code is compared, so changes to other fields produce no rebind.
        return oldItem.code == newItem.code
    }

    override fun getChangePayload(oldItem: CodeItemModel, newItem: CodeItemModel): Any? {
        val bundle = Bundle()
        // Example: code "123456" becoming "654321" yields a Bundle with BUNDLE_CODE_KEY set to
        // "654321"; otherwise the default payload, null, is returned.
        return if (oldItem.code != newItem.code) {
            bundle.putString(BUNDLE_CODE_KEY, newItem.code)
            bundle
        } else {
            super.getChangePayload(oldItem, newItem)
        }
    }

    companion object {
        const val BUNDLE_CODE_KEY = "BUNDLE_CODE_KEY"
    }
}
