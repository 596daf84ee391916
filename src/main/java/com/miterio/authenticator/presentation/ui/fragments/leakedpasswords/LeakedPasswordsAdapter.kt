/*
 * Shows leaked password entries in a RecyclerView, reusing the password manager's row view holder
 * and diff callback. The list holds items typed as Any, and each row is bound only when its item
 * is a PasswordItemModel. The caller sets the click callback on the adapter, and binding hands it
 * to each row.
 */
package com.miterio.authenticator.presentation.ui.fragments.leakedpasswords

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.miterio.authenticator.R
import com.miterio.authenticator.databinding.ItemPasswordRecyclerBinding
import com.miterio.authenticator.presentation.models.PasswordItemModel
import com.miterio.authenticator.presentation.ui.fragments.passwordmanager.adapters.PasswordItemAdapterDiffUtilCallback
import com.miterio.authenticator.presentation.ui.fragments.passwordmanager.viewholders.PasswordItemViewHolder

class LeakedPasswordsAdapter :
    ListAdapter<Any, RecyclerView.ViewHolder>(PasswordItemAdapterDiffUtilCallback()) {

    var openLeakedPasswordCallback: ((PasswordItemModel) -> Unit)? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PasswordItemViewHolder(
            ItemPasswordRecyclerBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * Every position returns the same layout id, so there is a single view type and
     * onCreateViewHolder can ignore viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_password_recycler
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PasswordItemViewHolder -> {
                // The safe cast passes null for any item that is not a PasswordItemModel.
                holder.bind(currentList.getOrNull(position) as? PasswordItemModel, true)
                // The callback is reassigned on every bind, so a recycled holder picks up
                // whichever callback the adapter holds at that moment.
                holder.openLeakedPasswordCallback = openLeakedPasswordCallback
            }
        }
    }
}
