/*
 * Backs up a local backups directory to Google Drive as a single zip and restores it from there.
 * An upload zips the directory, builds a Drive client from the last signed-in Google account,
 * finds the remote file id, deletes the previous remote copy and uploads the new zip, reporting
 * completion to one registered callback. A restore downloads the first remote file with the zip's
 * name, empties and recreates the local directory and unzips into it. Both paths stop early unless
 * the synchronization setting is on. The map of file name to Drive id, kept in preferences, is
 * shared by the lookup, delete and upload steps.
 */
package com.lannorex.authenticator.driveimpl

import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import com.google.api.client.googleapis.json.GoogleJsonResponseException
import com.google.api.client.http.FileContent
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.jackson2.JacksonFactory
import com.google.api.services.drive.Drive
import com.google.api.services.drive.DriveScopes
import com.google.api.services.drive.model.FileList
import com.miterio.authenticator.core.R
import com.miterio.authenticator.core.utils.CoroutineDispatchers
import com.miterio.authenticator.core.utils.FileManager
import com.miterio.authenticator.core.utils.PreferencesManager
import com.miterio.authenticator.core.utils.ResourceProvider
import com.miterio.authenticator.core.utils.ZipUtils
import com.lannorex.authenticator.drive.CloudServiceManager
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.pow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

