/*
 * Defines the holder contract TabsAdapter relies on: the current tab, bind for a full redraw, and
 * a selection update used for partial payload binds.
 */
package com.miterio.authenticator.browser.browser.tabstray

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import mozilla.components.browser.state.state.TabSessionState
import mozilla.components.browser.tabstray.TabsTray
import mozilla.components.browser.tabstray.TabsTrayStyling

/**
 * Base ViewHolder for [TabsAdapter].
 */
public abstract class TabViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract var tab: TabSessionState?

    public abstract fun bind(
        tab: TabSessionState,
        isSelected: Boolean,
        styling: TabsTrayStyling,
        delegate: TabsTray.Delegate
    )

    /**
     * Updates the item state to reflect its selected state.
     */
    public open fun updateSelectedTabIndicator(showAsSelected: Boolean) {
        // Subclasses must override this if TabsAdapter may send them a highlight payload, or the
        // partial bind throws.
        throw UnsupportedOperationException("Method not yet implemented")
    }

}
