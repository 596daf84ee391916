// Stand-in for Mozilla Android Components (browser-thumbnails): keeps tab thumbnails, by tab id,
// in memory and as PNG files in the app's cache directory.
package mozilla.components.browser.thumbnails.storage

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import mozilla.components.concept.base.images.ImageLoadRequest

class ThumbnailStorage(context: Context) {
    private val directory = File(context.cacheDir, "mozac_browser_thumbnails/thumbnails")
    private val cache = ConcurrentHashMap<String, Bitmap>()

    /**
     * Writes on the caller's thread and drops write failures; the library's storage does its disk
     * work in the background.
     */
    fun saveThumbnail(id: String, bitmap: Bitmap) {
        cache[id] = bitmap
        runCatching {
            directory.mkdirs()
            fileFor(id).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    fun loadThumbnail(request: ImageLoadRequest): Bitmap? =
        cache[request.id] ?: fileFor(request.id).takeIf { it.exists() }
            ?.let { file -> runCatching { BitmapFactory.decodeFile(file.path) }.getOrNull() }
            ?.also { cache[request.id] = it }

    fun deleteThumbnail(id: String) {
        cache.remove(id)
        fileFor(id).delete()
    }

    fun deleteAllThumbnails() {
        cache.clear()
        directory.deleteRecursively()
    }

    private fun fileFor(id: String) = File(directory, "${id.replace(File.separatorChar, '_')}.png")
}
