/*
 * Shares files with other apps through the system chooser. Each method turns a local file into a
 * FileProvider content URI and starts a chooser that grants read access to it. shareQRCodeBitmap
 * first writes the bitmap as PNG on the IO dispatcher, while shareCsvFile shares a file that is
 * already written.
 */
package com.miterio.authenticator.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import com.miterio.authenticator.core.utils.CoroutineDispatchers
import com.miterio.authenticator.core.utils.FileManager
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext

@Singleton
class ShareUtils @Inject constructor(
    private val context: Context,
    private val fileManager: FileManager,
    private val dispatchers: CoroutineDispatchers
) {

    suspend fun shareQRCodeBitmap(bitmap: Bitmap) = withContext(dispatchers.io) {
        val file = fileManager.getExportQRCodeBitmapFile()
        val fileOutputStream = FileOutputStream(file)
        // PNG is lossless, so the quality value 90 is ignored; FileOutputStream truncates, so the
        // FileManager file is overwritten on each share.
        bitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream)
        fileOutputStream.flush()
        fileOutputStream.close()

        // The authority packageName + ".provider" must match a FileProvider declared for the app,
        // and the file must lie in one of its configured paths, or getUriForFile throws
        // IllegalArgumentException.
        val uri = FileProvider.getUriForFile(
            context,
            context.packageName + ".provider",
            file
        )

        val shareIntent = ShareCompat.IntentBuilder(context)
            .setType("image/png")
            .setStream(uri)
            .createChooserIntent()
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(shareIntent)
    }

    fun shareCsvFile(file: File) {
        val uri = FileProvider.getUriForFile(
            context,
            context.packageName + ".provider",
            file
        )

        val shareIntent = ShareCompat.IntentBuilder(context)
            .setType("text/comma-separated-values")
            .setStream(uri)
            .createChooserIntent()
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(shareIntent)
    }

}
