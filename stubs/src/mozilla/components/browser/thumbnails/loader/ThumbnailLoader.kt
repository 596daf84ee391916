// Stand-in for Mozilla Android Components (browser-thumbnails): shows a tab's stored thumbnail.
package mozilla.components.browser.thumbnails.loader

import android.graphics.drawable.Drawable
import android.widget.ImageView
import mozilla.components.browser.thumbnails.storage.ThumbnailStorage
import mozilla.components.concept.base.images.ImageLoadRequest
import mozilla.components.concept.base.images.ImageLoader

class ThumbnailLoader(private val storage: ThumbnailStorage) : ImageLoader {
    override fun loadIntoView(view: ImageView, request: ImageLoadRequest, placeholder: Drawable?, error: Drawable?) {
        // Loads synchronously here; the library's loader loads in the background.
        val thumbnail = storage.loadThumbnail(request)
        if (thumbnail != null) {
            view.setImageBitmap(thumbnail)
        } else {
            view.setImageDrawable(placeholder ?: error)
        }
    }
}
