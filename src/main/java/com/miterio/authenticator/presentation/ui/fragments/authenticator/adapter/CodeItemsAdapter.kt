/*
 * Presents a mixed list of code entries, folders and placeholder rows in a RecyclerView. It picks
 * a layout for each item by its type, and for code entries it picks a normal or compact layout
 * from a mode flag. Full binds pass the fragment's callbacks into each holder, while payload binds
 * read a Bundle of changed fields and update only the code, icon and timer data. An
 * ItemTouchHelper lets code rows be dragged up and down, and targetViewHolder records the row last
 * hovered. Dropping a code on a folder sends the code id and folder path to dragCallback.
 */
package com.miterio.authenticator.presentation.ui.fragments.authenticator.adapter

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.miterio.authenticator.R
import com.miterio.authenticator.core.extensions.beGone
import com.miterio.authenticator.core.extensions.getParcelableCompat
import com.miterio.authenticator.core.extensions.getSerializableCompat
import com.miterio.authenticator.databinding.ItemCodeCompactBinding
import com.miterio.authenticator.databinding.ItemCodeNormalBinding
import com.miterio.authenticator.databinding.ItemFakeRecyclerviewBinding
import com.miterio.authenticator.databinding.ItemFolderCodesRecyclerBinding
import com.miterio.authenticator.presentation.models.CodeItemModel
import com.miterio.authenticator.presentation.models.FolderItemModel
import com.miterio.authenticator.presentation.models.RecyclerItemPosition
import com.miterio.authenticator.presentation.ui.fragments.authenticator.PopUpOption
import com.miterio.authenticator.presentation.ui.fragments.authenticator.viewholders.BaseCodeViewHolder
import com.miterio.authenticator.presentation.ui.fragments.authenticator.viewholders.CodeCompactItemViewHolder
import com.miterio.authenticator.presentation.ui.fragments.authenticator.viewholders.CodeNormalItemViewHolder
import com.miterio.authenticator.presentation.ui.fragments.authenticator.viewholders.FakeViewHolder
import com.miterio.authenticator.presentation.ui.fragments.authenticator.viewholders.FolderItemsViewHolder

