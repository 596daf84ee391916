package com.miterio.authenticator.core.utils

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

/**
 * Zips a folder with entry names relative to it, so unzipping into a folder gives back the same
 * files and sub-folders.
 */
object ZipUtils {

    /**
     * Writes every file under [sourceDirPath] (recursively) into the zip at [zipFilePath],
     * replacing its content. A missing source folder gives an empty zip.
     */
    fun zipAll(sourceDirPath: String, zipFilePath: String) {
        val sourceDir = File(sourceDirPath)
        val zipFile = File(zipFilePath)
        ZipOutputStream(FileOutputStream(zipFile).buffered()).use { zip ->
            sourceDir.walkTopDown()
                .filter { it != sourceDir && it.absoluteFile != zipFile.absoluteFile }
                .forEach { file ->
                    val name = file.relativeTo(sourceDir).invariantSeparatorsPath
                    if (file.isDirectory) {
                        zip.putNextEntry(ZipEntry("$name/"))
                        zip.closeEntry()
                    } else {
                        zip.putNextEntry(ZipEntry(name))
                        FileInputStream(file).use { it.copyTo(zip) }
                        zip.closeEntry()
                    }
                }
        }
    }

    /**
     * Extracts [zipFile] into [destDirPath], creating folders as needed and overwriting files of
     * the same name. Entries that would land outside the destination are refused.
     */
    fun unzipFile(zipFile: File, destDirPath: String) {
        val destDir = File(destDirPath).apply { mkdirs() }
        val destCanonical = destDir.canonicalPath + File.separator
        ZipInputStream(FileInputStream(zipFile).buffered()).use { zip ->
            var entry = zip.nextEntry
            while (entry != null) {
                val target = File(destDir, entry.name)
                if (!target.canonicalPath.startsWith(destCanonical)) {
                    throw IOException("Zip entry is outside the target folder: ${entry.name}")
                }
                if (entry.isDirectory) {
                    target.mkdirs()
                } else {
                    target.parentFile?.mkdirs()
                    FileOutputStream(target).use { zip.copyTo(it) }
                }
                zip.closeEntry()
                entry = zip.nextEntry
            }
        }
    }
}
