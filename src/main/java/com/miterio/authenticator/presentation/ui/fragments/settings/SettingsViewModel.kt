/*
 * Turns settings screen events into login-manager calls and one-off view actions. Tapping log out
 * only asks the view for a confirmation dialog, and the later LogOut event signs out and tells the
 * view to refresh its login item. Account deletion reports back through a callback, and its
 * actions are emitted from inside that callback.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings

import com.miterio.authenticator.R
import com.miterio.authenticator.core.utils.PreferencesManager
import com.miterio.authenticator.core.utils.ResourceProvider
import com.miterio.authenticator.login.LoginManager
import com.miterio.authenticator.login.netwok.Result
import com.miterio.authenticator.presentation.ui.base.BaseFlowViewModel
import javax.inject.Inject

class SettingsViewModel @Inject constructor(
    private val loginManager: LoginManager,
    private val preferencesManager: PreferencesManager,
    private val resourceProvider: ResourceProvider
) : BaseFlowViewModel<SettingsState, SettingsActions, SettingsEvents>() {

    override fun obtainEvent(viewEvent: SettingsEvents) {
        when (viewEvent) {
            is SettingsEvents.LogOut -> {
                // Signs out first, then asks the view to refresh its login item.
                loginManager.signOut()
                setViewAction(SettingsActions.UpdateLoginItem)
            }
            is SettingsEvents.ClickLogOut -> {
                setViewAction(SettingsActions.ShowDialogLogOut)
            }
            is SettingsEvents.DeleteAccount -> {
                deleteAccount()
            }
        }
    }

    private fun deleteAccount() {
        loginManager.deleteAccount { result ->
            when (result) {
                is Result.Success -> {
                    // On success the view gets the refresh first and the success toast second.
                    loginManager.signOut()
                    setViewAction(SettingsActions.UpdateLoginItem)
                    setViewAction(SettingsActions.ShowToast(resourceProvider.getString(R.string.toast_success_delete)))
                }
                is Result.Failure -> {
                    // toString yields the text "null" when the message is null.
                    setViewAction(SettingsActions.ShowToast(result.error.message.toString()))
                }
            }
        }
    }

}
