/*
 * Compact list row for one code. bind resets the swipe layout, installs a swipe listener, and
 * fills in the code and data. It also wires up three clicks: the container copies the displayed
 * code, edit opens the popup menu, and remove calls deleteItem. updateData can run repeatedly
 * without an account to refresh only the countdown, because the holder remembers the last
 * non-empty account. updateServiceIcon changes nothing and just returns the binding.
 */
package com.miterio.authenticator.presentation.ui.fragments.authenticator.viewholders

import android.graphics.Bitmap
import androidx.viewbinding.ViewBinding
import com.miterio.authenticator.R
import com.miterio.authenticator.databinding.ItemCodeCompactBinding
import com.miterio.authenticator.presentation.models.CodeItemModel
import com.miterio.authenticator.presentation.models.RecyclerItemPosition
import com.miterio.authenticator.presentation.ui.fragments.authenticator.PopUpOption
import com.miterio.authenticator.utils.swipelayout.SwipeRevealLayout

class CodeCompactItemViewHolder(private val binding: ItemCodeCompactBinding)
    : BaseCodeViewHolder(binding.root) {

    /**
     * Last non-empty account. It is shown whenever updateData is called without one.
     */
    private var currentAccount: String? = null
    override var popUpFocusedCallback: (() -> Unit)? = null
    override var swipeCallback: ((CodeItemModel, Boolean) -> Unit)? = null
    override var deleteItem: ((CodeItemModel) -> Unit)? = null
    override var popUpClickCallback: ((CodeItemModel, PopUpOption) -> Unit)? = null

    /**
     * size is not used by this row.
     */
    override fun bind(item: CodeItemModel, size: Int) : ItemCodeCompactBinding {
        binding.apply {
            currentAccount = item.account
            // A recycled holder may still be swiped open from its previous item, so it is closed
            // before the new item is shown.
            if (iccSwipeLayout.isOpened) { iccSwipeLayout.close(false) }
            // The swipe callback receives true only while the row is sliding, and false once it is
            // opened or closed.
            iccSwipeLayout.setSwipeListener(object : SwipeRevealLayout.SwipeListener {
                override fun onClosed(view: SwipeRevealLayout?) {
                    swipeCallback?.invoke(item, false)
                }

                override fun onOpened(view: SwipeRevealLayout?) {
                    swipeCallback?.invoke(item, false)
                }

                override fun onSlide(view: SwipeRevealLayout?, slideOffset: Float) {
                    swipeCallback?.invoke(item, true)
                }
            })
            updateCode(item.code)
            updateData(item.timeCounter, item.position, item.account, item.issuer)
            iccContainer.setOnClickListener {
                // The code is read from the text view at click time, so the copy matches the
                // latest updateCode.
                copyToClipboard(iccCodeText.text.toString())
            }
            iccSwipeEdit.setOnClickListener {
                // popUpClickCallback and deleteItem are read when the click happens, so callbacks
                // assigned after bind still take effect.
                showPopupMenu(item, popUpClickCallback)
            }
            iccSwipeRemove.setOnClickListener {
                deleteItem?.invoke(item)
            }
        }
        return binding
    }

    override fun updateData(currentTime: Long, position: RecyclerItemPosition, account: String?,
                            issuer: String?) : ItemCodeCompactBinding {
        binding.apply {
            // Selecting the TextView is the usual way to let marquee scrolling run.
            iccIssuerText.isSelected = true

            // A null issuer leaves the previous issuer text in place.
            issuer?.let { iccIssuerText.text = it }
            // A null account falls back to the stored one. An empty account is displayed but does
            // not replace the stored value.
            val newAccount = account ?: currentAccount
            if (!account.isNullOrEmpty()) {
                currentAccount = account
            }

            val timeString = itemView.context.resources.getString(R.string.TimeSecPostfix)
            // Values are padded to two digits, so 5 becomes "05" and 30 stays "30", each followed
            // by the seconds postfix.
            val time = "${currentTime.toString().padStart(2, '0')} $timeString"
            val accountAndTime = "$newAccount - $time"

            iccAccountTextAndTime.text = accountAndTime
            iccAccountTextAndTime.ellipsisPrefix = "... - "
            iccAccountTextAndTime.ellipsis = time
            iccAccountTextAndTime.ellipsisColor = R.color.subtitle_color
            // The code turns red at 10 seconds or fewer, since the check is below 11.
            iccCodeText.setTextColor(itemView.context.getColor(if (currentTime < 11L) R.color.red else R.color.code_color))

            // The card and swipe button are reshaped on every update, because a row's position in
            // its group can change.
            updateMarginsAndRoundingCorners(position, iccCardView, iccDivider)
            roundSwipeRightCorners(position, iccSwipeRemove, R.color.swipe_red)
        }
        return binding
    }

    override fun updateCode(code: String): ItemCodeCompactBinding {
        binding.iccCodeText.text = code
        return binding
    }

    /**
     * Both arguments are ignored; this row has no icon to update.
     */
    override fun updateServiceIcon(bitmap: Bitmap?, url: String?) : ViewBinding {
        return binding
    }

}
