/*
 * Binds one icon row. It routes taps on the row to the supplied listener, sets the background for
 * the selected or unselected state, and shows the model's drawable.
 */
package com.miterio.authenticator.presentation.ui.fragments.selecticon

import androidx.recyclerview.widget.RecyclerView

import com.miterio.authenticator.R
import com.miterio.authenticator.databinding.ItemServiceIconBinding

class IconViewHolder(
    val binding: ItemServiceIconBinding,
    val clickListener: (IconModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(model: IconModel?) {
        // A null model returns early, so a recycled row keeps whatever it showed last.
        if (model == null)
            return
        binding.apply {
            root.setOnClickListener {
                clickListener(model)
            }
            // Both branches set a background, so a reused holder never keeps the previous item's
            // selected look.
            if (model.isSelected)
                root.setBackgroundResource(R.drawable.service_icon_background_selected)
            else
                root.setBackgroundResource(R.drawable.service_icon_background)
            // Only the drawable is shown, and networkUrl is not read here. A null drawable clears
            // the image.
            isiIconImageView.setImageDrawable(model.drawable)
        }
    }
}
