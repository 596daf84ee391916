package com.miterio.authenticator.presentation.ui.fragments.whatisnew.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.miterio.authenticator.databinding.ItemWhatIsNewElementBinding

/**
 * One page of the "What's new" pager; WhatIsNewAdapter fills the binding directly.
 */
class WhatIsNewViewHolder(val binding: ItemWhatIsNewElementBinding) : RecyclerView.ViewHolder(binding.root)
