/*
 * Connects the backup settings screen to the backup folder and to the code and password databases.
 * Backups come from SettingsBackupsManager's folder contents and are mapped to UI models. A
 * restore first calls restoreFoldersCodes, then wipes and refills the passwords table, then the
 * codes table. The codes step runs under a mutex and reports completion through a stored callback,
 * or through a flag that the next subscriber reads if none is stored. As a singleton, that flag
 * and callback are shared by every caller.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings.backup

import com.miterio.authenticator.R
import com.miterio.authenticator.backups.SettingsBackupsManager
import com.miterio.authenticator.core.utils.PreferencesManager
import com.miterio.authenticator.dao.CodeEntity
import com.miterio.authenticator.dao.DBProvider
import com.miterio.authenticator.daopasswords.DBPasswordsProvider
import com.miterio.authenticator.daopasswords.PasswordEntity
import com.miterio.authenticator.presentation.models.BackupsItemModel
import com.miterio.authenticator.presentation.models.LastBackup
import com.miterio.authenticator.presentation.models.PopupMenuBackupEntity
import com.miterio.authenticator.presentation.models.PopupMenuBackupItemModel
import com.miterio.authenticator.presentation.models.getItemPosition
import com.miterio.authenticator.presentation.models.toBackupsItemModel
import com.miterio.authenticator.presentation.models.toItemModel
import com.miterio.authenticator.presentation.models.toLastBackup

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Singleton
class BackupRepository @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val settingsBackupsManager: SettingsBackupsManager,
    private val dbPasswordsProvider: DBPasswordsProvider,
    private val dbCodesProvider: DBProvider
) {

    private val repositoryMutex = Mutex()
    /**
     * Set when a codes restore completes, and cleared only when subscribeOnRestoreBackupsProgress
     * reads it.
     */
    private var isRestoreFinished = false
    /**
     * Called with true after each codes restore; set by subscribe calls made while no finished
     * restore is pending.
     */
    private var currentRestoreBackupProgress: ((Boolean) -> Unit)? = null

    /**
     * True when the codes table has no rows; it loads every row to decide.
     */
    suspend fun getCodeListState() = dbCodesProvider.provideCodesDao().getAllCodes().isEmpty()

    suspend fun getPasswordListState() =
        dbPasswordsProvider.providePasswordsDao().getAllPasswords().isEmpty()


    fun getPopupList(): List<PopupMenuBackupItemModel> {
        var position = 0
        // Maps the stored mode to its index in the popup list. Any other value, including "Auto",
        // keeps index 0; for example, "Weekly" selects index 2.
        when (preferencesManager.autoBackupMode) {
            "Daily" -> position = 1
            "Weekly" -> position = 2
            "Month" -> position = 3
            "Off" -> position = 4
        }
        return getPopupList(position).map { it.toItemModel() }
    }

    private fun getPopupList(selectedPosition: Int): List<PopupMenuBackupEntity> {
        val popupList = listOf(
            PopupMenuBackupEntity(R.string.auto, false, "Auto"),
            PopupMenuBackupEntity(R.string.daily, false, "Daily"),
            PopupMenuBackupEntity(R.string.weekly, false, "Weekly"),
            PopupMenuBackupEntity(R.string.month, false, "Month"),
            PopupMenuBackupEntity(R.string.off, false, "Off")
        )
        // Marks only the entry whose index equals selectedPosition; an index outside 0..4 marks
        // none.
        return popupList.mapIndexed { index, backupSettingsPopupMenuEntity ->
            backupSettingsPopupMenuEntity.copy(isSelected = index == selectedPosition)
        }
    }

    fun getLastBackup(): LastBackup {
        // With no backups it returns a zeroed placeholder, otherwise the last backup in the list;
        // the folder list is built again for the result.
        return if (getAllBackups().isEmpty()) {
            LastBackup(0L, "", 0L, 0, 0)
        } else getAllBackups().last().toLastBackup()
    }

    fun deleteBackupById(id: Long) = settingsBackupsManager.deleteBackupById(id)

    fun createBackup() = settingsBackupsManager.createBackup()

    fun getAllBackups(): List<BackupsItemModel> {
        val backupList = settingsBackupsManager.getBackupContentFromFolder()
        // Each item gets a position computed from the list size and its own index through
        // getItemPosition.
        return backupList.mapIndexed { index, backupContent ->
            backupContent.toBackupsItemModel(
                backupList.size.getItemPosition(index)
            )
        }
    }

    /**
     * Restores the last backup in the folder list. It reports false to the callback when there are
     * none, and true after both tables are refilled.
     */
    suspend fun restoreFromEnterPassword(function: ((Boolean) -> Unit)? = null) {
        val list = settingsBackupsManager.getBackupContentFromFolder()
        if (list.isNullOrEmpty()) {
            function?.invoke(false)
        } else {
            settingsBackupsManager.restoreFoldersCodes(list.last().id)
            restorePasswords(list.last().passwords)
            restoreCodes(list.last().codes)
            function?.invoke(true)
        }
    }

    suspend fun restoreBackup(id: Long) {
        // Expects a backup with this id; first() throws NoSuchElementException when the filtered
        // list is empty.
        val list = settingsBackupsManager.getBackupContentFromFolder().filter {
            it.id == id
        }
        settingsBackupsManager.restoreFoldersCodes(id)
        restorePasswords(list.first().passwords)
        restoreCodes(list.first().codes)
    }

    private suspend fun restorePasswords(listPasswords: List<PasswordEntity>) {
        dbPasswordsProvider.providePasswordsDao().apply {
            // Clearing before inserting leaves the table holding only the backup's entries.
            deleteAllItems()
            addItems(listPasswords)
        }
    }

    private suspend fun restoreCodes(listCodes: List<CodeEntity>) {
        // The lock keeps the delete and insert steps of overlapping restores from interleaving,
        // and guards the flag and callback update.
        repositoryMutex.withLock {
            dbCodesProvider.provideCodesDao().apply {
                deleteAllItems()
                addItems(listCodes)
            }
            isRestoreFinished = true
            currentRestoreBackupProgress?.invoke(true)
        }
    }


    /**
     * When a restore has already finished, this reports true at once and clears the flag;
     * otherwise it stores the callback for the next restore.
     */
    fun subscribeOnRestoreBackupsProgress(progress: ((Boolean) -> Unit)? = null) {
        if (isRestoreFinished) {
            progress?.invoke(true)
            isRestoreFinished = false
        } else {
            currentRestoreBackupProgress = progress
        }
    }

}
