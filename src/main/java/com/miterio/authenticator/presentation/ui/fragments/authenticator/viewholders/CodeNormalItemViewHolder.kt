/*
 * Renders one code row in a list: bind sets the service icon, code text, countdown and account
 * line, and wires the copy and popup-menu clicks, while updateData, updateCode and
 * updateServiceIcon later refresh the same views without a full rebind. The callback fields are
 * assigned from outside and read only when a click happens, so they may be set before or after
 * bind. Copy clicks read the code from the displayed text, so they copy whatever updateCode last
 * wrote, not the code seen at bind time. The countdown turns both the code and the ring red once
 * the ring's progress drops below 11.
 */
package com.miterio.authenticator.presentation.ui.fragments.authenticator.viewholders

import android.graphics.Bitmap
import android.util.Log
import com.miterio.authenticator.R
import com.miterio.authenticator.core.extensions.beVisible
import com.miterio.authenticator.core.extensions.cancelGlideRequest
import com.miterio.authenticator.core.extensions.increaseClickableArea
import com.miterio.authenticator.core.extensions.loadImageWithUrl
import com.miterio.authenticator.core.extensions.secondOrNull
import com.miterio.authenticator.core.extensions.updateMargins
import com.miterio.authenticator.databinding.ItemCodeNormalBinding
import com.miterio.authenticator.presentation.models.CodeItemModel
import com.miterio.authenticator.presentation.models.RecyclerItemPosition
import com.miterio.authenticator.presentation.ui.fragments.authenticator.PopUpOption
import com.miterio.authenticator.presentation.ui.fragments.authenticator.ServiceIcon

class CodeNormalItemViewHolder(
    private val binding: ItemCodeNormalBinding,
) : BaseCodeViewHolder(binding.root) {


    override var popUpClickCallback: ((CodeItemModel, PopUpOption) -> Unit)? = null
    override var popUpFocusedCallback: (() -> Unit)? = null
    override var deleteItem: ((CodeItemModel) -> Unit)? = null
    override var swipeCallback: ((CodeItemModel, Boolean) -> Unit)? = null

    override fun bind(item: CodeItemModel, size: Int) = binding.apply {
        // The else branch leaves the icon view's visibility and image as they were, so a recycled
        // row keeps what it last showed.
        when (val serviceIcon = item.serviceIcon) {
            is ServiceIcon.NetworkIcon -> {
                icnServiceIcon.beVisible()
                icnServiceIcon.loadImageWithUrl(serviceIcon.url, R.drawable.ic_service_fallback)
            }
            is ServiceIcon.LocalIcon -> {
                icnServiceIcon.beVisible()
                // Stops any pending URL load on this view first, so that load cannot replace the
                // local drawable after it is set.
                icnServiceIcon.cancelGlideRequest()
                icnServiceIcon.setImageDrawable(serviceIcon.drawable)
            }
            else -> Unit
        }
        updateCode(item.code)
        updateData(item.timeCounter, item.position, item.account, item.issuer)
        icnCopyCode.increaseClickableArea(20)
        icnCopyCode.setOnClickListener {
            copyToClipboard(binding.icnCodeText.text.toString())
        }
        root.setOnClickListener {
            copyToClipboard(binding.icnCodeText.text.toString())
        }
        icnEditCode.increaseClickableArea(20)
        icnEditCode.setOnClickListener {
            showPopupMenu(item, popUpClickCallback)
        }
        updateMargins(item.position)
    }

    /**
     * START and MIDDLE rows get no bottom margin, END and ALONE rows get 12 at the bottom, and
     * every row gets 12 at the end.
     */
    private fun updateMargins(position: RecyclerItemPosition) {
        when (position) {
            RecyclerItemPosition.START -> binding.root.updateMargins(bottom = 0f, end = 12f)
            RecyclerItemPosition.MIDDLE -> binding.root.updateMargins(bottom = 0f, end = 12f)
            RecyclerItemPosition.END,
            RecyclerItemPosition.ALONE -> binding.root.updateMargins(bottom = 12f, end = 12f)
        }
    }

    override fun updateData(currentTime: Long, position: RecyclerItemPosition, account: String?, issuer: String?) = binding.apply {
        // The text reads "issuer • account"; each side is replaced on its own
        account?.let {
            // Example: text "GitHub • alice" with account "bob" keeps "GitHub " before the bullet
            // and gives "GitHub • bob"; on empty text it gives "• bob".
            icnAccountText.text = "${icnAccountText.text.split("•").firstOrNull().orEmpty()}• $it"
        }
        issuer?.let {
            // This runs after the account step, so it keeps the new right side: "GitHub • bob"
            // with issuer "GitLab" gives "GitLab • bob".
            icnAccountText.text = "$it •${icnAccountText.text.split("•").secondOrNull().orEmpty()}"
        }
        icnAccountText.isSelected = true
        // A time of 5 shows as "05".
        icnTimeTitleProgress.text = currentTime.toString().padStart(2, '0')
        icnTimeCircleProgress.progress = (currentTime + 1).toFloat()
        // This reads the progress assigned just above, so it must come after that line; a time of
        // 9 gives progress 10 and red text, while a time of 10 gives 11 and the normal color.
        icnCodeText.setTextColor(
            itemView.context.getColor(if (icnTimeCircleProgress.progress < 11.0f) R.color.red else R.color.code_color)
        )
        icnTimeCircleProgress.progressBarColor = when {
            icnTimeCircleProgress.progress < 11.0f -> itemView.context.getColor(R.color.red)
            else -> itemView.context.getColor(R.color.primary)
        }
        updateMargins(position)
    }

    override fun updateServiceIcon(bitmap: Bitmap?, url: String?) = binding.apply {
        if (bitmap != null) {
            icnServiceIcon.cancelGlideRequest()
            icnServiceIcon.setImageBitmap(bitmap)
            Log.d("SALAM_DEBUG", "Updated as Bitmap")
        }
        // If both arguments are given, the bitmap is set first and then the URL load takes over;
        // if both are null, nothing changes.
        if (url != null) {
            icnServiceIcon.cancelGlideRequest()
            Log.d("SALAM_DEBUG", "Updated as url: $url")
            icnServiceIcon.loadImageWithUrl(url, R.drawable.ic_service_fallback)
        }
    }

    override fun updateCode(code: String) = binding.apply {
        icnCodeText.text = code
    }
}
