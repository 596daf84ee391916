/*
 * Manages code folders under the app's files directory and the space-separated id list file kept
 * inside each folder. It also creates export files in the cache directory. The root path is built
 * and created on first use and then cached. Most operations run inside runCatching, so I/O
 * failures are dropped silently and reads fall back to an empty list.
 */
package com.miterio.authenticator.core.utils

import android.content.Context
import com.miterio.authenticator.core.extensions.createFileIfNeed
import com.miterio.authenticator.core.extensions.createFolderIfNeed
import com.miterio.authenticator.core.extensions.deleteText
import com.miterio.authenticator.core.extensions.splitBySpace
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Предоставляет доступ к файлам и файловой системе в указанном формате,
 * а также работу с основной структурой сохранения файлов.
 */

@Singleton
class FileManager @Inject constructor(
    private val context: Context,
) {

    companion object {
        const val CODES_ROOT_DIR = "codes"
        const val EXPORT_CODES_CSV_DIR = "export"
        const val EXPORT_CODES_IMAGE_FILE = "authenticator_codes_qr.png"
        const val EXPORT_CODES_CSV_FILE = "authenticator.csv"
        const val CODE_IDS_FILE_NAME = "code_ids.txt"
    }

    /**
     * Cached absolute path of the codes root, null until getRootDir first runs.
     */
    private var rootDir: String? = null

    /**
     * Ensures the folder exists before returning the same path, so callers can build file paths
     * under it directly.
     */
    private fun getFolderPathSafety(path: String): String {
        path.createFolderIfNeed()
        return path
    }

    fun deleteFolder(path: String) {
        runCatching {
            File(path).deleteRecursively()
        }
    }

    fun renameFolder(path: String, name: String) {
        runCatching {
            val file = File(path)
            // Only the last path segment is renamed
            val newFile = File(file.parent, name)
            file.renameTo(newFile)
        }
    }

    fun getRootDir(): String {
        // The first call builds "<filesDir>/codes" and creates it. Later calls return the cached
        // string without checking that the folder still exists.
        rootDir = rootDir ?: getFolderPathSafety(context.filesDir.path + "/${CODES_ROOT_DIR}")
        return rootDir!!
    }

    /**
     * Content "3 7 x 12 " splits into tokens, and toLongOrNull drops the invalid and blank ones,
     * giving [3, 7, 12]. A missing or unreadable file yields an empty list.
     */
    fun getIdsFromFolder(path: String = getRootDir()): List<Long> {
        return runCatching {
            File(getFolderPathSafety(path) + "/$CODE_IDS_FILE_NAME")
                .readText()
                .splitBySpace()
                .mapNotNull(String::toLongOrNull)
        }.getOrElse {
            emptyList()
        }
    }

    fun appendId(path: String = getRootDir(), id: Long) {
        runCatching {
            val file = File(getFolderPathSafety(path) + "/$CODE_IDS_FILE_NAME")
            file.createFileIfNeed()
            // The trailing space keeps the next appended id separate from this one.
            file.appendText("$id ")
        }
    }

    fun appendIds(path: String = getRootDir(), ids: List<Long>) {
        runCatching {
            val file = File(getFolderPathSafety(path) + "/$CODE_IDS_FILE_NAME")
            file.createFileIfNeed()
            // Ids [1, 2] append "1 2 ". An empty list appends only a single space, which reading
            // then ignores.
            file.appendText("${ids.joinToString(" ")} ")
        }
    }

    fun deleteId(path: String = getRootDir(), id: Long) {
        runCatching {
            // Removal of the id text is left entirely to the deleteText extension.
            File(getFolderPathSafety(path) + "/$CODE_IDS_FILE_NAME").deleteText("$id")
        }
    }

    fun deleteAllIds(path: String = getRootDir()) {
        // Removes the whole folder, not just the id file, so any other content in it is deleted
        // too.
        deleteFolder(path)
    }

    fun deleteAllLocalBackup() {
        // Backups live beside the codes root under filesDir, not inside it.
        val backupRootDir = File(context.filesDir, "backups").path
        deleteFolder(backupRootDir)
    }

    fun getChildFolders(): List<File> {
        return runCatching {
            // Only directories are returned, and a null listFiles result becomes an empty list.
            File(getRootDir()).listFiles()?.toList()
                ?.filter { it.isDirectory }
        }.getOrElse { emptyList() } ?: emptyList()
    }

    fun createFolder(name: String) {
        runCatching {
            File("${getRootDir()}/$name").createFolderIfNeed()
        }
    }

    fun getExportCodesFile(): File {
        return createCacheDirFile(EXPORT_CODES_CSV_DIR, EXPORT_CODES_CSV_FILE)
    }

    fun getExportQRCodeBitmapFile(): File {
        return createCacheDirFile(EXPORT_CODES_CSV_DIR, EXPORT_CODES_IMAGE_FILE)
    }

    /**
     * Returns the File even when directory or file creation fails. An existing file is kept
     * without being truncated.
     */
    fun createCacheDirFile(dir: String, fileName: String): File {
        val dirFolder = File(context.cacheDir, dir)
        val file = File(context.cacheDir, "$dir/$fileName")

        if (!dirFolder.exists()) {
            dirFolder.mkdirs()
        }

        if (!file.exists()) {
            runCatching {
                file.createNewFile()
            }
        }

        return file
    }
}
