/*
 * Builds, stores and reads local backups of 2FA codes and passwords, and passes them to a cloud
 * drive service. createBackup collects the enabled database lists into a BackupContent and
 * serializes it to JSON, encrypted with XXTEA as Base64 when encrypted mode is on. It wraps the
 * result in a BackupSettings, appends it to a JSON array in backups.txt under the backups folder,
 * and may zip the codes folder to <id>.zip beside it. getBackupContentFromFolder reads that array
 * back, decrypting entries as needed. Writes to backups.txt and Drive sync share driveMutex, and
 * all launches run on backupScope.
 */
package com.miterio.authenticator.backups

import android.content.Context
import android.os.Build
import android.util.Log
import com.google.gson.Gson
import com.miterio.authenticator.backups.models.BackupContent
import com.miterio.authenticator.backups.models.BackupSettings
import com.miterio.authenticator.core.extensions.createFileIfNeed
import com.miterio.authenticator.core.extensions.createFolderIfNeed
import com.miterio.authenticator.core.utils.CoroutineDispatchers
import com.miterio.authenticator.core.utils.FileManager
import com.miterio.authenticator.core.utils.ObjectToStringConverter
import com.miterio.authenticator.core.utils.PreferencesManager
import com.miterio.authenticator.core.utils.ZipUtils
import com.miterio.authenticator.dao.CodeEntity
import com.miterio.authenticator.dao.DBProvider
import com.miterio.authenticator.daopasswords.DBPasswordsProvider
import com.miterio.authenticator.daopasswords.PasswordEntity
import com.lannorex.authenticator.drive.CloudServiceManager
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.xxtea.XXTEA

