package com.miterio.authenticator.presentation.ui.fragments.settings.guides2fa

import androidx.recyclerview.widget.DiffUtil

/**
 * A guide is identified by its URL; a changed title or group position rebinds the row.
 */
class Guides2faDiffUtil : DiffUtil.ItemCallback<Guides2faItem>() {
  override fun areItemsTheSame(oldItem: Guides2faItem, newItem: Guides2faItem): Boolean =
    oldItem.url == newItem.url

  override fun areContentsTheSame(oldItem: Guides2faItem, newItem: Guides2faItem): Boolean =
    oldItem == newItem
}
