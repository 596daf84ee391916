/*
 * Holds two image helpers. One swaps an ImageView's drawable behind a fade-out then fade-in,
 * setting the new image only once the view has faded. The other asks Google's favicon service for
 * a site's icon through Glide, showing a circle background meanwhile and on error. On failure it
 * writes the site's first letter into the paired TextView instead.
 */
package com.miterio.authenticator.extensions

import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.miterio.authenticator.R
import com.miterio.authenticator.core.extensions.getDrawableCompat

fun ImageView.setImageResourceWithAnimation(
    imageId: Int,
    animationEndCallback: (() -> Unit)? = null,
    isHalfAnimation: Boolean = false
) {
    // Views that are not visible return early and keep their old image.
    if (this.visibility != View.VISIBLE) return

    val animOut = AnimationUtils.loadAnimation(this.context, R.anim.fade_out)
    val animIn = AnimationUtils.loadAnimation(this.context, R.anim.fade_in)
    animOut.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {}

        // The new image is set once fade-out ends, so the change is hidden; the callback runs
        // before any fade-in starts.
        override fun onAnimationEnd(animation: Animation) {
            this@setImageResourceWithAnimation.setImageResource(imageId)
            animationEndCallback?.invoke()
            animIn.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}

                override fun onAnimationEnd(animation: Animation) {}

                override fun onAnimationRepeat(animation: Animation) {}
            })
            // With isHalfAnimation true no fade-in is started after the new image is set.
            if (!isHalfAnimation)
                this@setImageResourceWithAnimation.startAnimation(animIn)
        }

        override fun onAnimationRepeat(animation: Animation) {}
    })
    this.startAnimation(animOut)

}

fun Pair<ImageView, TextView>.loadFaviconFromUrl(url: String) {
    val context = first.context
    // Requests a 64-pixel favicon for the given site; the same background drawable serves as
    // placeholder and error image.
    Glide.with(first)
        .load("https://www.google.com/s2/favicons?sz=64&domain_url=$url")
        .placeholder(context.getDrawableCompat(R.drawable.item_password_circle_background))
        .error(context.getDrawableCompat(R.drawable.item_password_circle_background))
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                // For example "github.com" gives "G"; an empty url gives an empty string.
                // Returning false lets Glide still show the error drawable.
                second.text = url.getOrNull(0)?.toString()?.uppercase() ?: ""
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // Clears any fallback letter so it does not cover the icon; false lets Glide set
                // the drawable itself.
                second.text = ""
                return false
            }

        })
        .into(first)
}
