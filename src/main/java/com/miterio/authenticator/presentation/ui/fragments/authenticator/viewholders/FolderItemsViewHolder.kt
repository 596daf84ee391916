/*
 * Shows one folder row with swipe-revealed delete and rename actions; bind fills the texts and
 * icon, resets the swipe state and routes each click to a callback with the folder's path.
 */
package com.miterio.authenticator.presentation.ui.fragments.authenticator.viewholders

import com.miterio.authenticator.R
import com.miterio.authenticator.core.extensions.getColorCompat
import com.miterio.authenticator.databinding.ItemFolderCodesRecyclerBinding
import com.miterio.authenticator.presentation.models.FolderItemModel

class FolderItemsViewHolder(
    private val binding: ItemFolderCodesRecyclerBinding,
) : BaseCornerRoundViewHolder(binding.root) {

    var folderClickCallback: ((String) -> Unit)? = null
    var swipeDeleteCallback: ((String) -> Unit)? = null
    var swipeRenameCallback: ((String) -> Unit)? = null

    fun bind(item: FolderItemModel, isForMovingCodes: Boolean = false) = binding.apply {
        // The swipe is locked when the list is used to move codes, so rows can then only be
        // tapped, not swiped open.
        ifcrSwipeLayout.setLockDrag(isForMovingCodes)
        ifcrTitle.text = item.name
        ifcrSubtitle.text = item.subtitle
        ifcrIcon.setImageResource(item.icon)

        // A recycled row can still be open from its earlier item, so it is closed before reuse.
        if (ifcrSwipeLayout.isOpened) {
            ifcrSwipeLayout.close(false)
        }

        ifcrContainer.setOnClickListener { folderClickCallback?.invoke(item.path) }
        ifcrSwipeDelete.setOnClickListener { swipeDeleteCallback?.invoke(item.path) }
        ifcrSwipeEdit.setOnClickListener { swipeRenameCallback?.invoke(item.path) }

        updateMarginsAndRoundingCorners(item.position, ifcrCardView, ifcrDivider)

        roundSwipeRightCorners(item.position, ifcrSwipeDelete, R.color.swipe_red)
    }
    
    fun setFocusableState(isFocused: Boolean) = binding.apply {
        // Blue marks the focused row; otherwise the background goes back to the navigation bar
        // color.
        ifcrSwipeLayout.setBackgroundColor(itemView.context.getColorCompat(if(isFocused) R.color.blue else R.color.navigation_bar))
    }
}
