/*
 * Turns each action emitted by the settings view model into a step on the fragment. Confirming the
 * log-out dialog sends LogOut back to the view model. A login update or a successful account
 * deletion refreshes the login item, and a message appears as a short toast.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings

import android.widget.Toast
import kotlinx.coroutines.flow.FlowCollector

internal class SettingsActionsCollector(
    private val fragment: SettingsFragment
) : FlowCollector<SettingsActions> {
    override suspend fun emit(value: SettingsActions) {
        when (value) {
            is SettingsActions.ShowDialogLogOut -> {
                fragment.dialogHelper.showLogOutDialog {
                    fragment.viewModel.obtainEvent(SettingsEvents.LogOut)
                }
            }

            is SettingsActions.UpdateLoginItem -> {
                fragment.setupItemLogin()
            }

            is SettingsActions.ShowToast -> {
                Toast.makeText(fragment.requireContext(), value.message, Toast.LENGTH_SHORT).show()
            }

            is SettingsActions.SuccessDeleteAccount -> {
                fragment.setupItemLogin()
            }
        }
    }
}
