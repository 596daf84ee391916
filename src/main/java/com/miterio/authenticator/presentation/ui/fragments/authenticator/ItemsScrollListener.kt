package com.miterio.authenticator.presentation.ui.fragments.authenticator

import androidx.recyclerview.widget.RecyclerView
import com.miterio.authenticator.toolbar.ToolbarEvents
import com.miterio.authenticator.toolbar.ToolbarEventsManager

/**
 * Tells the toolbar whether the list is scrolled to its top, so it drops its shadow there and
 * shows it once the list scrolls.
 */
open class ItemsScrollListener : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        ToolbarEventsManager.sendEvent(
            ToolbarEvents.OnScrollState(isOnTop = !recyclerView.canScrollVertically(-1))
        )
    }
}
