// Stand-in for Mozilla Android Components (concept-base): loading images into views.
package mozilla.components.concept.base.images

import android.graphics.drawable.Drawable
import android.widget.ImageView

interface ImageLoader {
    fun loadIntoView(
        view: ImageView,
        request: ImageLoadRequest,
        placeholder: Drawable? = null,
        error: Drawable? = null
    )
}

/**
 * [id] names the image (a tab id for thumbnails); [size] is the wanted size in pixels.
 */
data class ImageLoadRequest(val id: String, val size: Int, val isPrivate: Boolean = false)
