/*
 * Shows a list of tab states in a RecyclerView and acts as the TabsTray that receives new tab
 * lists. updateTabs records the selected id and submits the list, and ListAdapter diffs it against
 * the old one with DiffCallback so that only changed rows are rebound. Full binds pass selection,
 * styling and delegate to the holder, while payload binds only toggle the selected row's
 * indicator.
 */
package com.miterio.authenticator.browser.browser.tabstray

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import mozilla.components.browser.state.state.TabPartition
import mozilla.components.browser.state.state.TabSessionState
import mozilla.components.browser.tabstray.R
import mozilla.components.browser.tabstray.TabsTray
import mozilla.components.browser.tabstray.TabsTrayStyling
import mozilla.components.concept.base.images.ImageLoader

public open class TabsAdapter(
    thumbnailLoader: ImageLoader? = null,
    private val viewHolderProvider: (ViewGroup) -> TabViewHolder = { parent ->
        DefaultTabViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.mozac_browser_tabstray_item,
                parent,
                false
            ),
            thumbnailLoader
        )
    },
    private val styling: TabsTrayStyling = TabsTrayStyling(),
    private val delegate: TabsTray.Delegate
) : ListAdapter<TabSessionState, TabViewHolder>(DiffCallback), TabsTray {
    // Compared with each item's id at bind time; null means no row is drawn as selected.
    private var selectedTabId: String? = null

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        return viewHolderProvider(parent)
    }

    public override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(
            tab = item,
            isSelected = item.id == selectedTabId,
            styling = styling,
            delegate = delegate
        )
    }

    override fun onBindViewHolder(holder: TabViewHolder, position: Int, payloads: List<Any>) {
        if (currentList.isEmpty()) {
            return
        }

        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }

        val item: TabSessionState = getItem(position)
        // Payloads change only the selected row: the highlight payload turns its indicator on and
        // the other payload turns it off. Any other payload, or any other row, leaves the holder
        // untouched.
        if ((payloads.contains(PAYLOAD_HIGHLIGHT_SELECTED_ITEM) && (item.id == selectedTabId))) {
            holder.updateSelectedTabIndicator(true)
        } else if ((payloads.contains(PAYLOAD_DONT_HIGHLIGHT_SELECTED_ITEM) && (item.id == selectedTabId))) {
            holder.updateSelectedTabIndicator(false)
        }
    }

    /**
     * @see [TabsTray.updateTabs]
     */
    public override fun updateTabs(tabs: List<TabSessionState>, tabPartition: TabPartition?, selectedTabId: String?) {
        // Set before submitList so that binds caused by the new list already see the new
        // selection.
        this.selectedTabId = selectedTabId
        this.submitList(tabs);
    }

    public companion object {
        /**
         * Resource ids serve only as distinct payload tokens.
         */
        public val PAYLOAD_HIGHLIGHT_SELECTED_ITEM: Int = R.id.payload_highlight_selected_item
        public val PAYLOAD_DONT_HIGHLIGHT_SELECTED_ITEM: Int = R.id.payload_dont_highlight_selected_item
    }

    // Rows match by tab id, and a row is rebound when any field of the tab state differs.
    private object DiffCallback : DiffUtil.ItemCallback<TabSessionState>() {
        override fun areItemsTheSame(oldItem: TabSessionState, newItem: TabSessionState) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: TabSessionState, newItem: TabSessionState) =
            oldItem == newItem
    }
}
