/*
 * Serializes every read and write of the password database through one coroutine mutex, and runs
 * each DAO call inside a Room transaction. After each write, setupBackup is called while the lock
 * is still held, so a backup never overlaps another operation of this repository. A backup is
 * created only when the preferences enable automatic backup, synchronization and password backup.
 * Deleting by id and deleting everything also need the backup manager to report non-empty lists.
 */
package com.miterio.authenticator.daopasswords

import androidx.room.withTransaction
import com.miterio.authenticator.backups.SettingsBackupsManager
import com.miterio.authenticator.core.utils.PreferencesManager
import com.miterio.authenticator.presentation.ui.fragments.settings.backup.BackupRepository
import com.lannorex.authenticator.drive.CloudServiceManager
import javax.inject.Inject
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PasswordsRepository @Inject constructor(
    val dbProvider: DBPasswordsProvider,
    private val googleDriveSyncManager: CloudServiceManager,
    private val preferencesManager: PreferencesManager,
    private val settingsBackupsManager: SettingsBackupsManager,
    private val backupRepository: BackupRepository
) {

    /**
     * The mutex is not reentrant, so code that runs while it is held must not call another method
     * of this repository, or that call suspends forever.
     */
    private val repositoryMutex = Mutex()

    suspend fun addPassword(passwordEntity: PasswordEntity) {
        repositoryMutex.withLock {
            dbProvider.providePasswordsDB().withTransaction {
                dbProvider.providePasswordsDao().addItem(passwordEntity)
            }
            // This runs after withTransaction returns, so the backup reads the committed change.
            setupBackup()
        }
    }

    suspend fun addPasswords(passwordItemsEntities: List<PasswordEntity>) {
        repositoryMutex.withLock {
            dbProvider.providePasswordsDB().withTransaction {
                dbProvider.providePasswordsDao().addItems(passwordItemsEntities)
            }
            setupBackup()
        }
    }

    suspend fun deletePassword(passwordEntity: PasswordEntity) {
        repositoryMutex.withLock {
            dbProvider.providePasswordsDB().withTransaction {
                dbProvider.providePasswordsDao().deleteItem(passwordEntity)
            }
            setupBackup()
        }
    }

    suspend fun deletePasswordById(id: Long) {
        repositoryMutex.withLock {
            dbProvider.providePasswordsDB().withTransaction {
                dbProvider.providePasswordsDao().deleteItemById(id)
            }
            // Unlike the other writes, these deletes skip the backup when the backup manager
            // reports its lists as empty.
            if (!settingsBackupsManager.emptyLists()) {
                setupBackup()
            }
        }
    }

    suspend fun deleteAllPasswords() {
        repositoryMutex.withLock {
            dbProvider.providePasswordsDB().withTransaction {
                dbProvider.providePasswordsDao().deleteAllItems()
            }
            if (!settingsBackupsManager.emptyLists()) {
                setupBackup()
            }
        }
    }

    suspend fun getAllPasswords(success: (List<PasswordEntity>) -> Unit) {
        repositoryMutex.withLock {
            dbProvider.providePasswordsDB().withTransaction {
                val allPasswords = dbProvider.providePasswordsDao().getAllPasswords()
                // The callback runs inside the transaction and under the lock, so it must not call
                // back into this repository.
                success.invoke(allPasswords)
            }
        }
    }

    suspend fun updateItem(passwordEntity: PasswordEntity) {
        repositoryMutex.withLock {
            dbProvider.providePasswordsDB().withTransaction {
                dbProvider.providePasswordsDao().updateItem(passwordEntity)
            }
            setupBackup()
        }
    }

    suspend fun getPasswordById(id: Long?): PasswordEntity? {
        // A null id returns null without taking the lock or opening the database.
        return if (id != null) {
            repositoryMutex.withLock {
                dbProvider.providePasswordsDB().withTransaction {
                    dbProvider.providePasswordsDao().getPasswordById(id)
                }
            }
        } else null
    }

    private fun setupBackup() {
        // All three must hold: the mode string must equal exactly "Auto" and both flags must be
        // true; otherwise nothing is backed up.
        if (preferencesManager.autoBackupMode == "Auto" &&
            preferencesManager.settingsSynchronizationState &&
            preferencesManager.backupPasswordsMode) {
            settingsBackupsManager.createBackup()
        }
    }

}
