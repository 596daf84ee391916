package com.miterio.authenticator.presentation.ui.fragments.selecticon

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts the same gap, in pixels, between the cells of the icon grid and around its edges. With a
 * layout manager other than a grid, every item gets the gap on all sides.
 */
class SelectIconGreedSpacingItemDecoration(
    private val spacing: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        if (position == RecyclerView.NO_POSITION || spanCount <= 1) {
            outRect.set(spacing, spacing, spacing, spacing)
            return
        }
        // Each cell takes its share of the row's gaps, so all columns stay the same width.
        val column = position % spanCount
        outRect.left = spacing - column * spacing / spanCount
        outRect.right = (column + 1) * spacing / spanCount
        outRect.top = if (position < spanCount) spacing else 0
        outRect.bottom = spacing
    }
}
