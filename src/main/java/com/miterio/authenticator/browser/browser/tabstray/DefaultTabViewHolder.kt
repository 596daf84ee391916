/*
 * Binds one tab from the browser state into a tray cell: title, optional host line, favicon,
 * thumbnail, and click handlers that report selecting or closing the tab to the tray delegate.
 * bind stores the tab and styling first, and the selection styling that follows reads that stored
 * styling, so updateSelectedTabIndicator has no effect before the first bind. The thumbnail comes
 * from the tab state when present, otherwise from the optional image loader keyed by tab id.
 */
package com.miterio.authenticator.browser.browser.tabstray

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton

import com.miterio.authenticator.browser.browser.ext.dpToPx
import com.miterio.authenticator.browser.browser.ext.tryGetHostFromUrl

import mozilla.components.browser.state.state.TabSessionState
import mozilla.components.browser.tabstray.R
import mozilla.components.browser.tabstray.TabsTray
import mozilla.components.browser.tabstray.TabsTrayStyling
import mozilla.components.browser.tabstray.thumbnail.TabThumbnailView
import mozilla.components.concept.base.images.ImageLoadRequest
import mozilla.components.concept.base.images.ImageLoader

public class DefaultTabViewHolder(
    itemView: View,
    private val thumbnailLoader: ImageLoader? = null
) : TabViewHolder(itemView) {

    /**
     * Null until bind; both show methods skip all styling while it is null.
     */
    internal var styling: TabsTrayStyling? = null
    override var tab: TabSessionState? = null
    internal val iconView: ImageView? = itemView.findViewById(R.id.mozac_browser_tabstray_icon)
    internal val titleView: TextView = itemView.findViewById(R.id.mozac_browser_tabstray_title)
    internal val closeView: AppCompatImageButton = itemView.findViewById(R.id.mozac_browser_tabstray_close)
    private val thumbnailView: TabThumbnailView = itemView.findViewById(R.id.mozac_browser_tabstray_thumbnail)
    private val urlView: TextView? = itemView.findViewById(R.id.mozac_browser_tabstray_url)

    public override fun bind(
        tab: TabSessionState,
        isSelected: Boolean,
        styling: TabsTrayStyling,
        delegate: TabsTray.Delegate
    ) {
        this.tab = tab
        this.styling = styling
        // An empty title falls back to the full URL, while the URL line shows only the host.
        titleView.text = tab.content.title.ifEmpty { tab.content.url }
        // optional
        urlView?.text = tab.content.url.tryGetHostFromUrl()

        // Listeners are reset on each bind, so a recycled holder reports the tab it now shows.
        itemView.setOnClickListener {
            delegate.onTabSelected(tab)
        }

        closeView.setOnClickListener {
            delegate.onTabClosed(tab)
        }

        updateSelectedTabIndicator(isSelected)

        // renders thumbnail
        if (thumbnailLoader != null && tab.content.thumbnail == null) {
            val displayMetrics = thumbnailView.context.resources.displayMetrics
            // THUMBNAIL_SIZE is in dp; at density 2.0 the request asks for 200 px.
            val imageSize = THUMBNAIL_SIZE.dpToPx(displayMetrics)
            thumbnailLoader.loadIntoView(
                thumbnailView,
                ImageLoadRequest(id = tab.id, size = imageSize)
            )
        } else if (tab.content.thumbnail != null) {
            // Reached whenever the state holds a bitmap, whether or not a loader exists.
            thumbnailView.setImageBitmap(tab.content.thumbnail)
        }

        // renders favicon
        iconView?.setImageBitmap(tab.content.icon)
    }

    override fun updateSelectedTabIndicator(showAsSelected: Boolean) {
        if (showAsSelected) {
            showItemAsSelected()
        } else {
            showItemAsNotSelected()
        }
    }

    internal fun showItemAsSelected() {
        styling?.let { styling ->
            titleView.setTextColor(styling.selectedItemTextColor)
            itemView.setBackgroundResource(com.miterio.authenticator.browser.R.drawable.browser_tab_viewholder_selected_background)

            // The close icon takes the title's colour, here and in the unselected state.
            closeView.imageTintList = ColorStateList.valueOf(
                styling.selectedItemTextColor
            )
        }
    }

    internal fun showItemAsNotSelected() {
        styling?.let { styling ->
            titleView.setTextColor(styling.itemTextColor)
            itemView.setBackgroundResource(com.miterio.authenticator.browser.R.drawable.browser_tab_viewholder_normal_background)

            closeView.imageTintList = ColorStateList.valueOf(styling.itemTextColor)
        }
    }

    public companion object {
        /**
         * Thumbnail edge length in dp, converted to pixels for the current screen in bind.
         */
        private const val THUMBNAIL_SIZE = 100
    }
}
