package com.miterio.authenticator.managers

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.Log
import android.widget.Toast
import com.google.firebase.installations.FirebaseInstallations
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Manager for fetching and copying Firebase Installation ID to clipboard
 */
@Singleton
class FirebaseInstallationIdManager @Inject constructor(
    private val context: Context
) {
    
    private val TAG = "FirebaseInstallationIdManager"
    private var cachedInstallationId: String? = null
    private var isInitialized = false
    
    /**
     * Initializes the manager by fetching and caching the installation ID
     */
    fun initialize() {
        // Only skips when isInitialized is true.
        if (isInitialized) return
        
        // Only starts the request; the listeners run later, when the Task completes.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                FirebaseInstallations.getInstance().id
                    .addOnSuccessListener { installationId ->
                        cachedInstallationId = installationId
                        Log.e(TAG, "Success getting Firebase Installation ID")
                    }.addOnFailureListener { e ->
                        Log.e(TAG, "Error getting Firebase Installation ID", e)
                    }
            } catch (e: Exception) {
                Log.e(TAG, "Error initializing Firebase Installation ID", e)
            }
        }
    }
    
    /**
     * Gets the installation ID (from cache or fetches it)
     */
    fun getInstallationId(callback: (String?) -> Unit) {
        // A cache hit calls back synchronously, before this method returns.
        cachedInstallationId?.let {
            callback(it)
            return
        }
        
        // Every cache miss makes its own request, so overlapping calls each make one.
        FirebaseInstallations.getInstance().id
            .addOnSuccessListener { installationId ->
                cachedInstallationId = installationId
                callback(installationId)
            }.addOnFailureListener { e ->
                Log.e(TAG, "Error getting Firebase Installation ID", e)
                callback(null)
            }
    }
    
    /**
     * Gets the installation ID and copies it to clipboard
     * @param callback optional callback to be called with success/failure
     * @return true if the cached ID was copied right away, false otherwise
     */
    fun getInstallationIdAndCopyToClipboard(callback: ((Boolean) -> Unit)? = null): Boolean {
        // If we already have the ID cached, copy it immediately
        cachedInstallationId?.let { id ->
            val success = copyInstallationIdToClipboard(id)
            callback?.invoke(success)
            // True only when the cached value was copied synchronously.
            return success
        }
        
        // Otherwise, fetch it and then copy
        FirebaseInstallations.getInstance().id
            .addOnSuccessListener { installationId ->
                cachedInstallationId = installationId
                val success = copyInstallationIdToClipboard(installationId)
                callback?.invoke(success)
            }.addOnFailureListener { e ->
                Log.e(TAG, "Error getting Firebase Installation ID", e)
                callback?.invoke(false)
            }
        
        // The fetch path always returns false, even if the later copy succeeds; that outcome
        // arrives only through the callback.
        return false
    }
    
    /**
     * Copies the given text to clipboard
     */
    private fun copyInstallationIdToClipboard(text: String): Boolean {
        try {
            // A null clipboard service gives false, with no toast.
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            if (clipboard != null) {
                val clip = ClipData.newPlainText("Firebase Installation ID", text)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(context, "Installation ID copied to clipboard", Toast.LENGTH_SHORT).show()
                return true
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error copying to clipboard", e)
        }
        return false
    }
}
