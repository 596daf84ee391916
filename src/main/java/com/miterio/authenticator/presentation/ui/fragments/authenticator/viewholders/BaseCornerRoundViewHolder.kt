/*
 * Gives list rows a grouped-card look. Each row's RecyclerItemPosition chooses which corners of a
 * MaterialShapeDrawable are rounded by 12. The drawable is then filled with a color resource and
 * set as a view's background. Two methods shape the swipe action button, one with the START and
 * END choices swapped for reversed lists. The third method rounds the card, sets its top margin,
 * and hides the divider on a last or only row. All colors and dimensions are resolved through
 * itemView.context.
 */
package com.miterio.authenticator.presentation.ui.fragments.authenticator.viewholders

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.shape.MaterialShapeDrawable
import com.miterio.authenticator.R
import com.miterio.authenticator.core.extensions.beGoneIf
import com.miterio.authenticator.core.extensions.dpsToIntPixels
import com.miterio.authenticator.core.extensions.getColorCompat
import com.miterio.authenticator.core.extensions.shapeAppearanceModelRounded
import com.miterio.authenticator.presentation.models.RecyclerItemPosition

abstract class BaseCornerRoundViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * START rounds only the top-right corner, END only the bottom-left, and ALONE both of them.
     * MIDDLE calls shapeAppearanceModelRounded without corner arguments.
     */
    fun roundSwipeRightCorners(position: RecyclerItemPosition, swipeActionButton: View, @ColorRes swipeActionButtonColorId: Int){
        // The when covers all four positions, so a new enum value needs a branch here and in the
        // other two methods.
        val model = when (position) {
            RecyclerItemPosition.START -> itemView.context.shapeAppearanceModelRounded(topRightCorner = 12f, bottomLeftCorner = 0f)
            RecyclerItemPosition.ALONE -> itemView.context.shapeAppearanceModelRounded(topRightCorner = 12f, bottomLeftCorner = 12f)
            RecyclerItemPosition.MIDDLE -> itemView.context.shapeAppearanceModelRounded()
            RecyclerItemPosition.END -> itemView.context.shapeAppearanceModelRounded(topRightCorner = 0f, bottomLeftCorner = 12f)
        }
        val drawable = MaterialShapeDrawable(model).apply {
            fillColor = ColorStateList.valueOf(itemView.context.getColorCompat(swipeActionButtonColorId))
        }
        swipeActionButton.background = drawable
    }

    /**
     * Same as roundSwipeRightCorners, but START takes END's corners and END takes START's. ALONE
     * and MIDDLE are unchanged.
     */
    fun roundSwipeRightCornersForReverseList(position: RecyclerItemPosition, swipeActionButton: View, @ColorRes swipeActionButtonColorId: Int){
        val model = when (position) {
            RecyclerItemPosition.START -> itemView.context.shapeAppearanceModelRounded(topRightCorner = 0f, bottomLeftCorner = 12f)
            RecyclerItemPosition.ALONE -> itemView.context.shapeAppearanceModelRounded(topRightCorner = 12f, bottomLeftCorner = 12f)
            RecyclerItemPosition.MIDDLE -> itemView.context.shapeAppearanceModelRounded()
            RecyclerItemPosition.END -> itemView.context.shapeAppearanceModelRounded(topRightCorner = 12f, bottomLeftCorner = 0f)
        }
        val drawable = MaterialShapeDrawable(model).apply {
            fillColor = ColorStateList.valueOf(itemView.context.getColorCompat(swipeActionButtonColorId))
        }
        swipeActionButton.background = drawable
    }

   fun updateMarginsAndRoundingCorners(position: RecyclerItemPosition, viewShouldBeRound: View, divider: View? = null) {
        // The divider is hidden for END and ALONE, the rows with no item below them in their
        // group.
        divider?.beGoneIf(position == RecyclerItemPosition.END || position == RecyclerItemPosition.ALONE)
        // MIDDLE keeps this no-argument model and a top margin of 0.
        var model = itemView.context.shapeAppearanceModelRounded()
        var topMargin = 0f

        when (position) {
            RecyclerItemPosition.START -> {
                // START rounds the first two corner arguments and END the last two. ALONE rounds
                // all four, so a single row looks like a whole card.
                model = itemView.context.shapeAppearanceModelRounded(12f, 12f, 0f, 0f)
                // A 12 dp top margin separates a group's first or only row from the content above
                // it. It is converted to pixels when it is applied.
                topMargin = 12f
            }
            RecyclerItemPosition.ALONE -> {
                model = itemView.context.shapeAppearanceModelRounded(12f, 12f, 12f, 12f)
                topMargin = 12f
            }
            RecyclerItemPosition.END -> {
                model = itemView.context.shapeAppearanceModelRounded(0f, 0f, 12f, 12f)
                topMargin = 0f
            }
            RecyclerItemPosition.MIDDLE -> {}
        }

        // The cast requires the view's layout params to be MarginLayoutParams, otherwise it throws
        // ClassCastException.
        val params = viewShouldBeRound.layoutParams as ViewGroup.MarginLayoutParams
        // Only the top margin is replaced; the left, right and bottom margins are kept.
        params.setMargins(params.leftMargin, itemView.context.dpsToIntPixels(topMargin), params.rightMargin, params.bottomMargin)
        // The params are assigned back so the view picks up the new margin.
        viewShouldBeRound.layoutParams = params

        val  drawable = MaterialShapeDrawable(model).apply {
            fillColor = ColorStateList.valueOf(itemView.context.getColorCompat(R.color.navigation_bar))
        }
        viewShouldBeRound.background = drawable
    }
}
