/*
 * Handles the create-password screen's events: it checks a password and its confirmation, saving
 * the password to preferences only when both pass, and it runs a two-step restore. The first
 * restore step is restoreDBFromGDrive; only if it succeeds does
 * backupRepository.restoreFromEnterPassword run. Each outcome reaches the view as an action.
 * restoreJob always points at the running step, so a new RestoreDB or a CancelRestore stops it.
 */
package com.miterio.authenticator.presentation.ui.fragments.createpassword

import androidx.lifecycle.viewModelScope
import com.miterio.authenticator.core.extensions.isValidConfirmPassword
import com.miterio.authenticator.core.extensions.isValidPassword
import com.miterio.authenticator.core.utils.PreferencesManager
import com.miterio.authenticator.dao.CodesRepository
import com.miterio.authenticator.presentation.ui.base.BaseFlowViewModel
import com.miterio.authenticator.presentation.ui.fragments.settings.backup.BackupRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class CreatePasswordViewModel @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val codesRepository: CodesRepository,
    private val backupRepository: BackupRepository
) : BaseFlowViewModel<Unit, CreatePasswordActions, CreatePasswordEvents>() {

    override fun obtainEvent(viewEvent: CreatePasswordEvents) {
        when (viewEvent) {
            is CreatePasswordEvents.ValidatePasswords -> setViewAction(
                CreatePasswordActions.PasswordsValidationResult(
                    validatePasswords(
                        viewEvent.password,
                        viewEvent.confirmPassword
                    )
                )
            )

            is CreatePasswordEvents.RestoreDB -> {
                // Cancelling before relaunching means two RestoreDB events in a row leave only one
                // restore running.
                restoreJob?.cancel()
                restoreJob = viewModelScope.launch {
                    codesRepository.restoreDBFromGDrive {
                        if (it) {
                            // The second restore step becomes restoreJob, so cancelling restoreJob
                            // afterwards also stops it.
                            restoreJob = viewModelScope.launch {
                                backupRepository.restoreFromEnterPassword { unlock ->
                                    setViewAction(if (!unlock) CreatePasswordActions.ShowRestoreErrorDialog else CreatePasswordActions.ShowRestoreSuccessDialog)
                                }
                            }
                        } else {
                            // The first step reported failure, so the second step is never
                            // started.
                            setViewAction(CreatePasswordActions.ShowRestoreErrorDialog)
                        }
                    }
                }
            }

            is CreatePasswordEvents.CancelRestore -> restoreJob?.cancel()
        }
    }

    /**
     * Validation also persists: the password reaches preferencesManager only when both checks
     * pass, and a false result leaves the stored password untouched.
     */
    private fun validatePasswords(password: CharSequence, confirmPassword: CharSequence): Boolean =
        if (password.isValidPassword() && confirmPassword.isValidConfirmPassword(password)) {
            preferencesManager.password = password.toString()
            true
        } else {
            false
        }

    /**
     * Null until the first RestoreDB, so a CancelRestore sent earlier does nothing.
     */
    private var restoreJob: Job? = null
}
