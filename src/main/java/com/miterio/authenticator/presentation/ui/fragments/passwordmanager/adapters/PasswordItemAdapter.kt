/*
 * Shows password entries, text rows, a leaked-data entry and section headers together in one
 * RecyclerView list. getItemViewType maps each item's class to a layout resource id.
 * onCreateViewHolder maps that id back to a holder built from the matching binding, and
 * onBindViewHolder casts the item to its model and binds it. The two callback properties are
 * handed to holders only when they are bound.
 */
package com.miterio.authenticator.presentation.ui.fragments.passwordmanager.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.miterio.authenticator.R
import com.miterio.authenticator.databinding.ItemLeakedDataElementBinding
import com.miterio.authenticator.databinding.ItemPasswordRecyclerBinding
import com.miterio.authenticator.databinding.ItemSectionElementBinding
import com.miterio.authenticator.databinding.ItemTextElementBinding
import com.miterio.authenticator.presentation.models.PasswordItemModel
import com.miterio.authenticator.presentation.ui.fragments.passwordmanager.leakeddata.LeakedDataModel
import com.miterio.authenticator.presentation.ui.fragments.passwordmanager.leakeddata.LeakedDataViewHolder
import com.miterio.authenticator.presentation.ui.fragments.passwordmanager.viewholders.PasswordItemViewHolder
import com.miterio.authenticator.presentation.ui.fragments.section.SectionModel
import com.miterio.authenticator.presentation.ui.fragments.section.SectionViewHolder
import com.miterio.authenticator.presentation.ui.fragments.section.TextModel
import com.miterio.authenticator.presentation.ui.fragments.section.TextViewHolder

/**
 * isShowLeakedStatus is passed to every password row on bind. Items are typed as Any, so the diff
 * callback has to cope with every kind of model in the list.
 */
class PasswordItemAdapter(private val isShowLeakedStatus: Boolean) :
    ListAdapter<Any, RecyclerView.ViewHolder>(PasswordItemAdapterDiffUtilCallback()) {

    /**
     * Copied onto a holder only in onBindViewHolder, so assigning it after rows are bound reaches
     * only rows bound later.
     */
    var openPasswordDetailsCallback: ((PasswordItemModel) -> Unit)? = null
    var openLeakedDataManagerCallback: ((Unit) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The else branch takes item_section_element and any other view type, so an unknown type
        // still gets a section holder.
        return when (viewType) {
            R.layout.item_password_recycler -> PasswordItemViewHolder(
                ItemPasswordRecyclerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )

            R.layout.item_text_element -> TextViewHolder(
                ItemTextElementBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            R.layout.item_leaked_data_element -> LeakedDataViewHolder(
                ItemLeakedDataElementBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            else -> SectionViewHolder(
                ItemSectionElementBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    /**
     * Layout ids are used as view types because they are distinct ints. Any item that is not a
     * password, text or leaked-data model falls to the section layout and must be a SectionModel,
     * since it is bound through a hard cast.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is PasswordItemModel -> R.layout.item_password_recycler
            is TextModel -> R.layout.item_text_element
            is LeakedDataModel -> R.layout.item_leaked_data_element
            else -> R.layout.item_section_element
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PasswordItemViewHolder -> {
                // getOrNull together with as? passes null instead of throwing when the position is
                // out of range or the item is of another type. The second argument is always false
                // here.
                holder.bind(currentList.getOrNull(position) as? PasswordItemModel, false, isShowLeakedStatus)

                holder.openPasswordDetailsCallback = openPasswordDetailsCallback
            }

            is SectionViewHolder -> {
                // A hard cast, so a non-SectionModel item that reached the section type throws
                // ClassCastException.
                holder.bind(getItem(position) as SectionModel)
            }

            is TextViewHolder -> {
                holder.bind(getItem(position) as TextModel, true)
            }

            is LeakedDataViewHolder -> {
                holder.bind(getItem(position) as LeakedDataModel)
                holder.openLeakedDataManagerCallback = openLeakedDataManagerCallback
            }
        }

    }
}
