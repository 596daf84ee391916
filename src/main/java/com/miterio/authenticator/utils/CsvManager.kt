/*
 * Writes code URL strings to a one-column CSV file and shares it, and reads such files back into a
 * list of strings.
 */
package com.miterio.authenticator.utils

import android.content.Context
import android.net.Uri
import com.miterio.authenticator.core.utils.FileManager
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CsvManager @Inject constructor(
    private val context: Context,
    private val fileManager: FileManager,
    private val shareUtils: ShareUtils,
) {

    fun shareAsCSVFile(codeURLs: List<String>) {
        val file = fileManager.getExportCodesFile()
        FileOutputStream(file).use { writeCsv(it, codeURLs) }
        shareUtils.shareCsvFile(file)
    }

    @Throws(IOException::class)
    private fun writeCsv(outputStream: OutputStream, codes: List<String>) {
        val writer = outputStream.bufferedWriter()
        writer.write("\"url\"")
        writer.newLine()
        codes.forEach {
            writer.write(it)
            writer.newLine()
        }

        writer.flush()
    }

    /**
     * Returns an empty list when the stream cannot be opened or reading fails. For example, the
     * lines "url", "  a " and a blank line give [a].
     */
    fun decodeCsvFile(uri: Uri): List<String> = context.contentResolver.openInputStream(uri)?.use { inputStream ->
        runCatching { readCodesCsv(inputStream) }.getOrNull()
    }.orEmpty()

    @Throws(IOException::class)
    private fun readCodesCsv(inputStream: InputStream): List<String> {
        // The first line is the header
        return inputStream.bufferedReader().useLines { lines ->
            lines
                .drop(1)
                .filter { it.isNotBlank() }
                .map(String::trim)
                .toList()
        }
    }
}
