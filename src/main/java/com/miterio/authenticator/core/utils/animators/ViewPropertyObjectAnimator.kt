/*
 * Builds a one-shot margin animation for a single view. The builder methods record target margins
 * and a duration and return the same object for chaining, and start() captures the current margins
 * once, then runs a 0-to-1 ValueAnimator whose updates interpolate each requested margin and
 * reassign the layout params.
 */
package com.miterio.authenticator.core.utils.animators

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

/**
 * Animates layout properties that ViewPropertyAnimator cannot (here the top and bottom margins):
 * each call sets the end value, start() runs them all from the view's current margins.
 */
class ViewPropertyObjectAnimator private constructor(private val view: View) {

    /**
     * Null means the top margin is not animated; bottomMargin works the same way.
     */
    private var topMargin: Int? = null
    private var bottomMargin: Int? = null
    private var duration: Long = DEFAULT_DURATION

    fun topMargin(margin: Int): ViewPropertyObjectAnimator = apply { topMargin = margin }

    fun bottomMargin(margin: Int): ViewPropertyObjectAnimator = apply { bottomMargin = margin }

    fun setDuration(duration: Long): ViewPropertyObjectAnimator = apply { this.duration = duration }

    fun start(): ValueAnimator? {
        // Returns null without animating when the layout params have no margins.
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return null
        val startTop = params.topMargin
        val startBottom = params.bottomMargin
        return ValueAnimator.ofFloat(0f, 1f).apply {
            duration = this@ViewPropertyObjectAnimator.duration
            addUpdateListener { animator ->
                val fraction = animator.animatedValue as Float
                val current = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return@addUpdateListener
                // Linear step truncated to Int: from 0 toward 40 at fraction 0.5 gives 20.
                topMargin?.let { current.topMargin = (startTop + (it - startTop) * fraction).toInt() }
                bottomMargin?.let { current.bottomMargin = (startBottom + (it - startBottom) * fraction).toInt() }
                // Reassigning layoutParams makes the view lay itself out again with the new
                // margins.
                view.layoutParams = current
            }
            start()
        }
    }

    companion object {
        private const val DEFAULT_DURATION = 300L

        @JvmStatic
        fun animate(view: View): ViewPropertyObjectAnimator = ViewPropertyObjectAnimator(view)
    }
}
