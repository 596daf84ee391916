/*
 * Holds only its inflated placeholder layout and has no bind step or state of its own.
 */
package com.miterio.authenticator.presentation.ui.fragments.authenticator.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.miterio.authenticator.databinding.ItemFakeRecyclerviewBinding

class FakeViewHolder(binding: ItemFakeRecyclerviewBinding) : RecyclerView.ViewHolder(binding.root)
