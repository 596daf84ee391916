/*
 * Shows Guides2faItem rows in a RecyclerView, diffing list updates with Guides2faDiffUtil and
 * handing a shared String callback to each holder when it is bound.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings.guides2fa

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.miterio.authenticator.R
import com.miterio.authenticator.databinding.ItemGuides2faRecyclerBinding

class Guides2faAdapter: ListAdapter<Guides2faItem, RecyclerView.ViewHolder>(
    Guides2faDiffUtil()
) {
    /**
     * Holders copy this at bind time, so a holder bound before it is set or changed keeps the old
     * value until it is rebound.
     */
    var open2faGuideCallback: ((String) -> Unit)? = null

    /**
     * Every position reports the same layout id, so only one holder type is created.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_guides2fa_recycler
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ItemGuides2faRecyclerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return Guides2faViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is Guides2faViewHolder) {
            holder.bind(currentList.getOrNull(position) as Guides2faItem)
            holder.open2faGuideCallback = open2faGuideCallback
        }
    }
}
