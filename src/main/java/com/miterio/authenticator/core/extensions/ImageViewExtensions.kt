/*
 * Loads an image from a URL into an ImageView with Glide, with an optional placeholder and success
 * or failure callbacks. It can also cancel that load. Each listener method reports the outcome and
 * returns false, so Glide still does its usual handling.
 */
package com.miterio.authenticator.core.extensions

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

fun ImageView.loadImageWithUrl(
    url: String?,
    @DrawableRes placeholderResId: Int? = null,
    successCallback: (() -> Unit)? = null,
    errorCallback: ((GlideException?) -> Unit)? = null
) {
    // A null url returns before any request is made, so neither callback runs and the current
    // image stays.
    url ?: return
    Glide.with(context)
        .load(url)
        .apply { if (placeholderResId != null) placeholder(placeholderResId) }
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean,
            ): Boolean {

                errorCallback?.invoke(e)
                // Returning false lets Glide go on with its own failure handling for the target
                // after the callback.
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean,
            ): Boolean {

                successCallback?.invoke()
                // Returning false lets Glide set the drawable on the view itself.
                return false
            }
        }).into(this)
}

fun ImageView.cancelGlideRequest() {
    // Cancels any pending request for this view and releases what it holds.
    Glide.with(context).clear(this)
}