@Singleton
class CloudServiceManagerImpl @Inject constructor(
    private val context: Context,
    private val resourceProvider: ResourceProvider,
    private val preferencesManager: PreferencesManager,
    private val dispatchers: CoroutineDispatchers,
    private val fileManager: FileManager,
    private val signInDriveManagerImpl: SignInDriveManagerImpl
) : CloudServiceManager {

    /**
     * Only the latest subscriber is kept: a new subscription replaces the old one, and passing
     * null clears it.
     */
    private var currentUploadProgressCallback: ((Boolean) -> Unit)? = null
    override fun subscribeOnGoogleDriveUploadingProgress(progress: ((Boolean) -> Unit)?) {
        currentUploadProgressCallback = progress
    }

    private var isUploadingFinished: Boolean = false


    override suspend fun setupBackupInDriveService() {
        backupDBFiles()
    }

    private suspend fun backupDBFiles(
        backupFileName: String = BACKUP_ZIP_FILE_NAME
    ): Unit = withContext(Dispatchers.IO) {
        // With sync disabled, nothing is zipped, uploaded or deleted.
        if (!preferencesManager.settingsSynchronizationState) return@withContext

        val backupsPath = context.filesDir.path + "/$BACKUP_ROOT_DIR"
        val backupsDir = File(backupsPath)
        // The zip is written directly into filesDir, next to the backups directory rather than
        // inside it, so it is not packed into itself.
        val backupZipFile = File(context.filesDir, backupFileName)

        try {
            backupZipFile.createNewFile()
            ZipUtils.zipAll(backupsDir.path, backupZipFile.path)
            getDriveService()?.also { drive ->
                val backupFilesMap = preferencesManager.backupFilesMap.toMutableMap()
                // Drive is searched by name only when the stored map is empty. This seeds the map
                // so that backupFile sees an existing remote copy and removes it before uploading.
                if (backupFilesMap.isEmpty()) checkBackupFileInGDrive(
                    backupFileName, drive, backupFilesMap
                )
                backupFile(drive, backupFilesMap, backupZipFile)
            }
        } catch (e: Exception) {
            // Any failure in zipping, listing or uploading is printed and swallowed. Only a
            // UserRecoverableAuthIOException starts its consent intent, and FLAG_ACTIVITY_NEW_TASK
            // lets that intent start from a context that may not be an Activity.
            e.printStackTrace()
            // let the user resolve the authorization problem
            if (e is UserRecoverableAuthIOException) e.intent.apply{
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(this)
            }
        }

        // Delete created files
        backupZipFile.delete()
        backupsDir.delete()
    }

    private fun checkBackupFileInGDrive(
        backupZipFileName: String,
        drive: Drive,
        backupFilesMap: MutableMap<String, String>,
    ) {
        var backupFileId: String? = null
        val fileList = getDriveFiles(drive)
        // The first file with a matching name wins. The search covers only the single page that
        // getDriveFiles returns. With no match, the map and preferences stay unchanged.
        for (file in fileList.files) {
            if (file.name == backupZipFileName) {
                backupFileId = file.id
                break
            }
        }
        if (backupFileId != null) {
            backupFilesMap[backupZipFileName] = backupFileId
            preferencesManager.backupFilesMap = backupFilesMap
        }
    }

    private suspend fun removeDBFilesInGDrive(
        drive: Drive,
        attempt: Int = 0,
    ) {
        // Attempts 0, 1 and 2 may each call Drive. After failures the delays are 2^0*500 = 500 ms,
        // then 1000 ms, then 2000 ms, and attempt 3 returns without another request.
        if (attempt >= 3) return
        try {
            // The stored id is the fallback. A same-named file in the listing overrides it, and if
            // neither yields an id nothing is deleted.
            var backupFileId = preferencesManager.backupFilesMap[BACKUP_ZIP_FILE_NAME] ?: ""
            val fileList = getDriveFiles(drive)
            if (fileList.files.size == 0) Log.e(TAG, "No DB file exists in Drive")
            else for (file in fileList.files) {
                if (file?.name == BACKUP_ZIP_FILE_NAME) {
                    backupFileId = file.id
                    break
                }
            }
            if (backupFileId.isEmpty()) return
            drive.files().delete(backupFileId).execute()
        } catch (err: Exception) {
            Log.d("ERROR", err.toString())
            // A 404 means the file is already gone, so it ends the retries instead of counting as
            // a failure.
            if (err is GoogleJsonResponseException && err.statusCode == 404) return
            err.printStackTrace()
            delay(2.0.pow(attempt).toLong() * 500L)
            removeDBFilesInGDrive(drive, attempt + 1)
        }
    }

    private suspend fun backupFile(
        drive: Drive,
        backupFileMap: MutableMap<String, String>,
        dbFile: File,
    ) {
        // The local zip's name becomes the remote file name and the key in the id map. This is how
        // a later backup finds the copy to replace.
        val backupFileName = dbFile.name
        // create the Drive file metadata
        val googleDriveFile = com.google.api.services.drive.model.File()
        // set file name
        googleDriveFile.name = backupFileName
        // create content body for the file
        val fileContent = FileContent("", dbFile)

        // first remove files with the same name
        if (backupFileMap[backupFileName] != null) removeDBFilesInGDrive(drive)

        // upload the file and get its id
        val googleDriveFileRequest = drive.files().create(googleDriveFile, fileContent)

        // The listener fires during the upload. Only when progress equals 1.0 does the callback
        // receive true and the last backup time get stamped.
        googleDriveFileRequest.mediaHttpUploader.setProgressListener { progress ->
            isUploadingFinished = progress.progress == 1.0
            currentUploadProgressCallback?.invoke(progress.progress == 1.0)
            if (progress.progress == 1.0) preferencesManager.lastTimeBackup = System.currentTimeMillis()
        }

        // execute blocks until the upload finishes and returns the created file's metadata. Its id
        // is stored under the file name.
        val fileId = googleDriveFileRequest.execute()

        if (fileId != null && fileId.id != null) {
            backupFileMap[backupFileName] = fileId.id
            preferencesManager.backupFilesMap = backupFileMap
        }
    }


    private fun getDriveService(): Drive? {
        // Returns null when no Google account is signed in. Both callers then skip Drive work.
        GoogleSignIn.getLastSignedInAccount(context)?.also { googleAccount ->
            val credential = GoogleAccountCredential.usingOAuth2(
                context,
                listOf(DriveScopes.DRIVE_FILE)
            )

            credential.selectedAccount = googleAccount.account!!
            val googleDriveService = Drive.Builder(
                NetHttpTransport(),
                JacksonFactory.getDefaultInstance(),
                credential,
            ).setApplicationName(resourceProvider.getString(R.string.app_name)).build()

            return googleDriveService
        } ?: return null
    }


    private fun getDriveFiles(drive: Drive): FileList {
        return drive.files().list().apply {
            spaces = "drive"
            // The response is trimmed to ids, names and creation times plus the next page token.
            // Only one page is requested.
            fields = "nextPageToken, files(id, name, createdTime)"
        }.execute()
    }

    override suspend fun synchronisationWithDriveService(successful: (isSuccessful: Boolean) -> Unit) =
        withContext(dispatchers.io) {
            // The callback gets false without any network access when sync is disabled.
            if (!preferencesManager.settingsSynchronizationState) return@withContext successful(false)
            try {
                val drive: Drive? = getDriveService()
                if (drive != null) {
                    val fileList = getDriveFiles(drive)
                    if (fileList.files.size == 0) {
                        Log.e(TAG, "No DB file exists in Drive")
                        return@withContext successful(false)
                    } else {
                        // The first file named like the backup zip is downloaded. The loop returns
                        // right after restoring it.
                        for (file in fileList.files) {
                            if (file.name == BACKUP_ZIP_FILE_NAME) {
                                Log.d(
                                    TAG,
                                    "Found file: ${file.name} (${file.id}) ${file.createdTime}\n"
                                )
                                val tempZipFile = File(context.filesDir, BACKUP_ZIP_FILE_NAME)
                                // The download overwrites any zip of the same name left in
                                // filesDir.
                                FileOutputStream(tempZipFile).use { fos ->
                                    drive.files()
                                        .get(file.id)
                                        .executeMediaAndDownloadTo(fos)
                                }
                                // Delete old unzipped files if they exist
                                val unzipFile = File(context.filesDir, BACKUP_ROOT_DIR).apply {
                                    // Existing contents are cleared through fileManager before
                                    // mkdir ensures the directory exists, so the unzip writes into
                                    // a fresh directory.
                                    fileManager.deleteAllIds(this.path)
                                    mkdir()
                                }
                                ZipUtils.unzipFile(tempZipFile, unzipFile.path)
                                tempZipFile.delete()
                                Log.e(TAG, "Synchronization was successful")
                                return@withContext successful(true)
                            }
                        }

                    }
                }
            } catch (err: IOException) {
                err.printStackTrace()
            }
            // Reached when there is no signed-in account, no matching file, or an IOException.
            // Other exception types propagate to the caller instead.
            successful(false)
        }

    companion object {
        const val TAG = "GoogleDriveSyncManager"
        /**
         * One name serves the local zip, the remote Drive file and the id-map key.
         */
        const val BACKUP_ZIP_FILE_NAME = "backup_authenticator.zip"
        const val BACKUP_ROOT_DIR = "backups"

    }


}
