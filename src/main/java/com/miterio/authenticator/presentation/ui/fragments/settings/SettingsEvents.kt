/*
 * User intents the settings screen passes to SettingsViewModel.obtainEvent.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings

sealed class SettingsEvents {
    data object LogOut : SettingsEvents()
    data object DeleteAccount : SettingsEvents()
    data object ClickLogOut : SettingsEvents()
}
