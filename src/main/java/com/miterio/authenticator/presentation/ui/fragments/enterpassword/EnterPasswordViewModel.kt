/*
 * Handles the password entry screen by turning each view event into a one-shot view action. A
 * password check compares the typed text with the stored preference and reports a boolean. A
 * restore runs in two stages: restoreDBFromGDrive first, then the backup restore if that succeeds.
 * restoreJob tracks whichever stage is active, so CancelRestore can stop it. A reset wipes
 * credentials, lock settings, codes, passwords and local files before signalling completion.
 */
package com.miterio.authenticator.presentation.ui.fragments.enterpassword

import androidx.lifecycle.viewModelScope
import com.miterio.authenticator.core.utils.CoroutineDispatchers
import com.miterio.authenticator.core.utils.FileManager
import com.miterio.authenticator.core.utils.PreferencesManager
import com.miterio.authenticator.dao.CodesRepository
import com.miterio.authenticator.daopasswords.PasswordsRepository
import com.miterio.authenticator.presentation.ui.base.BaseFlowViewModel
import com.miterio.authenticator.presentation.ui.fragments.settings.backup.BackupRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EnterPasswordViewModel @Inject constructor(
    private val coroutineDispatchers: CoroutineDispatchers,
    private val preferencesManager: PreferencesManager,
    private val codesRepository: CodesRepository,
    internal val backupRepository: BackupRepository,
    private val passwordRepository: PasswordsRepository,
    private val fileManager: FileManager

) : BaseFlowViewModel<Unit, EnterPasswordActions, EnterPasswordEvents>() {

    override fun obtainEvent(viewEvent: EnterPasswordEvents) {
        when (viewEvent) {
            is EnterPasswordEvents.ResetPassword -> resetPassword()
            is EnterPasswordEvents.ValidatePassword -> {
                // The check is an exact string equality, so "abc" against a stored "abc " yields
                // false.
                setViewAction(EnterPasswordActions.PasswordValidationResult(viewEvent.password == preferencesManager.password))
            }

            is EnterPasswordEvents.ObtainBiometricDialog -> {
                setViewAction(EnterPasswordActions.ShowBiometricDialog)
            }

            is EnterPasswordEvents.RestoreDB -> {
                // Cancelling the tracked job first means a repeated RestoreDB event replaces an
                // unfinished restore rather than running alongside it.
                restoreJob?.cancel()
                restoreJob = viewModelScope.launch {
                    codesRepository.restoreDBFromGDrive {
                        if (it) {
                            // The second stage becomes restoreJob, so cancelling restoreJob once
                            // it has started also stops it.
                            restoreJob = viewModelScope.launch {
                                backupRepository.restoreFromEnterPassword { success ->
                                    setViewAction(if (success) EnterPasswordActions.ShowRestoreSuccessDialog else EnterPasswordActions.ShowRestoreErrorDialog)
                                }
                            }
                        } else {
                            // When the first stage reports false, the backup restore is never
                            // started and the error dialog is shown directly.
                            setViewAction(EnterPasswordActions.ShowRestoreErrorDialog)
                        }
                    }
                }
            }
            is EnterPasswordEvents.CancelRestore -> {
                // Coroutine cancellation is cooperative, so this stops only work that checks for
                // it.
                restoreJob?.cancel()
            }
        }
    }

    /**
     * Stays null until the first RestoreDB event, which is why every use goes through a safe call.
     */
    private var restoreJob: Job? = null

    private fun resetPassword() {
        viewModelScope.launch(coroutineDispatchers.io) {
            preferencesManager.password = ""
            preferencesManager.settingsAutoLock = false
            preferencesManager.settingsBiometricLock = false
            preferencesManager.passCodeLock = false
            codesRepository.deleteAllCodes()
            passwordRepository.deleteAllPasswords()
            fileManager.deleteAllIds()
            fileManager.deleteAllLocalBackup()
            preferencesManager.settingsSynchronizationState = false
            // Sent only after every clearing step above has run in order on the IO dispatcher.
            setViewAction(EnterPasswordActions.ResetPasswordResult)
        }
    }
}
