/*
 * Tells DiffUtil how to compare rows of mixed types, with CodeItemModel rows handled specially.
 * Code rows match by id and differ in content only when timeCounter or the service icon changes.
 * For those rows getChangePayload builds a Bundle holding only the changed fields, keyed by the
 * companion constants, so a binder can update part of a row. Other rows match by equality and
 * never report content changes.
 */
package com.miterio.authenticator.presentation.ui.fragments.authenticator.adapter

import android.graphics.Bitmap
import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import com.miterio.authenticator.presentation.models.CodeItemModel
import com.miterio.authenticator.presentation.ui.fragments.authenticator.getCurrentIcon
import com.miterio.authenticator.presentation.ui.fragments.authenticator.isServiceIconTheSameAs
import java.io.Serializable

class CodeAdapterDiffUtilCallback :
    DiffUtil.ItemCallback<Any>() {
    /**
     * Payload keys; whoever reads the Bundle must look fields up by these same strings.
     */
    companion object {
        const val BUNDLE_CODE_POSITION = "BUNDLE_CODE_POSITION"
        const val BUNDLE_TIME_KEY = "BUNDLE_TIME_KEY"
        const val BUNDLE_CODE_SERVICE_ICON = "BUNDLE_CODE_SERVICE_ICON"
        const val BUNDLE_CODE_ACCOUNT = "BUNDLE_CODE_ACCOUNT"
        const val BUNDLE_CODE_ISSUER = "BUNDLE_CODE_ISSUER"
        const val BUNDLE_CODE_KEY = "BUNDLE_CODE_KEY"
    }

    override fun areItemsTheSame(
        oldItem: Any,
        newItem: Any
    ): Boolean = if (oldItem is CodeItemModel && newItem is CodeItemModel) {
        // Same id means the same row even when its fields differ, so DiffUtil rebinds or moves it
        // instead of removing and inserting.
        oldItem.id == newItem.id
    } else oldItem == newItem

    override fun areContentsTheSame(
        oldItem: Any,
        newItem: Any
    ): Boolean {
        // timeCounter or the service icon marks a code row changed; non-code rows never count as
        // changed.
        return if (oldItem is CodeItemModel && newItem is CodeItemModel) {
            oldItem.timeCounter == newItem.timeCounter &&
                oldItem.serviceIcon.isServiceIconTheSameAs(newItem.serviceIcon)
        } else {
            true
        }
    }

    override fun getChangePayload(
        oldItem: Any,
        newItem: Any
    ): Any? {
        val bundle = Bundle()
        if (oldItem is CodeItemModel && newItem is CodeItemModel) {
            // Account and issuer go out only with a timer change; icon and code are checked
            // separately.
            if (!oldItem.serviceIcon.isServiceIconTheSameAs(newItem.serviceIcon)) {
                // getCurrentIcon may give a URL string or a Bitmap; any other result adds no icon
                // key.
                when (val icon = newItem.serviceIcon.getCurrentIcon()) {
                    is String -> bundle.putString(BUNDLE_CODE_SERVICE_ICON, icon)
                    is Bitmap -> bundle.putParcelable(BUNDLE_CODE_SERVICE_ICON, icon)
                }
            }
            if (oldItem.timeCounter != newItem.timeCounter) {
                bundle.putLong(BUNDLE_TIME_KEY, newItem.timeCounter)
                bundle.putSerializable(BUNDLE_CODE_POSITION, newItem.position as Serializable)
                if (oldItem.account != newItem.account) {
                    bundle.putString(BUNDLE_CODE_ACCOUNT, newItem.account)
                }
                if (oldItem.issuer != newItem.issuer) {
                    bundle.putString(BUNDLE_CODE_ISSUER, newItem.issuer)
                }
            }
            // This key is reached only once DiffUtil has already found a timer or icon difference,
            // since code alone does not fail areContentsTheSame.
            if (oldItem.code != newItem.code) {
                bundle.putString(BUNDLE_CODE_KEY, newItem.code)
            }
            // Example: a row whose timer goes from 30 to 29 with the same icon gets time and
            // position keys, plus code if it changed.
            return bundle
        }
        // Non-code rows take the base payload, which is null, so the row is fully rebound.
        return super.getChangePayload(oldItem, newItem)
    }
}
