/*
 * Routes backup screen events to repository calls and reports the results as one BackupUiState
 * plus one-shot BackupActions. Create, delete and restore emit UploadingProgress(false) and then
 * rely on listeners, registered on the cloud service manager or the repository, to report
 * completion. The isAfterCreate flag links the create and delete handlers to the upload listener,
 * which reads it to choose the toast text.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings.backup.viewmodel

import androidx.lifecycle.viewModelScope

import com.miterio.authenticator.R
import com.miterio.authenticator.core.utils.ConnectionManager
import com.miterio.authenticator.core.utils.PreferencesManager
import com.miterio.authenticator.presentation.ui.base.BaseFlowViewModel
import com.miterio.authenticator.presentation.ui.fragments.settings.backup.BackupRepository
import com.miterio.authenticator.core.utils.ResourceProvider
import com.lannorex.authenticator.drive.CloudServiceManager

import javax.inject.Inject

import kotlinx.coroutines.launch

class BackupViewModel @Inject constructor(
    private val backupRepository: BackupRepository,
    private val cloudServiceManager: CloudServiceManager,
    private val preferencesManager: PreferencesManager,
    private val connectionManager: ConnectionManager,
    private val resourceProvider: ResourceProvider,
) : BaseFlowViewModel<BackupUiState, BackupActions, BackupEvents>() {

    /**
     * createBackup sets this to true and deleteBackupById sets it to false; whichever ran last
     * decides whether a finished upload shows the "created" or the "deleted" toast.
     */
    private var isAfterCreate = false

    override fun obtainEvent(viewEvent: BackupEvents) {
        when (viewEvent) {
            is BackupEvents.SetupStates -> setupStates()
            is BackupEvents.CreateBackup -> createBackup()
            is BackupEvents.RestoreBackup -> restoreBackup(viewEvent.id)
            is BackupEvents.DeleteBackupById -> deleteBackupById(viewEvent.id)
            is BackupEvents.CheckUploadingState -> checkGoogleDriveDownloadState()
            is BackupEvents.CheckRestoringBackup -> checkRestoringBackup()
        }
    }

    /**
     * Every progress report is forwarded as UploadingProgress, and a finished one also gets a
     * toast. deleteBackupById does not subscribe, so its toast appears only if this was registered
     * earlier through CheckUploadingState or createBackup.
     */
    private fun checkGoogleDriveDownloadState() {
        cloudServiceManager.subscribeOnGoogleDriveUploadingProgress { isFinished ->
            setViewAction(
                BackupActions.UploadingProgress(isFinished)
            )
            if (isFinished) {
                setViewAction(
                    BackupActions.ShowToast(
                        resourceProvider.getString(
                            if (isAfterCreate) {
                                R.string.backup_successfully_created
                            } else {
                                R.string.backup_successfully_deleted
                            }
                        )
                    )
                )
            }
        }
    }

    /**
     * When there is no internet, this only shows a toast and leaves isAfterCreate unchanged.
     * Otherwise it marks the next completion as a deletion before calling the repository.
     */
    private fun deleteBackupById(id: Long) {
        if (!connectionManager.hasInternet()) {
            setViewAction(
                BackupActions.ShowToast(
                    resourceProvider.getString(R.string.no_internet_connection)
                )
            )
            return
        }
        isAfterCreate = false
        setViewAction(BackupActions.UploadingProgress(false))
        backupRepository.deleteBackupById(id)
    }

    /**
     * Sends the list, popup menu and last backup in one setViewState call, so they always reach
     * the screen together.
     */
    private fun setupStates() {
        val listBackups = backupRepository.getAllBackups()
        val lastBackup = backupRepository.getLastBackup()
        val listPopupMenu = backupRepository.getPopupList()
        setViewState(
            BackupUiState(
                listBackups = listBackups,
                listPopupMenu = listPopupMenu,
                lastBackup = lastBackup,
            )
        )
    }

    private fun createBackup() = viewModelScope.launch {
        if (!connectionManager.hasInternet()) {
            setViewAction(
                BackupActions.ShowToast(
                    resourceProvider.getString(R.string.no_internet_connection)
                )
            )
            return@launch
        }
        isAfterCreate = true
        // Every early exit below sends UploadingProgress(true) to close this progress state before
        // showing ShowDialogEmptyBackup.
        setViewAction(BackupActions.UploadingProgress(false))
        // Show the empty-backup dialog when nothing selected for backup has any data
        if (backupRepository.getCodeListState() && backupRepository.getPasswordListState()) {
            setViewAction(BackupActions.UploadingProgress(true))
            setViewAction(BackupActions.ShowDialogEmptyBackup)
            return@launch
        }
        // When 2FA code backup is off, the password check alone decides. The dialog shows whatever
        // getCodeListState() returns.
        if (!preferencesManager.backup2FACodesMode && backupRepository.getPasswordListState()) {
            setViewAction(BackupActions.UploadingProgress(true))
            setViewAction(BackupActions.ShowDialogEmptyBackup)
            return@launch
        }
        // This is the same rule with the modes swapped: passwords mode off and getCodeListState()
        // true shows the dialog.
        if (!preferencesManager.backupPasswordsMode && backupRepository.getCodeListState()) {
            setViewAction(BackupActions.UploadingProgress(true))
            setViewAction(BackupActions.ShowDialogEmptyBackup)
            return@launch
        }
        // The backup runs only when all four checks fail. If both modes are off, the dialog shows
        // regardless of list state.
        if (!preferencesManager.backup2FACodesMode && !preferencesManager.backupPasswordsMode) {
            setViewAction(BackupActions.UploadingProgress(true))
            setViewAction(BackupActions.ShowDialogEmptyBackup)
            return@launch
        } else {
            // The listener is registered before createBackup runs, so the completion report
            // reaches it while isAfterCreate is true.
            checkGoogleDriveDownloadState()
            backupRepository.createBackup()
        }
    }

    private fun restoreBackup(id: Long) = viewModelScope.launch {
        setViewAction(BackupActions.UploadingProgress(false))
        backupRepository.restoreBackup(id)
    }

    /**
     * RestoreSuccessful is sent only after CheckRestoringBackup has registered this listener.
     */
    private fun checkRestoringBackup() {
        backupRepository.subscribeOnRestoreBackupsProgress { isFinished ->
            setViewAction(BackupActions.RestoreSuccessful(isFinished))
        }
    }
}