class CodeItemsAdapter(val gson: Gson) :
    ListAdapter<Any, RecyclerView.ViewHolder>(CodeAdapterDiffUtilCallback()) {

    /**
     * Read by getItemViewType on each call to choose between the compact and normal code layouts.
     */
    private var isCompactMode = false
    /**
     * Holder under the dragged row, taken from the latest onMoved call; clearView reads it and
     * resets it after a code-to-folder drop.
     */
    private var targetViewHolder: RecyclerView.ViewHolder? = null
    var popUpClickCallback: ((CodeItemModel, PopUpOption) -> Unit)? = null
    var deleteCodeCallback: ((CodeItemModel) -> Unit)? = null
    var searchBarCallback: ((String) -> Unit)? = null
    var folderClickCallback: ((String) -> Unit)? = null
    /**
     * Receives the dragged code's id and the path of the folder it was dropped on.
     */
    var dragCallback: ((Long, String) -> Unit)? = null
    var swipeCallback: ((CodeItemModel, Boolean) -> Unit)? = null
    var swipeRenameCallback: ((String) -> Unit)? = null
    var swipeDeleteCallback: ((String) -> Unit)? = null

    /**
     * Only the flag changes here; rows already on screen keep their layout until they are bound or
     * created again, because the flag is read in getItemViewType.
     */
    fun changeCompactState(isCompactMode: Boolean) {
        if (this.isCompactMode != isCompactMode) {
            this.isCompactMode = isCompactMode
        }
    }


    /**
     * View types are layout resource ids, so each branch matches a value from getItemViewType, and
     * any other id throws.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        when (viewType) {

            R.layout.item_code_normal -> {
                val binding =
                    ItemCodeNormalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CodeNormalItemViewHolder(binding)
            }

            R.layout.item_code_compact -> {
                val binding = ItemCodeCompactBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CodeCompactItemViewHolder(binding)
            }

            R.layout.item_folder_codes_recycler -> {
                val binding = ItemFolderCodesRecyclerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                FolderItemsViewHolder(binding)
            }

            R.layout.item_fake_recyclerview -> {
                val binding = ItemFakeRecyclerviewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                FakeViewHolder(binding)
            }

            else -> throw IllegalArgumentException("unknown viewType: $viewType")
        }

    /**
     * A CodeItemModel in compact mode maps to item_code_compact; any item that is neither a code
     * nor a folder maps to the placeholder layout.
     */
    override fun getItemViewType(position: Int): Int = when (val item = currentList[position]) {

        is CodeItemModel -> if (isCompactMode) R.layout.item_code_compact else R.layout.item_code_normal

        is FolderItemModel ->  R.layout.item_folder_codes_recycler

        else -> R.layout.item_fake_recyclerview
    }

    /**
     * The casts depend on the view type mapping, which creates code holders only for CodeItemModel
     * rows and folder holders only for FolderItemModel rows. Callbacks are set again on each bind
     * because holders are recycled across rows, while placeholder holders get nothing bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BaseCodeViewHolder) {

            holder.bind(currentList[position] as CodeItemModel, currentList.size)
            holder.popUpClickCallback = popUpClickCallback
            holder.deleteItem = deleteCodeCallback
            holder.swipeCallback = swipeCallback
        }

        if (holder is FolderItemsViewHolder) {
            holder.bind(currentList[position] as FolderItemModel)
            holder.folderClickCallback = folderClickCallback
            holder.swipeDeleteCallback = swipeDeleteCallback
            holder.swipeRenameCallback = swipeRenameCallback
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads, the super call falls through to the two-argument bind, which does a
        // full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {

            // Only the first Bundle payload is read; any other payloads are ignored.
            val bundles = payloads.filterIsInstance<Bundle>()

            val bundle = bundles.firstOrNull()

            val code = bundle?.getString("BUNDLE_CODE_KEY")
            // getLong returns 0 when the key is absent, so time is non-null whenever a bundle
            // exists, and only position can block updateData.
            val time = bundle?.getLong("BUNDLE_TIME_KEY")

            val position = bundle?.getSerializableCompat(
                "BUNDLE_CODE_POSITION",
                RecyclerItemPosition::class.java
            )
            val icon = bundle?.getParcelableCompat("BUNDLE_CODE_SERVICE_ICON", Bitmap::class.java)
            // The same key is read both as a Bitmap and as a String, so whichever type was stored
            // yields a value and the other read yields null.
            val iconUrl = bundle?.getString("BUNDLE_CODE_SERVICE_ICON")
            val account = bundle?.getString("BUNDLE_CODE_ACCOUNT")
            val issuer = bundle?.getString("BUNDLE_CODE_ISSUER")

            if (holder is BaseCodeViewHolder) {

                // A missing or empty code leaves the digits already shown on the row unchanged.
                if (!code.isNullOrEmpty()) {
                    holder.updateCode(code)
                }

                // Called on every payload bind, even when both the icon and the url are null.
                holder.updateServiceIcon(bitmap = icon, url = iconUrl)

                // Timer and account data are updated only when the bundle has a position. Account
                // and issuer may still be null here.
                if (time != null && position != null) {
                    holder.updateData(
                        time,
                        position,
                        account,
                        issuer
                    )
                }
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The helper is attached each time this adapter is attached to a RecyclerView.
        setupDragHelper(recyclerView)
    }

    private fun setupDragHelper(recyclerView: RecyclerView) {
        // Dragging is allowed vertically only; the swipe directions are 0, so onSwiped is never
        // reached.
        val touchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0
        ) {
            override fun getDragDirs(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // Folders and placeholder rows return 0, which means they cannot be picked up.
                if (viewHolder is FolderItemsViewHolder || viewHolder is FakeViewHolder) return 0
                return super.getDragDirs(recyclerView, viewHolder)
            }

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
                    // The dragged row is dimmed here, and clearView sets its opacity back to full.
                    viewHolder.itemView.alpha = 0.5f
                }
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Returning true for every target makes ItemTouchHelper call onMoved, where the
                // hovered holder is recorded; no items are moved in the list.
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }

            override fun clearView(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ) {
                viewHolder.itemView.alpha = 1.0f

                // A drop made without hovering any row ends here, after the opacity has been
                // restored.
                if (targetViewHolder == null) return

                // A code dropped onto a folder is moved into that folder
                if (viewHolder is BaseCodeViewHolder && targetViewHolder is FolderItemsViewHolder) {

                    // The row is hidden at once, before the callback changes the data.
                    viewHolder.itemView.beGone()

                    // absoluteAdapterPosition indexes currentList. If the type does not match, the
                    // method returns early and targetViewHolder stays set.
                    val codeItem =
                        currentList[viewHolder.absoluteAdapterPosition] as? CodeItemModel ?: return

                    val targetItem =
                        currentList[targetViewHolder!!.absoluteAdapterPosition] as? FolderItemModel
                            ?: return

                    dragCallback?.invoke(codeItem.id, targetItem.path)

                    (targetViewHolder as FolderItemsViewHolder).setFocusableState(false)
                    // targetViewHolder is reset only in this branch. After a code is dropped on
                    // another code, it keeps that code for the next drag.
                    targetViewHolder = null
                }
            }

            override fun onMoved(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                fromPos: Int,
                target: RecyclerView.ViewHolder,
                toPos: Int,
                x: Int,
                y: Int
            ) {
                // If the hover moves from folder A to code B, A loses its highlight and B becomes
                // the target; hovering the same folder again keeps its highlight.
                if (targetViewHolder is FolderItemsViewHolder &&
                      targetViewHolder != target
                ) {
                    (targetViewHolder as? FolderItemsViewHolder)?.setFocusableState(false)
                }
                targetViewHolder = target

                // Only folders are highlighted as drop targets while a row is being dragged.
                if(target is FolderItemsViewHolder){
                    target.setFocusableState(true)
                }
            }
        })

        touchHelper.attachToRecyclerView(recyclerView)
    }
}
