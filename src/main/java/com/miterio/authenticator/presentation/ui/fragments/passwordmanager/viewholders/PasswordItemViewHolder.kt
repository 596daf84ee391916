/*
 * Fills one RecyclerView row from a password entry, in one of two modes. Leaked-password rows hide
 * the copy control and make the whole row open the leaked-password callback. Normal rows copy the
 * password and open details from separate containers. The owner assigns both callbacks, and they
 * are read only when a click happens, so they may be set after bind.
 */
package com.miterio.authenticator.presentation.ui.fragments.passwordmanager.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.miterio.authenticator.core.extensions.beGone
import com.miterio.authenticator.core.extensions.beVisibleIf
import com.miterio.authenticator.core.extensions.copyPasswordToClipboard
import com.miterio.authenticator.databinding.ItemPasswordRecyclerBinding
import com.miterio.authenticator.extensions.loadFaviconFromUrl
import com.miterio.authenticator.presentation.models.PasswordItemModel

class PasswordItemViewHolder(private val binding: ItemPasswordRecyclerBinding) :
    RecyclerView.ViewHolder(binding.root) {

    var openLeakedPasswordCallback: ((PasswordItemModel) -> Unit)? = null
    var openPasswordDetailsCallback: ((PasswordItemModel) -> Unit)? = null

    fun bind(
        passwordItem: PasswordItemModel?,
        isLeakedPasswordItem: Boolean,
        isShowLeakedStatus: Boolean = true
    ) {
        // A null item returns before any view or listener is touched.
        if (passwordItem == null)
            return
        binding.run {
            // The icon letter is the first character of the link, uppercased, so "github.com"
            // gives "G"; an empty link yields null text.
            iprIconText.text = passwordItem.link.getOrNull(0)?.toString()?.uppercase()
            Pair(iprIcon, iprIconText).loadFaviconFromUrl(passwordItem.link)
            // The warning needs at least one leak flag and isShowLeakedStatus, which defaults to
            // true.
            iprLeakedDataWarningIcon.beVisibleIf(
                (passwordItem.isLeakedPassword || passwordItem.isLeakedAccount)
                        && isShowLeakedStatus
            )
            iprTitle.text = passwordItem.service
            iprSubtitle.text = passwordItem.account
            if (isLeakedPasswordItem) {
                iprCopyContainer.beGone()
                itemView.setOnClickListener {
                    openLeakedPasswordCallback?.invoke(passwordItem)
                }
            } else {
                iprCopyContainer.setOnClickListener {
                    // The \s regex strips all whitespace before copying, so "ab c\n" becomes
                    // "abc"; the account is passed alongside.
                    itemView.context.copyPasswordToClipboard(
                        passwordItem.password.replace("\\s".toRegex(), ""),
                        passwordItem.account
                    )
                }
                iprInfoContainer.setOnClickListener {
                    openPasswordDetailsCallback?.invoke(passwordItem)
                }
            }
        }
    }
}
