// Stand-in for firebase-installations: the installation id is made once, like a real Firebase
// installation id (22 characters of URL-safe base64), and kept in the app's files, so it stays the
// same across starts until the app's data is cleared.
package com.google.firebase.installations

import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.io.File
import java.security.SecureRandom

class FirebaseInstallations private constructor(private val app: FirebaseApp) {

    private val idFile: File
        get() = File(app.applicationContext.filesDir, ID_FILE_NAME)

    val id: Task<String>
        get() = try {
            Tasks.forResult(readOrCreateId())
        } catch (e: Exception) {
            Tasks.forException(e)
        }

    @Synchronized
    private fun readOrCreateId(): String {
        val file = idFile
        if (file.isFile) {
            val stored = file.readText().trim()
            if (stored.isNotEmpty()) return stored
        }
        val id = newId()
        file.parentFile?.mkdirs()
        file.writeText(id)
        return id
    }

    private fun newId(): String {
        val bytes = ByteArray(17)
        SecureRandom().nextBytes(bytes)
        // A Firebase installation id starts with the 4-bit prefix 0111.
        bytes[0] = ((bytes[0].toInt() and 0x0F) or 0x70).toByte()
        return Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
            .substring(0, 22)
    }

    companion object {
        private const val ID_FILE_NAME = "PersistedInstallation.json"

        @Volatile
        private var instance: FirebaseInstallations? = null

        @JvmStatic
        fun getInstance(): FirebaseInstallations = synchronized(this) {
            val app = FirebaseApp.getInstance()
            instance?.takeIf { it.app === app } ?: FirebaseInstallations(app).also { instance = it }
        }
    }
}
