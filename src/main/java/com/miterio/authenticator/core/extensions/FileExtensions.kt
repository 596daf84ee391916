/*
 * Null-tolerant helpers that create folders and files on disk, strip text out of a file and count
 * entries in a folder's code_ids.txt. Each File overload passes its path to the String version.
 * Failures caught by runCatching come back as false, 0 or no change instead of exceptions.
 */
package com.miterio.authenticator.core.extensions

import java.io.File
import java.nio.charset.Charset

fun String?.createFolderIfNeed() {
    if (this == null) return
    val file = File(this)
    // Creation runs only when nothing exists at the path, so an existing file or folder is left
    // alone.
    if (!file.exists() && !file.isDirectory) this.createFolderContent()
}

fun File?.createFolderIfNeed() {
    if (this == null) return
    path.createFolderIfNeed()
}

fun String?.createFolderContent(): Boolean {
    if (this == null) return false
    val file = File(this)
    return kotlin.runCatching {
        file.mkdirs()
        val file2 = File("$this/.nomedia")
        // The result comes from creating .nomedia, so a marker that is already there gives false
        // even when mkdirs succeeded.
        file2.createNewFile()
    }.getOrDefault(false)
}

fun String?.createFileIfNeed(): Boolean {
    if (this == null) return false
    val file = File(this)
    return kotlin.runCatching {
        if (!file.exists()) file.createNewFile() else false
    }.getOrDefault(false)
}

fun File?.createFileIfNeed(): Boolean {
    if (this == null) return false
    return path.createFileIfNeed()
}

fun File?.deleteText(text: String, charset: Charset = Charsets.UTF_8) {
    if (this == null) return
    kotlin.runCatching {
        val replacedText = readText(charset).replace(text, "")
        writeText(replacedText, charset)
    }
}

fun File?.getCodesCount(): Int {
    if (this == null) return 0
    return kotlin.runCatching {
        // Counts the non-empty pieces from splitBySpace. A missing or unreadable file gives 0.
        File(path + "/code_ids.txt")
            .readText()
            .splitBySpace()
            .filter { it.isNotEmpty() }.size
    }.getOrDefault(0)
}