@Singleton
class SettingsBackupsManager @Inject constructor(
    private val cloudServiceManager: CloudServiceManager,
    private val dbPasswordsProvider: DBPasswordsProvider,
    private val preferencesManager: PreferencesManager,
    private val appDispatchers: CoroutineDispatchers,
    private val dbCodesProvider: DBProvider,
    private val fileManager: FileManager,
    private val context: Context,
    private val gson: Gson,
    private val objectToStringConverter: ObjectToStringConverter
) {

    /**
     * The SupervisorJob keeps one failed launch from cancelling the scope or the other backup
     * jobs.
     */
    private val backupScope = CoroutineScope(SupervisorJob() + appDispatchers.computation)

    // The Drive download and upload share the temp zip and the backups folder, so they run one at a time
    private val driveMutex = Mutex()

    // Resolved on first access; the backups folder is created if missing
    private var cachedRootDir: String? = null
    /**
     * Not synchronized, so two first readers may each create and cache the folder, but both get
     * the same path.
     */
    val rootDir: String
        get() = cachedRootDir
            ?: getFolderPathSafety(context.filesDir.path + "/$BACKUP_ROOT_DIR").also { cachedRootDir = it }

    var successfulRestore: (() -> Unit)? = null

    /**
     * Passing null, the default, clears any callback set before.
     */
    fun subscribeSuccessfulRestore(
        setupList: (() -> Unit)? = null
    ) {
        successfulRestore = setupList
    }

    /**
     * Returns the path it was given, after making sure that folder exists.
     */
    fun getFolderPathSafety(path: String = context.filesDir.path + "/$BACKUP_ROOT_DIR"): String {
        path.createFolderIfNeed()
        return path
    }

    /**
     * Waits on driveMutex, so a sync never overlaps saveBackup or deleteBackupById; the returned
     * Job lets callers join or cancel it.
     */
    fun synchronisationWithGDrive(successful: ((Boolean) -> Unit)? = null): Job = backupScope.launch {
        driveMutex.withLock { cloudServiceManager.synchronisationWithDriveService { successful?.invoke(it) } }
    }

    fun autoBackup() {
        // Each mode compares time elapsed since lastTimeBackup with its period; e.g. three days
        // after the last backup, Daily backs up and Weekly does nothing. Any other mode string
        // does nothing.
        when (preferencesManager.autoBackupMode) {
            "Weekly" -> if (System.currentTimeMillis() - preferencesManager.lastTimeBackup >= TimeUnit.DAYS.toMillis(
                    7
                )
            ) {
                createBackup()
            }

            "Daily" -> if (System.currentTimeMillis() - preferencesManager.lastTimeBackup >= TimeUnit.DAYS.toMillis(
                    1
                )
            ) {
                createBackup()
            }

            "Month" -> if (System.currentTimeMillis() - preferencesManager.lastTimeBackup >= TimeUnit.DAYS.toMillis(
                    30
                )
            ) {
                createBackup()
            }
        }
    }

    /**
     * When the mode is off the backup still holds a list, just an empty one.
     */
    private fun getListCodesFromDB(): List<CodeEntity> =
        if (preferencesManager.backup2FACodesMode) dbCodesProvider.provideCodesDao().getAllCodesSync()
        else emptyList()

    private suspend fun getListPasswordsFromDB(): List<PasswordEntity> =
        if (preferencesManager.backupPasswordsMode) dbPasswordsProvider.providePasswordsDao().getAllPasswords()
        else emptyList()

    fun createBackup(): Job = backupScope.launch {
        // The current time doubles as the backup id and as the name of its codes zip.
        val id = System.currentTimeMillis()
        val content = if (!preferencesManager.encryptedBackupMode) Gson().toJson(
            BackupContent(
                id,
                System.currentTimeMillis(),
                Build.MODEL,
                getListCodesFromDB(),
                getListPasswordsFromDB()
            )
        )
        else backupsEncryption(
            BackupContent(
                id,
                System.currentTimeMillis(),
                Build.MODEL,
                getListCodesFromDB(),
                getListPasswordsFromDB()
            )
        )

        // The encryption flag is stored with each entry, so reading decides per entry, whatever
        // the current preference is.
        val backupSettings = BackupSettings(
            id,
            preferencesManager.encryptedBackupMode,
            backupContent = content!!
        )

        // The zip is made only with codes included; restoreFoldersCodes returns early when it is
        // absent.
        if (preferencesManager.backup2FACodesMode) createAndSaveInfoFoldersCodes(id)
        saveBackup(backupSettings)
    }

    private fun createAndSaveInfoFoldersCodes(id: Long) {
        val directory = File(context.filesDir.path + "/$INFO_FOUNDERS_CODES_ROOT_DIR")
        val zipFile = File(context.filesDir.path + "/$BACKUP_ROOT_DIR/$id.zip")
        // createNewFile does nothing if the file already exists; zipAll then writes into it.
        zipFile.createNewFile()
        ZipUtils.zipAll(directory.path, zipFile.path)
    }

    fun restoreFoldersCodes(id: Long) {
        // This runs before the zip check, so it happens even when this id has no zip.
        fileManager.deleteAllIds()
        val zipFile = File(context.filesDir.path + "/$BACKUP_ROOT_DIR/$id.zip")
        if (!zipFile.exists()) return
        val directory = File(context.filesDir.path + "/$INFO_FOUNDERS_CODES_ROOT_DIR")
        // The result of mkdir is ignored, so an existing folder is fine.
        directory.mkdir()
        ZipUtils.unzipFile(zipFile, directory.path)
    }

    private fun deleteFoldersCodes(id: Long) {
        val directory = File(context.filesDir.path + "/$BACKUP_ROOT_DIR/$id.zip")
        // A missing zip is not an error; delete just returns false.
        directory.delete()
    }

    private fun getBackupSettingsList(list: String): List<BackupSettings> =
        objectToStringConverter.listFromString(list, BackupSettings::class.java).orEmpty()

    private fun getBackupSettings(list: List<String>): List<BackupSettings> = list
        .mapNotNull { gson.fromJson(it, BackupSettings::class.java) }

    private fun getBackupContent(list: String?): BackupContent =
        gson.fromJson(list, BackupContent::class.java)

    private fun saveBackup(backupSettings: BackupSettings): Job = backupScope.launch {
        driveMutex.withLock {
            // The Drive upload runs only after the local write succeeded; a failure is logged and
            // nothing is uploaded.
            runCatching { appendBackup(backupSettings) }
                .onFailure { Log.e(TAG, "Backup was not saved", it) }
                .onSuccess { cloudServiceManager.setupBackupInDriveService() }
        }
    }

    /**
     * Rewrites the whole file: with [A] stored and B added, it reads A, then writes [A,B]. An
     * empty file just gets [B].
     */
    private fun appendBackup(backupSettings: BackupSettings) {
        val contentToWrite = arrayListOf<BackupSettings>()
        val fileToRead = File(rootDir, BACKUP_CONTENT_FILE_NAME)
        fileToRead.createFileIfNeed()
        if (fileToRead.readText().isNotEmpty()) {
            contentToWrite.addAll(getBackupSettingsList(fileToRead.readText()))
            contentToWrite.add(backupSettings)
            fileToRead.writeText(Gson().toJson(contentToWrite) + " ")
        } else {
            arrayListOf(backupSettings).apply {
                fileToRead.appendText(Gson().toJson(this) + " ")
            }
        }
    }

    fun getBackupContentFromFolder(): List<BackupContent> {
        val file = File(rootDir, BACKUP_CONTENT_FILE_NAME)
        // The folder and file are created if missing, so a first read returns an empty list
        // instead of failing.
        getFolderPathSafety()
        file.createFileIfNeed()

        return if (file.readText().isEmpty()) emptyList()
        else getBackupSettingsList(file.readText()).mapNotNull {
            (if (it.encryptionMode) backupsDecryption(it.backupContent)
            else it.backupContent)?.let { text -> getBackupContent(text) }
        }
    }

    fun createFileBackup() {
        File(rootDir, BACKUP_CONTENT_FILE_NAME).createFileIfNeed()
    }

    /**
     * The whole BackupContent JSON is encrypted, and the stored string is Base64 text, so it fits
     * in the JSON array.
     */
    private fun backupsEncryption(backup: BackupContent): String =
        XXTEA.encryptToBase64String(Gson().toJson(backup), XXTEA_KEY)

    /**
     * Any exception during decryption becomes null instead of propagating.
     */
    private fun backupsDecryption(stringBackup: String) = runCatching {
        XXTEA.decryptBase64StringToString(stringBackup, XXTEA_KEY)
    }.getOrNull()

    fun deleteBackupById(id: Long): Job = backupScope.launch {
        driveMutex.withLock {
            val file = File(rootDir, BACKUP_CONTENT_FILE_NAME)

            // removeIf drops every entry with this id, duplicates included; an unknown id leaves
            // the list unchanged.
            val oldBackupSettingsList = getBackupSettingsList(
                file.readText()
            ).toMutableList().apply { removeIf { it.id == id } }

            file.writeText(Gson().toJson(oldBackupSettingsList))

            // After the list is rewritten, the matching codes zip is removed and the Drive copy is
            // updated, all under the mutex.
            deleteFoldersCodes(id)
            cloudServiceManager.setupBackupInDriveService()
        }
    }

    /**
     * Ignores the backup mode preferences; && skips the passwords query when codes exist.
     */
    suspend fun emptyLists(): Boolean = dbCodesProvider.provideCodesDao().getAllCodes().isEmpty() &&
            dbPasswordsProvider.providePasswordsDao().getAllPasswords().isEmpty()

    companion object {
        const val TAG = "CreateBackup"
        const val BACKUP_ROOT_DIR = "backups"
        const val BACKUP_CONTENT_FILE_NAME = "backups.txt"
        const val XXTEA_KEY = "XXTEA_KEY_PLACEHOLDER"
        // The folder under filesDir that createAndSaveInfoFoldersCodes zips and
        // restoreFoldersCodes unpacks into.
        const val INFO_FOUNDERS_CODES_ROOT_DIR = "codes"
        const val INFO_FOUNDERS_CODES = "info_codes.zip"
    }
}
