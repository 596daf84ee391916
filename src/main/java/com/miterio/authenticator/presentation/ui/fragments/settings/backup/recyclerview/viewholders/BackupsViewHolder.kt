/*
 * Fills one backup row with three parts: a title made of a string resource and the backup date, a
 * subtitle joining the device name with the code and password counts, and click handlers for the
 * row and its swipe-delete view. Both handlers read the callback fields at click time, so the
 * adapter may set those fields after bind. The divider under the row is hidden on the last row.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings.backup.recyclerview.viewholders

import android.view.View
import com.miterio.authenticator.R
import com.miterio.authenticator.databinding.ItemSettingsBackupBinding
import com.miterio.authenticator.presentation.models.BackupsItemModel
import com.miterio.authenticator.presentation.ui.fragments.authenticator.viewholders.BaseCornerRoundViewHolder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BackupsViewHolder(val binding: ItemSettingsBackupBinding) :
    BaseCornerRoundViewHolder(binding.root) {

    var clickItemCallback: ((BackupsItemModel) -> Unit)? = null
    var swipeDeleteCallback: ((Long) -> Unit)? = null

    fun bind(item: BackupsItemModel, size: Int) {
        binding.isbTitleBackup.text = "${itemView.context.getText(R.string.backup_item)} ${
            getDateAndTimeFormat(
                item.backupDate
            )
        }"
        binding.isbSubTitleBackup.text =
            "${item.deviceName} • ${item.codes} ${itemView.context.getText(R.string.codes_2fa)} • ${item.passwords} ${
                itemView.context.getText(
                    R.string.password
                )
            }"

        binding.isbSwipeDelete.setOnClickListener {
            swipeDeleteCallback?.invoke(item.id)
        }

        // Passes item.position, not the adapter position, to the base class helper, together with
        // the delete view and the swipe_red color.
        roundSwipeRightCornersForReverseList(item.position, binding.isbSwipeDelete, R.color.swipe_red)

        binding.isbItemBackup.setOnClickListener {
            clickItemCallback?.invoke(item)
        }

        // The last item has no divider
        binding.isbView.visibility =
            if (absoluteAdapterPosition == size - 1) View.GONE else View.VISIBLE
    }

    private fun getDateAndTimeFormat(millisecond: Long): String {
        // The pattern keeps only the day, month and four-digit year, so two backups from the same
        // day get the same date in their titles.
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        return sdf.format(Date(millisecond))
    }
}
