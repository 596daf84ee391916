package com.miterio.authenticator.presentation.ui.fragments.passwordmanager

import android.widget.Toast
import com.miterio.authenticator.R
import com.miterio.authenticator.core.extensions.beVisibleIf
import com.miterio.authenticator.extensions.navigate
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns the password list's one-off actions into UI calls. It reads the fragment's viewModel,
 * preferencesManager, dialogHelper and restoreBackupHelper, so none of them can become private.
 * Actions meant for other screens (add, update, delete results) are ignored here.
 */
internal class ViewActionsCollector(
    private val fragment: PasswordManagerFragment
) : FlowCollector<PasswordManagerActions> {
    override suspend fun emit(value: PasswordManagerActions) {
        when (value) {
            is PasswordManagerActions.ShowToast -> {
                fragment.context?.let {
                    Toast.makeText(it, value.message, Toast.LENGTH_SHORT).show()
                }
            }

            is PasswordManagerActions.ShowNoAppPasswordDialog -> {
                // Marked as shown, so the view model does not offer it again.
                fragment.preferencesManager.isShowingNoPasswordDialog = true
                fragment.dialogHelper.showNoPasswordDialog {
                    fragment.viewModel.obtainEvent(PasswordManagerEvents.CreateAppPassword)
                }
            }

            is PasswordManagerActions.NavigateToCreateAppPassword -> {
                fragment.navigate(R.id.createPasswordFragment)
            }

            is PasswordManagerActions.ShowRestoreSuccessDialog -> {
                fragment.restoreBackupHelper.showSuccessRestoreDataDialog()
            }

            is PasswordManagerActions.ShowRestoreErrorDialog -> {
                fragment.restoreBackupHelper.showNoRestoreDataDialog()
            }

            is PasswordManagerActions.UpdateAddFABState -> {
                fragment.binding.fpmanCreatePassword.beVisibleIf(value.isVisible)
            }

            else -> {}
        }
    }
}
