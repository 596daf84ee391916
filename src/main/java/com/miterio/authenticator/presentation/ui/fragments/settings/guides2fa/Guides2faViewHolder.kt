/*
 * Shows one guide row: its title, a click that passes the guide URL to open2faGuideCallback, and
 * corner rounding and divider set by the item position.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings.guides2fa

import com.miterio.authenticator.databinding.ItemGuides2faRecyclerBinding
import com.miterio.authenticator.presentation.ui.fragments.authenticator.viewholders.BaseCornerRoundViewHolder

class Guides2faViewHolder(
  private val binding: ItemGuides2faRecyclerBinding
) : BaseCornerRoundViewHolder(binding.root) {

  var open2faGuideCallback: ((url: String) -> Unit)? = null

  fun bind(guidesModel: Guides2faItem) {
    binding.ig2faTitle.text = guidesModel.title
    // A click does nothing until the callback is assigned.
    itemView.setOnClickListener {
      open2faGuideCallback?.invoke(guidesModel.url)
    }
    updateMarginsAndRoundingCorners(
      position = guidesModel.position,
      viewShouldBeRound = binding.root,
      divider = binding.ig2faDivider
    )
  }
}
