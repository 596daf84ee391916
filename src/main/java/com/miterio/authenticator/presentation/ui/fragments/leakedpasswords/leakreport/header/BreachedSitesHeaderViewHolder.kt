/*
 * Holds one inflated leak-report header row and fills its three text views from a
 * BreachedSitesHeaderModel.
 */
package com.miterio.authenticator.presentation.ui.fragments.leakedpasswords.leakreport.header

import androidx.recyclerview.widget.RecyclerView
import com.miterio.authenticator.databinding.ItemLeakReportHeaderBinding

class BreachedSitesHeaderViewHolder(private val binding: ItemLeakReportHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(header: BreachedSitesHeaderModel) {
        with(binding) {
            flrScannedAccountString.text = header.account
            // Counts go through toString because an Int passed to setText is read as a string
            // resource ID.
            flrDataBreachesCounter.text = header.breachCount.toString()
            flrPasteCounter.text = header.pasteCount.toString()
        }


    }

}
