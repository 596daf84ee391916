/*
 * Feeds a RecyclerView list that mixes header entries with breached-site rows, choosing each row's
 * layout by the item's runtime type. getItemViewType reports a layout resource id,
 * onCreateViewHolder inflates the binding for that id, and onBindViewHolder passes the item to the
 * holder type it built. The adapter copies its site-opening callback into each site holder as it
 * is bound.
 */
package com.miterio.authenticator.presentation.ui.fragments.leakedpasswords.leakreport

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.miterio.authenticator.R
import com.miterio.authenticator.databinding.ItemBreachedSitesElementBinding
import com.miterio.authenticator.databinding.ItemLeakReportHeaderBinding
import com.miterio.authenticator.presentation.ui.fragments.leakedpasswords.leakreport.header.BreachedSitesHeaderModel
import com.miterio.authenticator.presentation.ui.fragments.leakedpasswords.leakreport.header.BreachedSitesHeaderViewHolder
import com.miterio.authenticator.presentation.ui.fragments.leakedpasswords.models.BreachedSiteModel
import com.miterio.authenticator.presentation.ui.fragments.passwordmanager.adapters.PasswordItemAdapterDiffUtilCallback

/**
 * Items are typed Any so header and site models can share one list; item differences come from
 * PasswordItemAdapterDiffUtilCallback.
 */
class BreachedSitesAdapter :
    ListAdapter<Any, RecyclerView.ViewHolder>(PasswordItemAdapterDiffUtilCallback()) {

    /**
     * Receives the site address when a row's go-to-site button is tapped; it is copied at bind
     * time, so a later change reaches only rows bound afterward.
     */
    var goToSiteCallback: ((url: String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is the layout id itself, so it is compared directly with the header
        // layout; any other value builds a site row.
        if (viewType == R.layout.item_leak_report_header) {
            val binding = ItemLeakReportHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            return BreachedSitesHeaderViewHolder(binding)
        }
        val binding = ItemBreachedSitesElementBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return BreachedSitesViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        // Only BreachedSitesHeaderModel entries get the header layout; every other item gets the
        // site layout and is later cast to BreachedSiteModel.
        return if (currentList[position] is BreachedSitesHeaderModel) R.layout.item_leak_report_header
        else R.layout.item_breached_sites_element
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is BreachedSitesViewHolder -> {
                holder.goToSiteCallback = goToSiteCallback
                holder.bind(currentList.getOrNull(position) as BreachedSiteModel)
            }
            is BreachedSitesHeaderViewHolder -> {
                holder.bind(currentList.getOrNull(position) as BreachedSitesHeaderModel)
            }
        }
    }


}
