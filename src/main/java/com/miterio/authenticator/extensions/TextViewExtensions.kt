/*
 * Small TextView helpers for text changes. setTextWithAnimation fades the view out, swaps in the
 * new string resource at the end of the fade-out, runs the optional callback, and then fades back
 * in unless a half animation is requested. isEnabledState sets a matching colour and label for an
 * on/off state.
 */
package com.miterio.authenticator.extensions

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import com.miterio.authenticator.R

fun TextView.setTextWithAnimation(
    resId: Int,
    animationEndCallback: (() -> Unit)? = null,
    isHalfAnimation: Boolean = false,
) {
    // If the view is not VISIBLE, nothing happens: the text stays unchanged and the callback is
    // never invoked.
    if (visibility == View.VISIBLE) {
        // Both animations are loaded fresh on each call, so overlapping calls do not share
        // listener state.
        val fadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_out)
        val fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in)

        fadeOutAnimation.setAnimationListener(
            object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                }

                override fun onAnimationRepeat(animation: Animation) {
                }

                // The text is swapped only after the fade-out ends, so the change happens while
                // the view is faded; the callback runs after setText and before the fade-in
                // starts.
                override fun onAnimationEnd(animation: Animation) {
                    setText(resId)
                    animationEndCallback?.invoke()
                    // The fade-in listener has empty bodies, so nothing reports when the fade-in
                    // itself finishes.
                    fadeInAnimation.setAnimationListener(
                        object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation) {
                            }

                            override fun onAnimationRepeat(animation: Animation) {
                            }

                            override fun onAnimationEnd(animation: Animation) {
                            }
                        },
                    )
                    // A half animation only fades out and leaves the fade-in out.
                    if (!isHalfAnimation) {
                        startAnimation(fadeInAnimation)
                    }
                }
            },
        )
        startAnimation(fadeOutAnimation)
    }
}

fun TextView.isEnabledState(isEnabled: Boolean) {
    if (isEnabled) {
        setTextColor(resources.getColor(R.color.primary))
        setText(R.string.enabled)
    } else {
        setTextColor(resources.getColor(R.color.gray))
        setText(R.string.disabled)
    }
}
