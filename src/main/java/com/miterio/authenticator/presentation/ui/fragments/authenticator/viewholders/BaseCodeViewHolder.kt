/*
 * Base class for a code row in the authenticator list. Subclasses bind a CodeItemModel and refresh
 * its code, its timer and position data, and its service icon, each returning the row's view
 * binding. The base class provides copying to the clipboard and a popup menu of item actions. The
 * four callback properties are assigned from outside the holder. showPopupMenu reports the chosen
 * option through the callback it is given, and invokes popUpFocusedCallback just before the popup
 * appears.
 */
package com.miterio.authenticator.presentation.ui.fragments.authenticator.viewholders

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import androidx.viewbinding.ViewBinding
import com.miterio.authenticator.core.extensions.copyToClipboard
import com.miterio.authenticator.core.extensions.dpsToFloatPixels
import com.miterio.authenticator.core.extensions.getYOffsetForPopup
import com.miterio.authenticator.databinding.PopupMenuCodeBinding
import com.miterio.authenticator.presentation.models.CodeItemModel
import com.miterio.authenticator.presentation.models.RecyclerItemPosition
import com.miterio.authenticator.presentation.ui.fragments.authenticator.PopUpOption

/**
 * The view is kept privately because showPopupMenu uses it as the popup's anchor and as the source
 * of its context.
 */
abstract class BaseCodeViewHolder(private val view: View) : BaseCornerRoundViewHolder(view) {

    /**
     * Invoked by showPopupMenu immediately before the popup is shown.
     */
    abstract var popUpFocusedCallback: (() -> Unit)?
    abstract var deleteItem: ((CodeItemModel) -> Unit)?
    abstract var popUpClickCallback: ((CodeItemModel, PopUpOption) -> Unit)?
    abstract var swipeCallback: ((CodeItemModel, Boolean) -> Unit)?

    abstract fun bind(item: CodeItemModel, size: Int = -1) : ViewBinding

    abstract fun updateCode(code: String) : ViewBinding

    /**
     * account and issuer default to null, so callers can refresh only the time and position.
     */
    abstract fun updateData(currentTime: Long, position: RecyclerItemPosition, account: String? = null,
                        issuer: String? = null) : ViewBinding

    abstract fun updateServiceIcon(bitmap: Bitmap? = null, url: String? = null) : ViewBinding

    // Whitespace is stripped so the code is copied without its grouping spaces
    fun copyToClipboard(text: String){
        // Regex("\\s") matches every whitespace character, so "123 456" is copied as "123456".
        itemView.context.copyToClipboard(text.replace(Regex("\\s"), ""))
    }

    fun showPopupMenu(item: CodeItemModel,
                      popupClickCallback: ((CodeItemModel, PopUpOption) -> Unit)? = null)
    {
        // The variable is declared before the window exists so that the click listeners can
        // capture it. The listeners only run after the assignment below, so they can dismiss the
        // popup.
        var popUpWindow: PopupWindow? = null
        val popUpBinding = PopupMenuCodeBinding.inflate(LayoutInflater.from(view.context))
        // Each of the five options dismisses the popup first, then passes the item and its option
        // to the callback. With a null callback, a click only closes the menu.
        popUpBinding.pmcChangeIconContainer.setOnClickListener {
            popUpWindow?.dismiss()
            popupClickCallback?.invoke(item, PopUpOption.EDIT_IMAGE)
        }
        popUpBinding.pmcEditCodeContainer.setOnClickListener {
            popUpWindow?.dismiss()
            popupClickCallback?.invoke(item, PopUpOption.EDIT_CODE)
        }
        popUpBinding.pmcDeleteCodeContainer.setOnClickListener {
            popUpWindow?.dismiss()
            popupClickCallback?.invoke(item, PopUpOption.DELETE_CODE)
        }
        popUpBinding.pmcMoveToFolderContainer.setOnClickListener {
            popUpWindow?.dismiss()
            popupClickCallback?.invoke(item, PopUpOption.MOVE_TO_FOLDER)
        }
        popUpBinding.pmcExportCodeContainer.setOnClickListener {
            popUpWindow?.dismiss()
            popupClickCallback?.invoke(item, PopUpOption.EXPORT_CODE)
        }
        // The final true makes the window focusable. Together with isOutsideTouchable, a touch
        // outside the popup dismisses it.
        popUpWindow = PopupWindow(popUpBinding.root, WRAP_CONTENT, WRAP_CONTENT, true)
        popUpWindow.isOutsideTouchable = true
        popUpWindow.isFocusable = true
        popUpWindow.elevation = 10f

        // The popup is shifted 3 dp to the left by negating xOff.
        val xOff = view.context.dpsToFloatPixels(3f)
        val yOff = view.context.getYOffsetForPopup(view)
        popUpFocusedCallback?.invoke()
        popUpWindow.showAsDropDown(view, -xOff.toInt(), yOff)
    }
}
