/*
 * Serialises most of the repository's code and folder operations behind one coroutine Mutex, so
 * database writes, folder id files and backups from different callers never interleave. Database
 * work runs inside Room transactions, whose receiver is passed to helper functions that take the
 * database as their first argument. Folder membership is kept as id lists through FileManager.
 * Several mutations then call setupBackup after the transaction has committed, while still holding
 * the lock.
 */
package com.miterio.authenticator.dao

import android.content.Context
import androidx.room.withTransaction
import com.miterio.authenticator.backups.SettingsBackupsManager
import com.miterio.authenticator.core.utils.FileManager
import com.miterio.authenticator.core.utils.PreferencesManager
import com.miterio.authenticator.presentation.ui.fragments.settings.backup.BackupRepository
import com.lannorex.authenticator.drive.CloudServiceManager
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Singleton
class CodesRepository @Inject constructor(
    internal val context: Context,
    internal val dbProvider: DBProvider,
    private val cloudServiceManager: CloudServiceManager,
    internal val fileManager: FileManager,
    internal val preferencesManager: PreferencesManager,
    private val settingsBackupsManager: SettingsBackupsManager,
    private val backupRepository: BackupRepository
) {
    /**
     * Kotlin's Mutex is not reentrant, so code running under withLock here, including callbacks,
     * must not call another locked method of this repository or it will suspend forever.
     */
    private val repositoryMutex = Mutex()

    suspend fun addCode(path: String, codeEntity: CodeEntity, isCodeUpdating: Boolean = false) {
        repositoryMutex.withLock {
            // Room's withTransaction commits only if the block returns normally; the receiver is
            // the codes database, passed to the helper so its work joins this transaction.
            dbProvider.provideCodesDB().withTransaction {
                addCodeAndNotify(this, codeEntity, isCodeUpdating, path)
            }
        }
    }

    suspend fun addCode(codeEntity: CodeEntity) {
        repositoryMutex.withLock {
            dbProvider.provideCodesDB().withTransaction {
                addCodeOnlyAndNotify(this, codeEntity)
            }
            // Runs after the transaction has committed but before the lock is released, so a
            // backup sees the new code and no other locked operation can slip in between.
            setupBackup()
        }
    }

    suspend fun addCodes(
        path: String,
        codeItemsEntities: List<CodeEntity>,
        shouldUpdate: Boolean = false
    ) {
        repositoryMutex.withLock {
            dbProvider.provideCodesDB().withTransaction {
                addCodesAndNotify(this, codeItemsEntities)
            }
            // When shouldUpdate is true the ids are not appended to the folder's id list; for two
            // codes with ids 5 and 9 and shouldUpdate false, both 5 and 9 are appended under path.
            if (!shouldUpdate) {
                fileManager.appendIds(path, codeItemsEntities.map { it.id })
            }
            setupBackup()
        }
    }

    suspend fun deleteCode(codeEntity: CodeEntity) {
        repositoryMutex.withLock {
            dbProvider.provideCodesDB().withTransaction {
                deleteCodeAndNotify(this, codeEntity)
            }
            // The backup is requested only when emptyLists() returns false.
            if (!settingsBackupsManager.emptyLists()) setupBackup()
        }
    }

    suspend fun deleteCodeById(path: String, id: Long) {
        repositoryMutex.withLock {
            dbProvider.provideCodesDB().withTransaction {
                deleteCodeByIdAndNotify(this, id, path)
            }
            if (!settingsBackupsManager.emptyLists()) setupBackup()
        }
    }

    suspend fun deleteAllCodes() {
        repositoryMutex.withLock {
            dbProvider.provideCodesDB().withTransaction {
                deleteAllCodesAndNotify(this)
            }
        }
    }

    /**
     * Reads straight from the DAO without the lock or a transaction, so it can run alongside a
     * locked write.
     */
    fun getAllCodesSync(): List<CodeEntity> {
        return dbProvider.provideCodesDao().getAllCodesSync()
    }

    suspend fun getAllCodes() : List<CodeEntity> {
        return repositoryMutex.withLock {
            dbProvider.provideCodesDB().withTransaction { getAllCodes(this) }
        }
    }

    suspend fun getCodeById(id: Long?): CodeEntity? {
        // A null id returns at once without taking the lock.
        if(id == null) {
            return null
        }
        return repositoryMutex.withLock {
            dbProvider.provideCodesDB().withTransaction {
                getCodeById(this, id)
            }
        }
    }

    suspend fun getCodesFromFolder(path: String, success: (List<CodeEntity>) -> Unit) {
        repositoryMutex.withLock {
            dbProvider.provideCodesDB().withTransaction {
                // success is handed to loadCodesFromFolder while both the transaction and the lock
                // are held, so it must not call back into locked methods.
                loadCodesFromFolder(path, success)
            }
        }
    }

    suspend fun moveCodeToAnotherFolder(path: String, newPath: String, id: Long) {
        repositoryMutex.withLock {
            // Both file edits happen under one lock, so no other locked operation sees the id
            // missing from both folders; the database is not touched.
            fileManager.deleteId(path, id)
            fileManager.appendId(newPath, id)
        }
    }

    suspend fun updateItem(codeEntity: CodeEntity) {
        repositoryMutex.withLock {
            dbProvider.provideCodesDB().withTransaction {
                updateCodeAndRefreshWidgets(codeEntity)
            }
            setupBackup()
        }
    }

    suspend fun restoreDBFromGDrive(successful: ((isSuccessful: Boolean) -> Unit)? = null) {
        // Runs without the repository lock; the optional callback only forwards the result.
        settingsBackupsManager.synchronisationWithGDrive { isSuccessful ->
            if (successful != null) {
                successful(isSuccessful)
            }
        }
    }

    suspend fun getCodesFolders(): List<File> {
        repositoryMutex.withLock {
            // withLock is inline, so this return leaves the function and the lock is still
            // released.
            return fileManager.getChildFolders()
        }
    }

    suspend fun createFolder(name: String) {
        repositoryMutex.withLock {
            fileManager.createFolder(name)
        }
    }

   suspend fun deleteFolder(path: String) {
       repositoryMutex.withLock {
           dbProvider.provideCodesDB().withTransaction {
               deleteFolderAndNotify(this, path)
           }
       }
    }

    suspend fun renameFolder(path: String, name: String) {
        repositoryMutex.withLock {
            fileManager.renameFolder(path, name)
            setupBackup()
        }
    }

// Creates a backup only when automatic backups with code synchronization are enabled
fun setupBackup() {
    if (preferencesManager.autoBackupMode == "Auto" &&
        preferencesManager.settingsSynchronizationState &&
        preferencesManager.backup2FACodesMode
    ) {
        settingsBackupsManager.createBackup()
    }
}

    companion object {
        const val FAKE_ITEM = "FAKE_ITEM"
    }
}
