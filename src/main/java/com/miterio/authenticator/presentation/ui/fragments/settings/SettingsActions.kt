/*
 * One-off commands the settings view model sends to its screen, such as a toast with ready-to-show
 * text.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings

sealed class SettingsActions {
    data object UpdateLoginItem : SettingsActions()

    data object ShowDialogLogOut : SettingsActions()

    data class ShowToast(val message: String) : SettingsActions()

    data object SuccessDeleteAccount : SettingsActions()
}
