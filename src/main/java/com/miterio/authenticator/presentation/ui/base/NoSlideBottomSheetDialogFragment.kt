/*
 * Base dialog fragment for bottom sheets that cannot be slid away: a callback on the sheet's
 * BottomSheetBehavior re-expands it as soon as a drag starts and dismisses the fragment if the
 * sheet becomes hidden. setupBottomSheetBehaviorCallback must be called with the content view to
 * attach that callback, and fixNotExpandInLandscapeMode separately forces the sheet fully
 * expanded.
 */
package com.miterio.authenticator.presentation.ui.base

import android.app.Dialog
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * This [BottomSheetDialogFragment] implements no slide to be dismissed
 * behavior when dialog is shown from the bottom
 */
abstract class NoSlideBottomSheetDialogFragment<VB : ViewBinding> :
    ViewBindingBaseDialogFragment<VB>() {
    /**
     * The callback is set and the behavior returned only when the content view's parent is a View
     * whose CoordinatorLayout params carry a BottomSheetBehavior; in every other case it returns
     * null.
     */
    fun setupBottomSheetBehaviorCallback(contentView: View?): BottomSheetBehavior<*>? {
        val parent = contentView?.parent

        if (parent is View) {
            val view = parent as View
            val params = view.layoutParams
            if (params is CoordinatorLayout.LayoutParams) {
                val behavior = params.behavior
                if (behavior is BottomSheetBehavior<*>) {
                    behavior.setBottomSheetCallback(mBottomSheetBehaviorCallback)
                    return behavior
                }
            }
        }

        return null
    }

    // Fully expands the sheet so it does not stay partly collapsed in landscape
    fun fixNotExpandInLandscapeMode(dialog: Dialog?) {
        if (dialog is BottomSheetDialog) {
            val dialogView = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                ?: return

            val bottomSheetBehavior: BottomSheetBehavior<FrameLayout> =
                BottomSheetBehavior.from(dialogView)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            // A zero peek height leaves no partly collapsed height for the sheet to settle at.
            bottomSheetBehavior.peekHeight = 0
        }
    }

    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(
            bottomSheet: View,
            newState: Int
        ) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                // dismissAllowingStateLoss does not throw if the fragment's state has already been
                // saved.
                dismissAllowingStateLoss()
            }

            val behavior = BottomSheetBehavior.from(bottomSheet)
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                // Snapping back to expanded the moment dragging begins is what blocks
                // swipe-to-dismiss.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        override fun onSlide(
            bottomSheet: View,
            slideOffset: Float
        ) {
        }
    }
}
