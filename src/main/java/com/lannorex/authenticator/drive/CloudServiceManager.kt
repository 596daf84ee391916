/*
 * Contract for Google Drive backup: setup, synchronisation reporting success through a callback,
 * and an optional upload-progress subscription.
 */
package com.lannorex.authenticator.drive

interface CloudServiceManager {
    fun subscribeOnGoogleDriveUploadingProgress(progress: ((Boolean) -> Unit)? = null)
    suspend fun setupBackupInDriveService()
    suspend fun synchronisationWithDriveService(successful: (Boolean) -> Unit)
}
